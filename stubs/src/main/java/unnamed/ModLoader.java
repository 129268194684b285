// Stand-in for ModLoader, the game's mod loader: loads every mod_* class, keeps what each mod registers and runs the mods' tick hooks.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import forge.IPacketHandler;
import forge.MessageManager;

import net.minecraft.client.Minecraft;

public class ModLoader
{
    private static Minecraft minecraft;
    private static final List<BaseMod> mods = new ArrayList<BaseMod>();
    private static final Map<Class, List<String>> registered = new LinkedHashMap<Class, List<String>>();
    private static final Map<BaseMod, Boolean> inGameHooks = new LinkedHashMap<BaseMod, Boolean>();
    private static final Map<BaseMod, Boolean> inGUIHooks = new LinkedHashMap<BaseMod, Boolean>();
    private static final Map<String, BaseMod> packetChannels = new HashMap<String, BaseMod>();
    private static final Logger logger = Logger.getLogger("ModLoader");

    static
    {
        logger.setLevel(Level.ALL);
    }
    private static Class loading;
    private static int nextTextureOverride = 0;
    private static final Map<Integer, BaseMod> blockModels = new HashMap<Integer, BaseMod>();
    /** Smelting results by input id. */
    public static final Map<Integer, aan> smelting = new HashMap<Integer, aan>();
    /** Recipes: the output, then the pattern and its keys. */
    public static final List<Object[]> recipes = new ArrayList<Object[]>();
    /** Entity renderers by entity class. */
    public static final Map<Class, Render> renderers = new HashMap<Class, Render>();
    /** Packets sent to the game's server, which is not rebuilt. */
    public static final List<ee> serverPackets = new ArrayList<ee>();

    public static Minecraft getMinecraftInstance()
    {
        if (minecraft == null)
        {
            minecraft = new Minecraft();
        }
        return minecraft;
    }

    /** Loads every mod_* class in package unnamed beside this class, in name order. */
    public static List<BaseMod> loadMods()
    {
        // Only this folder is read, unlike ModLoader, which also reads the mods folder and zips.
        File dir = new File(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().getPath(), "unnamed");
        String[] names = dir.list();
        Arrays.sort(names);
        for (String name : names)
        {
            if (name.startsWith("mod_") && name.endsWith(".class") && !name.contains("$"))
            {
                loadMod("unnamed." + name.substring(0, name.length() - 6));
            }
        }
        return mods;
    }

    /** Constructs the mod and calls its load(), as the game does at start. */
    public static BaseMod loadMod(String className)
    {
        try
        {
            loading = Class.forName(className);
            BaseMod mod = (BaseMod)loading.newInstance();
            mod.load();
            mods.add(mod);
            Map<Class, Render> added = new HashMap<Class, Render>();
            mod.addRenderer(added);
            for (Map.Entry<Class, Render> entry : added.entrySet())
            {
                renderers.put(entry.getKey(), entry.getValue());
                note("renderer " + entry.getValue().getClass().getSimpleName() + " for " + entry.getKey().getSimpleName());
            }
            return mod;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            loading = null;
        }
    }

    public static List<BaseMod> getLoadedMods()
    {
        return mods;
    }

    /** Records one registration under the mod now loading. */
    public static void note(String what)
    {
        Class key = loading != null ? loading : ModLoader.class;
        if (!registered.containsKey(key))
        {
            registered.put(key, new ArrayList<String>());
        }
        registered.get(key).add(what);
    }

    public static List<String> getRegistered(BaseMod mod)
    {
        List<String> list = registered.get(mod.getClass());
        return list != null ? list : new ArrayList<String>();
    }

    public static void registerEntityID(Class entityClass, String name, int id)
    {
        // Only noted; ModLoader also adds the class to the game's entity list.
        note("entity " + id + " " + name);
    }

    /** Takes the image into the sheet and returns its index there. */
    public static int addOverride(String sheet, String image)
    {
        note("texture " + image);
        // Counts from 0 for any sheet; ModLoader hands out a free index of that sheet.
        return nextTextureOverride++;
    }

    public static void addRecipe(aan output, Object[] pattern)
    {
        recipes.add(new Object[] {output, pattern});
        note("recipe for " + output.a + " of item " + output.c);
    }

    public static void addSmelting(int input, aan output)
    {
        smelting.put(input, output);
        note("smelting " + input + " into item " + output.c);
    }

    /** A render type of the mod's own, drawn in the inventory through its renderInvBlock. */
    public static int getUniqueBlockModelID(BaseMod mod, boolean inventory3D)
    {
        // inventory3D is ignored; ModLoader keeps it for drawing the block in 3D in the inventory.
        int id = 1000 + blockModels.size();
        blockModels.put(id, mod);
        note("block model " + id);
        return id;
    }

    public static BaseMod getBlockModelMod(int modelID)
    {
        return blockModels.get(modelID);
    }

    /** The chunk generator hands each new chunk to every mod. */
    public static void populateChunk(xd world, Random random, int chunkX, int chunkZ)
    {
        for (BaseMod mod : mods)
        {
            mod.generateSurface(world, random, chunkX * 16, chunkZ * 16);
        }
    }

    /** A packet arrives from the server: the mod or handler of its channel takes it. */
    public static void receivePacket(ee packet)
    {
        if (packetChannels.containsKey(packet.a))
        {
            packetChannels.get(packet.a).receiveCustomPacket(packet);
        }
        IPacketHandler handler = MessageManager.getInstance().getHandler(packet.a);
        if (handler != null)
        {
            handler.onPacketData(new lg(), packet.a, packet.c);
        }
    }

    /** Sets the named field of the object, of the class, by reflection; an unknown field throws. */
    public static void setPrivateValue(Class type, Object instance, String field, Object value)
    {
        try
        {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(instance, value);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /** A dispenser fires the stack: the first mod that takes it launches it. */
    public static boolean dispenseEntity(xd world, double x, double y, double z, int xOffset, int zOffset, aan stack)
    {
        for (BaseMod mod : mods)
        {
            if (mod.dispenseEntity(world, x, y, z, xOffset, zOffset, stack))
            {
                return true;
            }
        }
        return false;
    }

    /** Sends the packet to the game's server. */
    public static void sendPacket(ee packet)
    {
        serverPackets.add(packet);
    }

    public static void registerBlock(pb block)
    {
        registerBlock(block, vd.class);
    }

    /** Registers the block with an item of the class, made from the block's id less 256. */
    public static void registerBlock(pb block, Class itemClass)
    {
        try
        {
            itemClass.getConstructor(int.class).newInstance(block.bO - 256);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        note("block " + block.bO + " " + block.getClass().getSimpleName());
    }

    public static void registerTileEntity(Class tileClass, String name)
    {
        // Only noted; ModLoader also maps the class to the name in the game.
        note("tile entity " + name + " " + tileClass.getSimpleName());
    }

    public static void registerTileEntity(Class tileClass, String name, aar renderer)
    {
        registerTileEntity(tileClass, name);
        TileEntityRenderer.instance.renderers.put(tileClass, renderer);
        note("tile entity renderer " + renderer.getClass().getSimpleName());
    }

    public static void addName(Object thing, String name)
    {
        if (thing instanceof pb)
        {
            note("name of block " + ((pb)thing).bO + ": " + name);
        }
        else if (thing instanceof yr)
        {
            note("name of item " + ((yr)thing).bQ + ": " + name);
        }
        else
        {
            note("name of item " + ((aan)thing).c + ":" + ((aan)thing).i() + ": " + name);
        }
    }

    public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock)
    {
        setHook(inGameHooks, "in-game hook", mod, enable, useClock);
    }

    private static void setHook(Map<BaseMod, Boolean> hooks, String name, BaseMod mod, boolean enable, boolean useClock)
    {
        if (enable)
        {
            // useClock is ignored: onTick runs every hook, while ModLoader runs a clocked hook
            // once per game tick.
            hooks.put(mod, useClock);
            note(name);
        }
        else
        {
            hooks.remove(mod);
        }
    }

    public static void setInGUIHook(BaseMod mod, boolean enable, boolean useClock)
    {
        setHook(inGUIHooks, "in-GUI hook", mod, enable, useClock);
    }

    public static void registerPacketChannel(BaseMod mod, String channel)
    {
        packetChannels.put(channel, mod);
        note("packet channel " + channel);
    }

    public static Logger getLogger()
    {
        return logger;
    }

    /** One game tick: the world ticks, every in-game hook runs and, while a screen is shown, every in-GUI hook; a hook returning false is dropped. */
    public static void onTick(float partialTicks)
    {
        Minecraft mc = getMinecraftInstance();
        mc.f.tick();
        for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks.keySet()))
        {
            if (!mod.onTickInGame(partialTicks, mc))
            {
                inGameHooks.remove(mod);
            }
        }
        for (BaseMod mod : new ArrayList<BaseMod>(inGUIHooks.keySet()))
        {
            if (mc.s != null && !mod.onTickInGUI(partialTicks, mc, mc.s))
            {
                inGUIHooks.remove(mod);
            }
        }
    }
}
