// Stand-in for the game client, net.minecraft.client.Minecraft: the game folder, the world and the player, and the start that loads every mod.
package net.minecraft.client;

import java.io.File;
import java.io.PrintStream;

import unnamed.BaseMod;
import unnamed.GameSettings;
import unnamed.NetClientHandler;
import unnamed.RenderEngine;
import unnamed.nl;
import unnamed.ModLoader;
import unnamed.acq;
import unnamed.lr;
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
    /** Display width and height. */
    public int d = 854;
    public int e = 480;
    public RenderEngine p = new RenderEngine();
    /** The camera. */
    public lr u = new lr();
    public nl fontRenderer = new nl();
    private final NetClientHandler sendQueue = new NetClientHandler();

    public Minecraft()
    {
        f = new xd();
        h = new yw(f);
        h.d(0.5D, 65.0D, 0.5D);
        f.a(h);
        renderViewEntity = h;
    }

    /** Shows the screen, laid out at the scaled width; null closes the one shown. */
    public void a(vp screen)
    {
        if (s != null)
        {
            s.e();
        }
        s = screen;
        if (screen != null)
        {
            screen.p = this;
            screen.u = fontRenderer;
            screen.q = d / 2;
            screen.c();
        }
    }

    /** Whether the world is a server's. */
    public boolean l()
    {
        return f.F;
    }

    /** The connection packets go to the server by. */
    public NetClientHandler q()
    {
        return sendQueue;
    }

    /** The game folder: the system property minecraft.dir, by default run/. */
    public static File b()
    {
        // Taken from minecraft.dir or run/, unlike the game, which uses its own .minecraft folder.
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
