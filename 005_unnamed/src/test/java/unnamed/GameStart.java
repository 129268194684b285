package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

/**
 * Starts the game once per test class in a fresh game folder, as the start does, and keeps what
 * it printed.
 */
public class GameStart
{
    public static String printed;

    public static String run() throws Exception
    {
        System.setProperty("minecraft.dir", Files.createTempDirectory("mc").toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Minecraft.start(new PrintStream(out));
        printed = out.toString();
        return printed;
    }
}
