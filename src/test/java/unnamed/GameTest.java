package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;

/**
 * Starts the game once per test class in a fresh game folder, as the start does, and keeps what
 * it printed, the game, its world and its player; finds what is in the world.
 */
public abstract class GameTest
{
    /**
     * Static and shared by every test in a class, so tests must reset the state they change.
     */
    protected static String printed;
    protected static Minecraft mc;
    protected static xd world;
    protected static yw player;

    @BeforeClass
    public static void start() throws Exception
    {
        // A fresh folder per class means the start writes new config files instead of reading old
        // ones.
        System.setProperty("minecraft.dir", Files.createTempDirectory("mc").toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Everything the start prints is captured into `printed`.
        Minecraft.start(new PrintStream(out));
        printed = out.toString();
        mc = ModLoader.getMinecraftInstance();
        world = mc.f;
        player = mc.h;
    }

    /** The world's entities of the type. */
    protected static <T> List<T> entities(Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (nn entity : world.loadedEntityList)
        {
            if (type.isInstance(entity))
            {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The stacks lying in the world. */
    protected static List<aan> drops()
    {
        List<aan> drops = new ArrayList<aan>();
        for (fq item : entities(fq.class))
        {
            drops.add(item.item);
        }
        return drops;
    }

    protected static void ticks(int count)
    {
        for (int tick = 0; tick < count; tick++)
        {
            world.tick();
        }
    }
}
