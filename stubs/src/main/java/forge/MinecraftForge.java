// Stand-in for Forge's MinecraftForge: the registries Forge keeps for mods.
package forge;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseMod;
import unnamed.ModLoader;

public class MinecraftForge
{
    private static final Map<BaseMod, IGuiHandler> guiHandlers = new HashMap<BaseMod, IGuiHandler>();

    public static void setGuiHandler(BaseMod mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
        ModLoader.note("GUI handler");
    }

    public static void registerEntity(Class entityClass, NetworkMod mod, int id, int trackingRange, int updateFrequency, boolean sendVelocity)
    {
        ModLoader.note("network entity " + id + " " + entityClass.getSimpleName());
    }

    public static IGuiHandler getGuiHandler(BaseMod mod)
    {
        return guiHandlers.get(mod);
    }
}
