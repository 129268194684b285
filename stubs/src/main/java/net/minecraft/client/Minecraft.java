// Stand-in for the game client, net.minecraft.client.Minecraft: the game folder, the world and the player, and the start that loads every mod.
package net.minecraft.client;

import java.io.File;
import java.io.PrintStream;

import unnamed.BaseMod;
import unnamed.GameSettings;
import unnamed.ModLoader;
import unnamed.acq;
import unnamed.sd;
import unnamed.vp;
import unnamed.xd;
import unnamed.yw;

public class Minecraft
{
    /** The world. */
    public xd f;
    /** The player. */
    public yw h;
    /** The screen shown, null for none. */
    public vp s;
    public GameSettings A = new GameSettings();
    /** The sound manager. */
    public sd C = new sd();
    /** The entity the camera looks from. */
    public acq renderViewEntity;

    public Minecraft()
    {
        f = new xd();
        h = new yw(f);
        h.d(0.5D, 65.0D, 0.5D);
        f.a(h);
        renderViewEntity = h;
    }

    /** Shows the screen; null closes it. */
    public void a(vp screen)
    {
        s = screen;
    }

    /** The game folder: the system property minecraft.dir, by default run/. */
    public static File b()
    {
        File dir = new File(System.getProperty("minecraft.dir", "run"));
        dir.mkdirs();
        return dir;
    }

    public static void main(String[] args)
    {
        start(System.out);
        System.exit(0);
    }

    /** Loads every mod, prints each with what it registered, and runs some ticks. */
    public static void start(PrintStream out)
    {
        out.println("Game folder: " + b().getAbsolutePath());
        ModLoader.getMinecraftInstance();
        for (BaseMod mod : ModLoader.loadMods())
        {
            out.println(mod.getClass().getSimpleName() + " " + mod.getVersion());
            for (String what : ModLoader.getRegistered(mod))
            {
                out.println("    " + what);
            }
        }
        for (int tick = 0; tick < 20; tick++)
        {
            ModLoader.onTick(1.0F);
        }
        out.println("Ran 20 ticks.");
    }
}
