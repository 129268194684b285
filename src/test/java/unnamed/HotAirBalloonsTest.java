/*
 * Drives the hot air balloon mod through the shared game from GameTest. It spawns balloon
 * entities, mounts the player with interactWith, presses keys on the static Keyboard, and ticks
 * the world to watch position, fuel, chat, drops and outgoing packets. Because the world, player,
 * key state and the mod's static settings outlive each test, clearWorld and releaseKeys reset them
 * around every test. Several tests depend on ride having already spent one tick of fuel.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class HotAirBalloonsTest extends GameTest
{

    @Before
    public void clearWorld()
    {
        // The entity list is emptied and the player added back, so index 0 is the player and later
        // entities follow in spawn order.
        world.loadedEntityList.clear();
        world.a(player);
        player.j = null;
        player.chat.clear();
        player.ap = new aak();
        // One test sets world.F to true, so it is cleared again before the next test.
        world.F = false;
    }

    @After
    public void releaseKeys()
    {
        // Keyboard state is static; a key left pressed would go on steering balloons in later
        // tests.
        Keyboard.press(mod_HotAirBalloons.ascendkey, false);
        Keyboard.press(mod_HotAirBalloons.descendkey, false);
        Keyboard.press(mod_HotAirBalloons.arrowkey, false);
    }

    private static HAB_EntityHotAirBalloon balloonAt(double x, double y, double z)
    {
        HAB_EntityHotAirBalloon balloon = new HAB_EntityHotAirBalloon(world, x, y, z);
        world.a(balloon);
        return balloon;
    }

    private static void ride(nn balloon)
    {
        // Puts a stack of 64 of item 263 and one of yr.ax into the inventory. The balloon takes
        // fuel from these on its first ridden tick; the second tick spends fuel.
        player.ap.a(new aan(263, 64, 0));
        player.ap.a(new aan(yr.ax));
        player.interactWith(balloon);
        world.tick();
        world.tick();
    }

    private static int drops(int id)
    {
        int count = 0;
        for (nn entity : world.loadedEntityList)
        {
            if (entity instanceof fq && ((fq)entity).item.c == id)
            {
                count += ((fq)entity).item.a;
            }
        }
        return count;
    }

    @Test
    public void loadWritesTheDefaultsAndALaterStartReadsTheFile() throws Exception
    {
        File file = new File(net.minecraft.client.Minecraft.b(), "Hot Air Balloons.properties");
        Properties props = new Properties();
        props.load(new FileInputStream(file));
        assertEquals("57", props.getProperty("AscendKey"));
        assertEquals("40", props.getProperty("CoalForTheRegularBalloonLasts...Seconds"));
        assertEquals(16, props.size());
        assertTrue(printed.contains("entity 38 HotAirBalloon\n"));
        assertTrue(printed.contains("entity 39 HotAirBalloonPropelled\n"));
        assertTrue(printed.contains("name of item 3256: Hot Air Balloon"));
        assertTrue(printed.contains("name of item 3260: Rope"));
        // Checks that six outputs, the four balloon ids, yr.aF and the rope id, each appear in the
        // printed start log as the output of a recipe.
        int[] outputs = {3256, 3257, 3258, 3259, yr.aF.bQ, 3260};
        for (int output : outputs)
        {
            assertTrue(printed.contains(" of item " + output + "\n"));
        }

        props.setProperty("AscendKey", "30");
        props.setProperty("CoalForTheRegularBalloonLasts...Seconds", "10");
        props.store(new FileOutputStream(file), null);
        // Constructing the mod again re-reads the edited properties file into its static fields.
        // Later tests read regularcoaltime and the key codes through those fields, not as fixed
        // numbers.
        new mod_HotAirBalloons();
        assertEquals(30, mod_HotAirBalloons.ascendkey);
        assertEquals(10, mod_HotAirBalloons.regularcoaltime);
    }

    @Test
    public void balloonItemPlacesABalloonOnTheBlockLookedAt()
    {
        world.d(10, 64, 10, pb.w.bO);
        // Pitch -90 faces away from the block below, so nothing is placed and the item stays in
        // hand. Pitch 90 faces the block, so the single item is used up.
        player.c(10.5D, 65.0D, 10.5D, 0.0F, -90.0F);
        player.ap.a(player.ap.currentItem, new aan(mod_HotAirBalloons.hotairballoon));
        player.useItem();
        assertEquals(1, world.loadedEntityList.size());
        assertNotNull(player.ap.b());
        player.c(10.5D, 65.0D, 10.5D, 0.0F, 90.0F);
        player.useItem();
        assertNull(player.ap.b());
        nn balloon = world.loadedEntityList.get(1);
        assertTrue(balloon instanceof HAB_EntityHotAirBalloon);
        assertEquals(10.5D, balloon.o, 1.0E-6D);
        // The balloon is centred on the block at x and z 10.5, and its y.b is 65.5.
        assertEquals(65.5D, balloon.y.b, 1.0E-6D);
        assertEquals(10.5D, balloon.q, 1.0E-6D);
        player.ap.a(player.ap.currentItem, new aan(mod_HotAirBalloons.hotairballoonpropelled));
        player.useItem();
        assertTrue(world.loadedEntityList.get(2) instanceof HAB_EntityHotAirBalloonPropelled);
    }

    @Test
    public void clickingMountsAndDismountsButNotWithABowOrAnotherRider()
    {
        HAB_EntityHotAirBalloon balloon = balloonAt(0, 100, 0);
        // Holding item 261 makes the click do nothing. Clicking again with an empty hand mounts,
        // one tick puts the rider 1.7 below balloon.p, and another click dismounts.
        player.ap.a(player.ap.currentItem, new aan(261, 1, 0));
        player.interactWith(balloon);
        assertNull(balloon.i);
        player.ap.a(player.ap.currentItem, null);
        player.interactWith(balloon);
        assertSame(player, balloon.i);
        assertSame(balloon, player.j);
        world.tick();
        assertEquals(balloon.p - 1.7D, player.p, 1.0E-6D);
        player.interactWith(balloon);
        assertNull(balloon.i);
        assertNull(player.j);
        yw other = new yw(world);
        world.a(other);
        // A second rider mounted first blocks the player from mounting.
        other.interactWith(balloon);
        player.interactWith(balloon);
        assertSame(other, balloon.i);
        assertNull(player.j);
    }

    @Test
    public void fuelIsTakenFromTheRiderAndSpentEachTick()
    {
        HAB_EntityHotAirBalloon balloon = balloonAt(0, 100, 0);
        ride(balloon);
        // With the default 40 seconds, coalFuelLeft is 40 * 20 - 1 = 799, because one of ride's
        // two ticks has already spent fuel.
        assertEquals(mod_HotAirBalloons.regularcoaltime * 20 - 1, balloon.fuel.coalFuelLeft);
        assertEquals(mod_HotAirBalloons.regularwatertime * 20 - 1, balloon.fuel.waterFuelLeft);
        assertEquals(63, player.ap.k_(0).a);
        assertEquals(yr.aw.bQ, player.ap.k_(1).c);
        assertTrue(player.chat.contains("Your Hot Air Balloon took some coal!"));
        assertTrue(player.chat.contains("Your Hot Air Balloon used a Bucket of Water!"));

        // Starting from 1 left, two ticks end with a full regularcoaltime * 20 and no tick
        // subtracted. Exactly one more item is taken, so the stack goes from 63 to 62.
        balloon.fuel.coalFuelLeft = 1;
        world.tick();
        world.tick();
        assertEquals(mod_HotAirBalloons.regularcoaltime * 20, balloon.fuel.coalFuelLeft);
        assertEquals(62, player.ap.k_(0).a);

        HAB_EntityHotAirBalloonPropelled propelled = new HAB_EntityHotAirBalloonPropelled(world, 5, 100, 0);
        world.a(propelled);
        player.ap.a(new aan(yr.ax));
        // The first click dismounts the player from the regular balloon and the second mounts the
        // propelled one, whose fuel times come from the powered settings.
        player.interactWith(balloon);
        player.interactWith(propelled);
        world.tick();
        world.tick();
        assertEquals(mod_HotAirBalloons.poweredcoaltime * 20 - 1, propelled.fuel.coalFuelLeft);
        assertEquals(mod_HotAirBalloons.poweredwatertime * 20 - 1, propelled.fuel.waterFuelLeft);
    }

    @Test
    public void keysLiftAndLowerAFuelledBalloonWhichOtherwiseSinks()
    {
        HAB_EntityHotAirBalloon balloon = balloonAt(0, 100, 0);
        ride(balloon);
        double start = balloon.p;
        Keyboard.press(mod_HotAirBalloons.ascendkey, true);
        for (int tick = 0; tick < 20; tick++)
        {
            world.tick();
        }
        // Twenty ticks with the ascend key raise the balloon by more than 0.5, and balloon.r must
        // be negative.
        assertTrue(balloon.p > start + 0.5D);
        assertTrue(balloon.r < 0.0D);
        Keyboard.press(mod_HotAirBalloons.ascendkey, false);
        double climbing = balloon.s;
        for (int tick = 0; tick < 20; tick++)
        {
            world.tick();
        }
        // After the key is released, s falls to under half its value within twenty ticks.
        assertTrue(Math.abs(balloon.s) < Math.abs(climbing) / 2);
        start = balloon.p;
        Keyboard.press(mod_HotAirBalloons.descendkey, true);
        for (int tick = 0; tick < 60; tick++)
        {
            world.tick();
        }
        assertTrue(balloon.p < start - 0.5D);
        // Holding descend for 60 ticks lowers the balloon by more than 0.5 while s stays at or
        // above -0.4.
        assertTrue(balloon.s >= -0.4D);

        // Once the rider dismounts, the balloon keeps sinking.
        player.interactWith(balloon);
        double sinking = balloon.p;
        world.tick();
        world.tick();
        assertTrue(balloon.p < sinking);

        HAB_EntityHotAirBalloon unfuelled = balloonAt(20, 100, 0);
        // An empty inventory leaves nothing to take as fuel, so the ascend key cannot lift this
        // balloon and fueled stays false.
        player.ap = new aak();
        player.interactWith(unfuelled);
        Keyboard.press(mod_HotAirBalloons.ascendkey, true);
        world.tick();
        world.tick();
        assertTrue(unfuelled.p < 102.0D);
        assertFalse(unfuelled.fueled);
    }

    @Test
    public void propelledBalloonFollowsTheRidersMotion()
    {
        HAB_EntityHotAirBalloonPropelled balloon = new HAB_EntityHotAirBalloonPropelled(world, 0, 100, 0);
        world.a(balloon);
        ride(balloon);
        player.t = 0.5D;
        double z = balloon.q;
        for (int tick = 0; tick < 10; tick++)
        {
            world.tick();
        }
        assertTrue(balloon.q > z + 1.0D);
        assertTrue(balloon.q < z + 4.0D);
        // balloon.t is 0.4 damped by 0.99, giving 0.396, even though the rider's t was set to 0.5.
        // Over ten ticks z advances by more than 1 and less than 4.
        assertEquals(0.4D * 0.99D, balloon.t, 1.0E-6D);
    }

    @Test
    public void fastCrashBreaksTheBalloonIntoItsPieces()
    {
        // The wall at x -502 spans y 95 to 105, beside the balloon at x -499.5, and the downward
        // speed is set to -0.4. Two ticks are enough to hit the wall and break the balloon into
        // the counted drops.
        HAB_EntityHotAirBalloon balloon = balloonAt(-499.5D, 100, 0.5D);
        for (int y = 95; y < 106; y++)
        {
            world.d(-502, y, 0, pb.w.bO);
        }
        balloon.r = -0.4D;
        world.tick();
        world.tick();
        assertTrue(balloon.G);
        assertEquals(10, drops(yr.aF.bQ));
        assertEquals(3, drops(pb.x.bO));
        assertEquals(3, drops(yr.K.bQ));
        assertEquals(4, drops(pb.w.bO));
    }

    @Test
    public void hitsAddingUpPastTwentyDropTheBalloon()
    {
        HAB_EntityHotAirBalloon balloon = balloonAt(0, 100, 0);
        // Two hits leave the balloon alive; the third removes it and drops one balloon item.
        player.attackEntity(balloon);
        player.attackEntity(balloon);
        assertFalse(balloon.G);
        player.attackEntity(balloon);
        assertTrue(balloon.G);
        assertEquals(1, drops(mod_HotAirBalloons.hotairballoon.bQ));
    }

    /** Saves the balloon, loads that into one saved again before anyone rides it, and loads that. */
    private static void saveThroughAnUnriddenOne(nn balloon, nn unridden, nn loaded)
    {
        // A fresh compound is used for the second save so that no keys left over from the first
        // save can reach loaded.
        ady nbt = new ady();
        balloon.b(nbt);
        unridden.a(nbt);
        nbt = new ady();
        unridden.b(nbt);
        loaded.a(nbt);
    }

    @Test
    public void fuelLeftIsSavedAndLoadedAlsoByBalloonsNotRiddenSinceLoading()
    {
        HAB_EntityHotAirBalloon balloon = balloonAt(0, 100, 0);
        ride(balloon);
        HAB_EntityHotAirBalloon loaded = balloonAt(0, 100, 0);
        saveThroughAnUnriddenOne(balloon, balloonAt(0, 100, 0), loaded);
        // Both clicks happen without a tick, so no fuel is spent and the values read are exactly
        // what loading gave.
        player.interactWith(balloon);
        player.interactWith(loaded);
        assertEquals(balloon.fuel.coalFuelLeft, loaded.fuel.coalFuelLeft);
        assertEquals(balloon.fuel.waterFuelLeft, loaded.fuel.waterFuelLeft);

        HAB_EntityHotAirBalloonPropelled propelled = new HAB_EntityHotAirBalloonPropelled(world, 5, 100, 0);
        HAB_EntityHotAirBalloonPropelled loadedPropelled = new HAB_EntityHotAirBalloonPropelled(world, 5, 100, 0);
        world.a(propelled);
        world.a(loadedPropelled);
        player.interactWith(loaded);
        ride(propelled);
        saveThroughAnUnriddenOne(propelled, new HAB_EntityHotAirBalloonPropelled(world, 5, 100, 0), loadedPropelled);
        player.interactWith(propelled);
        player.interactWith(loadedPropelled);
        assertEquals(propelled.fuel.coalFuelLeft, loadedPropelled.fuel.coalFuelLeft);
        assertEquals(propelled.fuel.waterFuelLeft, loadedPropelled.fuel.waterFuelLeft);
    }

    @Test
    public void heldKeysSendTheirCodesOnARemoteWorld() throws Exception
    {
        balloonAt(0, 100, 0);
        world.F = true;
        ModLoader.serverPackets.clear();
        Keyboard.press(mod_HotAirBalloons.ascendkey, true);
        Keyboard.press(mod_HotAirBalloons.arrowkey, true);
        world.tick();
        assertEquals(2, ModLoader.serverPackets.size());
        // While the world is remote, each held key sends one four-byte packet on the mod_HAB
        // channel per tick. The ascend key sends code 0 and the arrow key sends code 2, in this
        // order.
        int[] codes = {0, 2};
        for (int i = 0; i < 2; i++)
        {
            ee packet = ModLoader.serverPackets.get(i);
            assertEquals("mod_HAB", packet.a);
            assertEquals(4, packet.b);
            assertEquals(codes[i], new DataInputStream(new ByteArrayInputStream(packet.c)).readInt());
        }
    }

    @Test
    public void firstRiddenTickTellsOfANewerVersion() throws Exception
    {
        ride(balloonAt(0, 100, 0));
        assertFalse(player.chat.toString().contains("new version"));
        // A loopback server on port 25566 answers with "2.5". The ride before it opens shows no
        // version notice. The ride inside the block must read that answer and post the
        // newer-version chat line.
        try (ServerSocket server = new ServerSocket(25566, 1, InetAddress.getLoopbackAddress()))
        {
            Thread answer = new Thread(() -> {
                try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream())
                {
                    out.write("2.5\n".getBytes());
                }
                catch (Exception e)
                {
                }
            });
            answer.start();
            // Dismounts from the first balloon so that ride can mount a new one, whose first
            // ridden tick makes the version request.
            player.interactWith(player.j);
            ride(balloonAt(5, 100, 0));
            // Waiting for the thread ensures the answer was written before the chat check.
            answer.join();
        }
        assertTrue(player.chat.contains("A new version of Hot Air Balloons! is available. 2.5"));
    }

    @Test
    public void renderersDrawTheirModels()
    {
        int before = adz.a.drawnVertices;
        HAB_EntityHotAirBalloon balloon = balloonAt(0, 100, 0);
        ModLoader.renderers.get(HAB_EntityHotAirBalloon.class).a(balloon, 0, 0, 0, 0, 1);
        // The regular balloon's model adds 10 * 24 = 240 vertices. The propelled one brings the
        // total since before to 22 * 24 = 528, so it adds 288.
        assertEquals(10 * 24, adz.a.drawnVertices - before);
        HAB_EntityHotAirBalloonPropelled propelled = new HAB_EntityHotAirBalloonPropelled(world, 0, 100, 0);
        ModLoader.renderers.get(HAB_EntityHotAirBalloonPropelled.class).a(propelled, 0, 0, 0, 0, 1);
        assertEquals(22 * 24, adz.a.drawnVertices - before);
    }
}
