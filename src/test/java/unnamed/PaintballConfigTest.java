/*
 * Checks that mod_Paintball takes its ids from an existing config/Paintball.cfg. The test writes
 * the file into a fresh temp folder, points minecraft.dir at that folder and then starts
 * Minecraft, sending output to a discarded buffer.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class PaintballConfigTest
{
    /** A game folder whose config already holds other ids, as after an earlier start. */
    @Test
    public void aLaterStartReadsTheIdsInTheConfig() throws Exception
    {
        File folder = Files.createTempDirectory("mc").toFile();
        new File(folder, "config").mkdirs();
        Files.write(new File(folder, "config/Paintball.cfg").toPath(), "block {\n    Red=250\n}\nitem {\n    Blue=900\n}\n".getBytes());
        // The property has to be set before Minecraft.start is called.
        System.setProperty("minecraft.dir", folder.getPath());
        Minecraft.start(new PrintStream(new ByteArrayOutputStream()));
        // Red=250 in the block section gives RedScanner 250 and RedBase the next id, 251. Blue=900
        // in the item section sets BluePellets' bQ. Orange, absent from the file, gets 232, and
        // the file must afterwards hold all three entries.
        assertEquals(250, mod_Paintball.RedScanner.bO);
        assertEquals(251, mod_Paintball.RedBase.bO);
        assertEquals(900, mod_Paintball.BluePellets.bQ);
        assertEquals(232, mod_Paintball.OrangeScanner.bO);
        String config = new String(Files.readAllBytes(new File(folder, "config/Paintball.cfg").toPath()));
        assertTrue(config.contains("Red=250") && config.contains("Orange=232") && config.contains("Blue=900"));
    }
}
