package infestation;

import infestation.block.BlockStreamPlayer;
import infestation.item.ItemStreamPlayer;

import java.util.Properties;

import unnamed.mod_Infestation;
import unnamed.pb;
import unnamed.yr;

public class Common
{
    //Common
    public static pb blockStreamPlayer = null;
    /**
     * Holds null until assigned elsewhere; BlockStreamPlayer drops this item's id, so a drop
     * before assignment throws.
     */
    public static yr itemStreamPlayer = null;
    
    /** Initialize all core related assets and modules */
    public static boolean initialize()
    {
        //Log our info
        mod_Infestation.instance.log("Common initialize()");
        
        //Ok all is good
        return true;
    }
    
    /** Load all configs */
    public static void loadConfig(Properties props)
    {
        // Only the id settings are read here, so a config key for anything else is ignored.
        loadIDs(props);
    }
    
    /** Save all configs */
    public static void saveConfig(Properties props)
    {
        saveIDs(props);
    }
    
    /** Load local ids for core related assets */
    public static void loadIDs(Properties props)
    {
        // Each loader keeps its current id when the key is absent, so a missing entry leaves the
        // default in place.
        BlockStreamPlayer.loadID(props);
        ItemStreamPlayer.loadID(props);
    }
    
    /** Save local ids for core related assets */
    public static void saveIDs(Properties props)
    {
        // Writes the ids back as decimal strings so loadIDs can parse them on the next start.
        BlockStreamPlayer.saveID(props);
        ItemStreamPlayer.saveID(props);
    }
}
