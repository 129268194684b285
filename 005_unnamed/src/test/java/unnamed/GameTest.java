package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;

/**
 * Starts the game once per test class in a fresh game folder, as the start does, and keeps what
 * it printed, the game, its world and its player.
 */
public abstract class GameTest
{
    protected static String printed;
    protected static Minecraft mc;
    protected static xd world;
    protected static yw player;

    @BeforeClass
    public static void start() throws Exception
    {
        System.setProperty("minecraft.dir", Files.createTempDirectory("mc").toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Minecraft.start(new PrintStream(out));
        printed = out.toString();
        mc = ModLoader.getMinecraftInstance();
        world = mc.f;
        player = mc.h;
    }
}
