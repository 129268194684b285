package unnamed;

import static org.junit.Assert.*;

import forge.MinecraftForge;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

public class PaintballTest extends GameTest
{
    @Before
    public void reset()
    {
        // The player is added back after clearing so that it ticks with the world and pellets can
        // be fired from it.
        world.loadedEntityList.clear();
        world.a(player);
        // With world.F false, useItem spawns pellets locally; the packet test sets it true, where
        // the shot goes out as a server packet instead.
        world.F = false;
        player.ap = new aak();
        player.c(0.5D, 100.0D, 0.5D, 0.0F, 0.0F);
        // bx starts at 20, so a later value of 14 is 20 less the pellet damage of 6.
        player.bx = 20;
        player.Y = 0;
        mc.a(null);
        mc.C.played.clear();
        // shootTime and hitMarker are static on the mod, so they would carry over between tests
        // without this.
        mod_Paintball.shootTime = 0;
        mod_Paintball.hitMarker = 0;
        ModLoader.serverPackets.clear();
    }

    @After
    public void releaseMouse()
    {
        // Both buttons are released so that a press held at the end of one test cannot fire or
        // zoom in the next.
        Mouse.press(0, false);
        Mouse.press(1, false);
    }

    /**
     * Fills the four slots of ap.b with the colour's entries from armorMap; the colour must be a
     * key whose array has at least four entries.
     */
    static void wear(yw wearer, String color)
    {
        yr[] armor = (yr[])mod_Paintball.armorMap.get(color);
        for (int slot = 0; slot < 4; slot++)
        {
            wearer.ap.b[slot] = new aan(armor[slot]);
        }
    }

    /**
     * The new yw is placed and added to the world, so world ticks move it and pellets can hit it.
     */
    private static yw playerAt(double x, double y, double z)
    {
        yw other = new yw(world);
        other.c(x, y, z, 0.0F, 0.0F);
        world.a(other);
        return other;
    }

    /** Presses the right button once with the gun held: up for a tick, then down for a tick. */
    private static void pressToFire(yr gun)
    {
        // The gun goes into the selected slot, so ammunition must sit in another slot for a shot
        // to spawn anything.
        player.ap.a(player.ap.currentItem, new aan(gun));
        Mouse.press(1, false);
        world.tick();
        Mouse.press(1, true);
        world.tick();
    }

    @Test
    public void loadWritesTheConfigAndRegistersEverything() throws Exception
    {
        // The config file is read as written by the mod's load.
        String config = new String(Files.readAllBytes(new File(net.minecraft.client.Minecraft.b(), "config/Paintball.cfg").toPath()));
        assertTrue(config.contains("block {\n    Red=230\n"));
        assertTrue(config.contains("item {\n    Other=500\n    Red=501\n"));
        // Only the printed output between the mod_Paintball and mod_Pamfood headers is counted, so
        // registrations by the other mod are not included.
        String mod = printed.substring(printed.indexOf("mod_Paintball"), printed.indexOf("mod_Pamfood"));
        // split(...).length - 1 counts how often a prefix occurs, e.g. 12 lines starting "block "
        // give 13 pieces.
        assertEquals(12, mod.split("\n    block ").length - 1);
        assertEquals(115 + 12, mod.split("\n    name of ").length - 1);
        assertEquals(9, mod.split("\n    entity ").length - 1);
        assertEquals(127, mod.split("\n    recipe for ").length - 1);
        assertEquals(6, mod.split("\n    sound resources.Paintball.").length - 1);
        assertEquals(9, mod.split("\n    renderer ").length - 1);
        assertTrue(mc.C.getSoundsPool().sounds.containsKey(mod_Paintball.paintballgun));
    }

    @Test
    public void pistolShotgunAndSniperFireOncePerPressWithPellets()
    {
        // Each row holds the gun, the pellets spawned by one shot, pellet_distance, pellet_damage
        // and the shootTime set; e.g. the shotgun fires 9 pellets with range 4 and damage 1 and
        // sets shootTime to 20.
        Object[][] guns = {{mod_Paintball.RedPistol, 1, 15, 6, 10}, {mod_Paintball.RedShotgun, 9, 4, 1, 20}, {mod_Paintball.RedSniper, 1, 50, 12, 35}};
        for (Object[] gun : guns)
        {
            world.loadedEntityList.removeIf(entity -> entity instanceof PaintballEntityPellets);
            // A stack of 2 in slot 1 shows that a single shot uses one, leaving 1 whatever the
            // pellet count.
            player.ap.a(1, new aan(mod_Paintball.RedPellets, 2));
            mod_Paintball.shootTime = 0;
            pressToFire((yr)gun[0]);
            List<PaintballEntityPellets> pellets = entities(PaintballEntityPellets.class);
            assertEquals(gun[1], pellets.size());
            assertEquals(gun[2], pellets.get(0).pellet_distance);
            assertEquals(gun[3], pellets.get(0).pellet_damage);
            assertEquals("Red", pellets.get(0).pellet_color);
            assertEquals(gun[4], mod_Paintball.shootTime);
            assertEquals(1, player.ap.k_(1).a);
            // A further tick with the button still down must add no pellets, so a gun fires once
            // per press rather than while held.
            world.tick();
            assertEquals(gun[1], entities(PaintballEntityPellets.class).size());
        }
        assertTrue(mc.C.played.contains(mod_Paintball.paintballgun));
        world.loadedEntityList.removeIf(entity -> entity instanceof PaintballEntityPellets);
        // With slot 1 emptied there is no ammunition, so the press spawns nothing and shootTime
        // stays 0.
        player.ap.a(1, null);
        mod_Paintball.shootTime = 0;
        pressToFire(mod_Paintball.BluePistol);
        assertTrue(entities(PaintballEntityPellets.class).isEmpty());
        assertEquals(0, mod_Paintball.shootTime);
    }

    @Test
    public void leftButtonTogglesTheZoomOncePerPress()
    {
        yr[] guns = {mod_Paintball.RedSniper, mod_Paintball.RedLauncher};
        // Holding the left button zooms the sniper to 8 and the launcher to 2.5.
        float[] targets = {8.0F, 2.5F};
        for (int i = 0; i < guns.length; i++)
        {
            mod_Paintball.zoomOverlay = false;
            mod_Paintball.playerZoom = 1.0F;
            player.ap.a(player.ap.currentItem, new aan(guns[i]));
            Mouse.press(0, true);
            // Twenty ticks give playerZoom time to ease to within 0.01 of the target.
            for (int tick = 0; tick < 20; tick++)
            {
                world.tick();
                ModLoader.onTick(1.0F);
            }
            assertTrue(mod_Paintball.zoomOverlay);
            assertEquals(targets[i], mod_Paintball.playerZoom, 0.01F);
            // Releasing and pressing again turns the overlay off and sets newZoom back to 1.
            Mouse.press(0, false);
            world.tick();
            Mouse.press(0, true);
            world.tick();
            assertFalse(mod_Paintball.zoomOverlay);
            assertEquals(1.0F, mod_Paintball.newZoom, 0.0F);
        }
    }

    @Test
    public void rifleAndLauncherFireOnRightClick()
    {
        player.ap.a(1, new aan(mod_Paintball.GreenPellets, 5));
        player.ap.a(player.ap.currentItem, new aan(mod_Paintball.GreenRifle));
        // The rifle fires on useItem rather than on a mouse press; a pellet has range 25 and
        // damage 3, and shootTime is set to 7.
        player.useItem();
        PaintballEntityPellets pellet = entities(PaintballEntityPellets.class).get(0);
        assertEquals(25, pellet.pellet_distance);
        assertEquals(3, pellet.pellet_damage);
        assertEquals(7, mod_Paintball.shootTime);
        // shootTime is still 7, so a second use fires nothing.
        player.useItem();
        assertEquals(1, entities(PaintballEntityPellets.class).size());

        mod_Paintball.shootTime = 0;
        // The launcher takes grenades from slot 2, leaving 1 of the 2 after a shot, and sets
        // shootTime to 30.
        player.ap.a(2, new aan(mod_Paintball.GreenGrenade, 2));
        player.ap.a(player.ap.currentItem, new aan(mod_Paintball.GreenLauncher));
        player.useItem();
        assertEquals("Green", entities(PaintballEntityGrenades.class).get(0).grenade_color);
        assertEquals(1, player.ap.k_(2).a);
        assertEquals(30, mod_Paintball.shootTime);
    }

    @Test
    public void eachTickCountsTheReloadDownAndEasesTheCameraZoom() throws Exception
    {
        player.ap.a(1, new aan(mod_Paintball.RedPellets, 5));
        player.ap.a(player.ap.currentItem, new aan(mod_Paintball.RedRifle));
        player.useItem();
        mod_Paintball.playerZoom = 1.0F;
        mod_Paintball.newZoom = 8.0F;
        // One onTick counts shootTime down from 7 to 6 and moves the camera zoom a third of the
        // way to newZoom: 1 + (8 - 1) / 3.
        ModLoader.onTick(1.0F);
        assertEquals(6, mod_Paintball.shootTime);
        // The eased value is read from the field V of lr by reflection.
        Field zoom = lr.class.getDeclaredField("V");
        zoom.setAccessible(true);
        assertEquals(1.0F + 7.0F / 3.0F, (Float)zoom.get(mc.u), 1.0E-5F);
        player.useItem();
        assertEquals(1, entities(PaintballEntityPellets.class).size());
        // Six more ticks take shootTime from 6 to 0, and only then does the next use fire a second
        // pellet.
        for (int tick = 0; tick < 6; tick++)
        {
            ModLoader.onTick(1.0F);
        }
        player.useItem();
        assertEquals(2, entities(PaintballEntityPellets.class).size());
    }

    @Test
    public void pelletsHitOtherTeamsAndMobsButNotTeammates()
    {
        // The enemy stands 4 blocks in front of the player along z.
        yw enemy = playerAt(0.5D, 100.0D, 4.5D);
        PaintballEntityPellets pellet = new PaintballEntityPellets(world, player, 5D, 15, 6, "Red");
        world.a(pellet);
        // Within 3 ticks the pellet reaches the enemy: bx falls 20 to 14, the pellet's G is set,
        // hitMarker becomes 140 and the splat sound plays.
        ticks(3);
        assertEquals(14, enemy.bx);
        assertTrue(pellet.G);
        assertEquals(140, mod_Paintball.hitMarker);
        assertTrue(mc.C.played.contains(mod_Paintball.paintballsplat));

        // Once the enemy wears Red, a Red pellet still gets G set but leaves bx at 14, so
        // teammates take nothing.
        wear(enemy, "Red");
        enemy.Y = 0;
        PaintballEntityPellets friendly = new PaintballEntityPellets(world, player, 5D, 15, 6, "Red");
        world.a(friendly);
        ticks(3);
        assertEquals(14, enemy.bx);
        assertTrue(friendly.G);

        // The enemy is removed and a cow put in its place; a Red pellet hits the cow as it did the
        // enemy.
        enemy.A();
        world.tick();
        EntityCow cow = new EntityCow(world);
        cow.d(0.5D, 100.0D, 4.5D);
        world.a(cow);
        world.a(new PaintballEntityPellets(world, player, 5D, 15, 6, "Red"));
        ticks(3);
        assertEquals(14, cow.bx);
    }

    @Test
    public void pelletsBounceOffOtherThingsStickInBlocksAndFallPastTheirRange()
    {
        // An nn of size 1 by 1 whose l_ returns true stands in the pellet's path, with its other
        // methods left empty.
        nn cart = new nn(world)
        {
            {
                a(1.0F, 1.0F);
            }

            protected void b()
            {
            }

            protected void b(ady nbt)
            {
            }

            protected void a(ady nbt)
            {
            }

            public boolean l_()
            {
                return true;
            }
        };
        cart.d(0.5D, 101.0D, 3.5D);
        world.a(cart);
        PaintballEntityPellets bounced = new PaintballEntityPellets(world, player, 5D, 15, 6, "Red");
        world.a(bounced);
        ticks(3);
        // The pellet bounces off it: t turns negative and the pellet stays alive.
        assertTrue(bounced.t < 0.0D);
        assertFalse(bounced.G);
        cart.A();

        // Each case moves the player 20 blocks along x so the earlier entities are out of the way.
        player.c(20.5D, 100.0D, 0.5D, 0.0F, 0.0F);
        // A wall of block pb.w at z = 3 from y = 99 to 103 stops the pellet, which stays alive
        // with q near 3.
        for (int y = 99; y < 104; y++)
        {
            world.d(20, y, 3, pb.w.bO);
        }
        PaintballEntityPellets stuck = new PaintballEntityPellets(world, player, 5D, 15, 6, "Red");
        world.a(stuck);
        for (int tick = 0; tick < 20; tick++)
        {
            world.tick();
        }
        assertFalse(stuck.G);
        assertEquals(3.0D, stuck.q, 0.1D);

        player.c(40.5D, 100.0D, 0.5D, 0.0F, 0.0F);
        PaintballEntityPellets far = new PaintballEntityPellets(world, player, 5D, 15, 6, "Red");
        world.a(far);
        // With range 15, the pellet is still alive after 14 ticks and has G set on the 15th.
        for (int tick = 0; tick < 14; tick++)
        {
            world.tick();
        }
        assertFalse(far.G);
        world.tick();
        assertTrue(far.G);
    }

    @Test
    public void grenadeBlastsNonTeammatesAfterItsFuse()
    {
        wear(player, "Blue");
        // The player faces straight down onto the block placed at 0, 98, 0, so the grenade lands
        // among the four targets placed 2 blocks away on each side.
        player.c(0.5D, 100.0D, 0.5D, 0.0F, 90.0F);
        world.d(0, 98, 0, pb.w.bO);
        yw enemy = playerAt(2.5D, 99.0D, 0.5D);
        yw teammate = playerAt(-1.5D, 99.0D, 0.5D);
        wear(teammate, "Blue");
        yw creative = playerAt(0.5D, 99.0D, 2.5D);
        // aT.d is set on this player, and the blast leaves it at 20.
        creative.aT.d = true;
        EntityCow cow = new EntityCow(world);
        cow.d(0.5D, 99.0D, -1.5D);
        world.a(cow);
        player.ap.a(player.ap.currentItem, new aan(mod_Paintball.BlueGrenade, 2));
        player.useItem();
        // Throwing uses one grenade of the two held.
        assertEquals(1, player.ap.b().a);
        PaintballEntityGrenades grenade = entities(PaintballEntityGrenades.class).get(0);
        // After 29 ticks nobody has been hit; the 30th tick sets the grenade's G and takes 10 from
        // the enemy and the cow.
        for (int tick = 0; tick < 29; tick++)
        {
            world.tick();
        }
        assertEquals(20, enemy.bx);
        world.tick();
        assertTrue(grenade.G);
        assertEquals(10, enemy.bx);
        assertEquals(10, cow.bx);
        // The Blue teammate, the player with aT.d set and the Blue thrower all stay at 20.
        assertEquals(20, teammate.bx);
        assertEquals(20, creative.bx);
        assertEquals(20, player.bx);
    }

    @Test
    public void dispenserLaunchesPelletsOfTheirColourOnly()
    {
        // dispenseEntity returns true for a pellet item and fires a pellet of its colour with
        // damage 6 and range 15, moving with positive r, and plays the gun sound.
        assertTrue(ModLoader.dispenseEntity(world, 10, 100, 10, 1, 0, new aan(mod_Paintball.YellowPellets)));
        PaintballEntityPellets pellet = entities(PaintballEntityPellets.class).get(0);
        assertEquals("Yellow", pellet.pellet_color);
        assertEquals(6, pellet.pellet_damage);
        assertEquals(15, pellet.pellet_distance);
        assertTrue(pellet.r > 0.0D);
        assertTrue(mc.C.played.contains(mod_Paintball.paintballgun));
        // Any other item makes it return false and spawns nothing.
        assertFalse(ModLoader.dispenseEntity(world, 10, 100, 10, 1, 0, new aan(yr.K)));
        assertEquals(1, entities(PaintballEntityPellets.class).size());
    }

    /**
     * Builds a "Paintball" packet: a type byte, then a UTF sound name when one is given, then
     * three floats of 1.0; b is set to the payload length.
     */
    private static ee packet(int type, String sound) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeByte(type);
        if (sound != null)
        {
            data.writeUTF(sound);
        }
        for (int i = 0; i < 3; i++)
        {
            data.writeFloat(1.0F);
        }
        ee packet = new ee();
        packet.a = "Paintball";
        packet.c = bytes.toByteArray();
        packet.b = packet.c.length;
        return packet;
    }

    @Test
    public void packetsShowTheBlastTheHitMarkerAndPlaySounds() throws Exception
    {
        // The connection must be set before receivePacket handles the packets below.
        MinecraftForge.connect(new lg());
        // Type 1 plays random.explode, type 2 sets hitMarker to 140 and type 3 plays the sound
        // named in the packet.
        ModLoader.receivePacket(packet(1, null));
        assertTrue(mc.C.played.contains("random.explode"));
        ModLoader.receivePacket(packet(2, null));
        assertEquals(140, mod_Paintball.hitMarker);
        ModLoader.receivePacket(packet(3, mod_Paintball.claymoreset));
        assertTrue(mc.C.played.contains(mod_Paintball.claymoreset));

        // With world.F true, firing sends a Paintball packet of type 1 with the pellet colour and
        // spawns no pellet locally.
        world.F = true;
        player.ap.a(1, new aan(mod_Paintball.PurplePellets, 5));
        player.ap.a(player.ap.currentItem, new aan(mod_Paintball.PurpleRifle));
        player.useItem();
        DataInputStream sent = new DataInputStream(new ByteArrayInputStream(ModLoader.serverPackets.get(0).c));
        assertEquals("Paintball", ModLoader.serverPackets.get(0).a);
        assertEquals(1, sent.readByte());
        assertEquals("Purple", sent.readUTF());
        assertTrue(entities(PaintballEntityPellets.class).isEmpty());
    }

    @Test
    public void renderersAndTheOverlayDraw()
    {
        // Counts are taken relative to before because drawnVertices is shared and is not reset
        // between tests.
        int before = adz.a.drawnVertices;
        PaintballEntityPellets pellet = new PaintballEntityPellets(world, player, 5D, 15, 6, "Red");
        ModLoader.renderers.get(PaintballEntityPellets.class).a(pellet, 0, 0, 0, 0, 0);
        PaintballEntityGrenades grenade = new PaintballEntityGrenades(world, player, 0.025D, "Red");
        ModLoader.renderers.get(PaintballEntityGrenades.class).a(grenade, 0, 0, 0, 0, 0);
        // A pellet and a grenade draw 8 vertices between them.
        assertEquals(8, adz.a.drawnVertices - before);
        PaintballEntityFlags flag = new PaintballEntityFlags(world, "Red", 0, 100, 0);
        ModLoader.renderers.get(PaintballEntityFlags.class).a(flag, 0, 0, 0, 0, 0);
        // A flag then adds 7 times 24, and a pod a further 3 times 24, giving 10 times 24 above
        // the first 8.
        assertEquals(8 + 7 * 24, adz.a.drawnVertices - before);
        PaintballEntityPods pod = new PaintballEntityPods(world, "Red", 0, 100, 0);
        ModLoader.renderers.get(PaintballEntityPods.class).a(pod, 0, 0, 0, 0, 0);
        assertEquals(8 + 10 * 24, adz.a.drawnVertices - before);

        // With hitMarker above 0 and zoomOverlay on while a sniper is held, one onTick draws 8
        // more vertices and counts hitMarker down from 5 to 4.
        mod_Paintball.hitMarker = 5;
        mod_Paintball.zoomOverlay = true;
        player.ap.a(player.ap.currentItem, new aan(mod_Paintball.RedSniper));
        ModLoader.onTick(1.0F);
        assertEquals(8 + 10 * 24 + 8, adz.a.drawnVertices - before);
        assertEquals(4, mod_Paintball.hitMarker);
        // zoomOverlay is static, so it is switched off again for the next test.
        mod_Paintball.zoomOverlay = false;
    }
}
