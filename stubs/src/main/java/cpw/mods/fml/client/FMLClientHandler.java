// Stand-in for FML's FMLClientHandler: the client side of the mod loader, which hands out the game client.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;

public class FMLClientHandler
{
    private static final FMLClientHandler instance = new FMLClientHandler();

    public static FMLClientHandler instance()
    {
        return instance;
    }

    public Minecraft getClient()
    {
        return ModLoader.getMinecraftInstance();
    }
}
