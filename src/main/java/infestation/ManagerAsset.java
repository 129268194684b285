package infestation;

import forge.MinecraftForgeClient;

import unnamed.mod_Infestation;

/** Different mod related assets */
public class ManagerAsset
{
    //Static varables
    public static String blockTexture = "/infestation/asset/block_texture.png";
    public static String itemTexture = "/infestation/asset/item_texture.png";
    public static String blankScreenTexture = "/infestation/asset/blank.png";
    
    /** Initialize all the assets */
    public static boolean initialize()
    {
        //Log our info
        mod_Infestation.instance.log("ManagerAsset initialize()");
        
        //Load out textures
        MinecraftForgeClient.preloadTexture(blockTexture);
        // The same paths must stay in sync with the fields above, since only these three are
        // preloaded.
        MinecraftForgeClient.preloadTexture(itemTexture);
        MinecraftForgeClient.preloadTexture(blankScreenTexture);
        
        //Log Complete
        mod_Infestation.instance.log("ManagerAsset initialize()");
        
        //Complete
        return true;
    }
}
