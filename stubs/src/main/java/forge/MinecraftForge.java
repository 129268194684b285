// Stand-in for Forge's MinecraftForge: the registries Forge keeps for mods.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.aec;
import unnamed.lg;
import unnamed.xd;

public class MinecraftForge
{
    private static final Map<BaseMod, IGuiHandler> guiHandlers = new HashMap<BaseMod, IGuiHandler>();
    private static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();
    private static final List<IBonemealHandler> bonemealHandlers = new ArrayList<IBonemealHandler>();

    public static void registerConnectionHandler(IConnectionHandler handler)
    {
        connectionHandlers.add(handler);
        ModLoader.note("connection handler");
    }

    public static void registerBonemealHandler(IBonemealHandler handler)
    {
        bonemealHandlers.add(handler);
        ModLoader.note("bonemeal handler " + handler.getClass().getSimpleName());
    }

    /** Offers the bone meal to each handler; true when one used it. */
    public static boolean onUseBonemeal(xd world, int blockID, int x, int y, int z)
    {
        for (IBonemealHandler handler : bonemealHandlers)
        {
            if (handler.onUseBonemeal(world, blockID, x, y, z))
            {
                return true;
            }
        }
        return false;
    }

    /** The game connects to a server and logs in: every connection handler is told. */
    public static void connect(lg network)
    {
        for (IConnectionHandler handler : connectionHandlers)
        {
            handler.onConnect(network);
            handler.onLogin(network, new aec());
        }
    }

    public static void setGuiHandler(BaseMod mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
        ModLoader.note("GUI handler");
    }

    public static void registerEntity(Class entityClass, NetworkMod mod, int id, int trackingRange, int updateFrequency, boolean sendVelocity)
    {
        // Only notes the entity, ignoring the class, mod, range, frequency and velocity flag,
        // unlike Forge, which records them to spawn the entity on clients.
        ModLoader.note("network entity " + id + " " + entityClass.getSimpleName());
    }

    public static IGuiHandler getGuiHandler(BaseMod mod)
    {
        return guiHandlers.get(mod);
    }
}
