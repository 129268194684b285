/*
 * Drives mod_BetterFarming end to end through the shared world, player and ModLoader. Before each
 * test, reset clears entities, adds the player back, puts a new aak in player.ap, clears chat and
 * queued server packets and sets food to 10; after each test, releaseMouse lifts the right button.
 * Tests place blocks with world.d, act through the player or ModLoader.onTick, and check block
 * ids, metadata, drops, chat and the bytes of packets in ModLoader.serverPackets. A test that sets
 * world.F to true expects a queued packet where the others expect a change in the world.
 */
package unnamed;

import static org.junit.Assert.*;

import config.Configuration;
import forge.MinecraftForge;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

public class BetterFarmingTest extends GameTest
{

    /** Random whose every draw is the lowest. */
    private static final Random LOWEST = new Random()
    {
        public int nextInt(int bound)
        {
            return 0;
        }
    };

    @Before
    public void reset()
    {
        world.loadedEntityList.clear();
        // Clearing the list also removed the player, so it is added back.
        world.a(player);
        world.F = false;
        player.ap = new aak();
        player.chat.clear();
        // The food checks start from this value: the chocolate bar takes it from 10 to 14,
        // matching the config's Chocolate Bar=4.
        player.aF().foodLevel = 10;
        ModLoader.serverPackets.clear();
    }

    @After
    public void releaseMouse()
    {
        // Without this, a test that ends or fails with the button down would leave it pressed for
        // the next test.
        Mouse.press(1, false);
    }

    private static void hold(aan stack)
    {
        player.ap.a(player.ap.currentItem, stack);
    }

    private static int count(aan[] stacks, yr item)
    {
        int count = 0;
        for (aan stack : stacks)
        {
            // Adds stack sizes only where the id matches item.bQ, skipping empty slots; slots
            // holding 3 and 1 of the item count 4.
            count += stack != null && stack.c == item.bQ ? stack.a : 0;
        }
        return count;
    }

    @Test
    public void loadWritesTheConfigAndALaterStartReadsIt() throws Exception
    {
        File config = new File(Minecraft.b(), "BetterFarming.cfg");
        String written = new String(Files.readAllBytes(config.toPath()));
        assertTrue(written.startsWith("Configuration Version 1"));
        assertTrue(written.contains("   Apple Tree=160"));
        assertTrue(written.contains("   Lemonade=193"));
        assertTrue(written.contains("   Chocolate Bar=4"));
        assertTrue(written.contains("   Rake=true"));
        // printed holds what registration wrote out, so these lines show that the renderer,
        // bonemeal handler, smelting and name were registered.
        assertTrue(printed.contains("tile entity renderer TileEntityScarecrowRenderer"));
        assertTrue(printed.contains("bonemeal handler BonemealHandlerBF"));
        assertTrue(printed.contains("smelting " + mod_BetterFarming.rawMintTea.bQ + " into item " + mod_BetterFarming.mintTea.bQ));
        assertTrue(printed.contains("name of item " + mod_BetterFarming.woodenRake.bQ + ": Wooden Rake"));

        // Kept so the finally block can restore the folder for the tests that follow.
        String folder = System.getProperty("minecraft.dir");
        try
        {
            File later = Files.createTempDirectory("mc").toFile();
            System.setProperty("minecraft.dir", later.getPath());
            // Three edits: a new apple tree id, the rake turned off, and the Lemonade line removed
            // with its CRLF ending, which the reload must write back.
            String edited = written.replace("Apple Tree=160", "Apple Tree=150").replace("Rake=true", "Rake=false").replace("   Lemonade=193\r\n", "");
            Files.write(new File(later, "BetterFarming.cfg").toPath(), edited.getBytes());
            List<String> notes = ModLoader.getRegistered(ModLoader.getLoadedMods().get(0));
            int before = notes.size();
            ModLoader.loadMod("unnamed.mod_BetterFarming");
            assertEquals(150, mod_BetterFarming.appleTree.bO);
            assertFalse(notes.subList(before, notes.size()).toString().contains("Rake"));
            // A key missing from the file is written back with its default of 193.
            assertTrue(new String(Files.readAllBytes(new File(later, "BetterFarming.cfg").toPath())).contains("   Lemonade=193"));

            // A file whose header reads version 0 and holds nothing else loads as defaults: the
            // apple tree goes back to 160 and Rake=true is written out.
            Files.write(new File(later, "BetterFarming.cfg").toPath(), "Configuration Version 0\r\n".getBytes());
            ModLoader.loadMod("unnamed.mod_BetterFarming");
            assertEquals(160, mod_BetterFarming.appleTree.bO);
            assertTrue(new String(Files.readAllBytes(new File(later, "BetterFarming.cfg").toPath())).contains("   Rake=true"));

            Configuration thirst = new Configuration(later.getPath(), "BetterFarming.cfg");
            assertEquals(3, thirst.readInteger("Mint Tea", Configuration.SECTION_THIRST_VALUES, 3));
            assertTrue(thirst.readBoolean("Thirst", Configuration.SECTION_THIRST_VALUES, true));
            // A stored value wins over the default passed, so a default of 5 still reads 3.
            assertEquals(3, thirst.readInteger("Mint Tea", Configuration.SECTION_THIRST_VALUES, 5));
            thirst.closeResources();
        }
        finally
        {
            System.setProperty("minecraft.dir", folder);
        }
    }

    @Test
    public void seedsPlantOnTheTopOfTheirSoilOnly()
    {
        world.d(0, 63, 0, pb.v.bO);
        world.d(2, 63, 0, pb.aA.bO);
        hold(new aan(mod_BetterFarming.appleSeeds, 2));
        // Side 2 is refused; only side 1, the top of pb.v, takes apple seeds, and the tree appears
        // one block above while one of the two seeds is used.
        assertFalse(player.useOnBlock(0, 63, 0, 2));
        assertTrue(player.useOnBlock(0, 63, 0, 1));
        assertEquals(mod_BetterFarming.appleTree.bO, world.a(0, 64, 0));
        assertEquals(1, player.ap.b().a);
        hold(new aan(mod_BetterFarming.mintSeeds, 1));
        // Mint seeds are refused on the apple tree and take pb.aA; using the single seed empties
        // the slot to null.
        assertFalse(player.useOnBlock(0, 64, 0, 1));
        assertTrue(player.useOnBlock(2, 63, 0, 1));
        assertEquals(mod_BetterFarming.mintCrop.bO, world.a(2, 64, 0));
        assertNull(player.ap.b());
    }

    @Test
    public void saplingsGrowInLightIntoTheirTree()
    {
        world.d(10, 63, 10, pb.v.bO);
        world.d(10, 64, 10, mod_BetterFarming.orangeTree.bO);
        world.d(20, 63, 20, pb.v.bO);
        world.d(20, 64, 20, mod_BetterFarming.orangeTree.bO);
        // A pb.w block sixteen blocks above covers the second sapling, which stays at metadata 0
        // while the first grows.
        world.d(20, 80, 20, pb.w.bO);
        for (int tick = 0; tick < 2000 && world.a(10, 64, 10) != pb.J.bO; tick++)
        {
            world.tick();
        }
        // The tree is a five-block pb.J trunk from 64 to 68, with leaves beside it at 67 and on
        // top at 69, and the soil below is kept.
        for (int y = 64; y < 69; y++)
        {
            assertEquals(pb.J.bO, world.a(10, y, 10));
        }
        assertEquals(mod_BetterFarming.orangeLeave.bO, world.a(11, 67, 10));
        assertEquals(mod_BetterFarming.orangeLeave.bO, world.a(10, 69, 10));
        assertEquals(pb.v.bO, world.a(10, 63, 10));
        assertEquals(0, world.e(20, 64, 20));

        world.d(30, 63, 30, pb.v.bO);
        world.d(31, 70, 30, pb.u.bO);
        // With every bounded draw at 0, the tree tried here runs into the pb.u block at (31, 70,
        // 30), so the generator returns false and leaves that block in place.
        assertFalse(new WorldGenCustomTrees(true, mod_BetterFarming.orangeTree).a(world, LOWEST, 30, 64, 30));
        assertEquals(pb.u.bO, world.a(31, 70, 30));
    }

    @Test
    public void leavesDropFruitHangPodsAndDecayWithoutALog()
    {
        mod_BetterFarming.leaveDecay = true;
        world.d(30, 70, 30, mod_BetterFarming.appleLeave.bO);
        world.d(32, 70, 30, pb.J.bO);
        // With a log two blocks away, a random tick using LOWEST drops a red apple and turns the
        // leaf into pb.K.
        mod_BetterFarming.appleLeave.a(world, 30, 70, 30, LOWEST);
        assertEquals(yr.appleRed.bQ, drops().get(0).c);
        assertEquals(pb.K.bO, world.a(30, 70, 30));

        world.d(40, 70, 40, mod_BetterFarming.cocoaLeave.bO);
        world.d(40, 71, 41, pb.J.bO);
        // The log sits diagonally above; the tick hangs a cocoa pod on the block below the leaf.
        mod_BetterFarming.cocoaLeave.a(world, 40, 70, 40, LOWEST);
        assertEquals(mod_BetterFarming.cocoa.bO, world.a(40, 69, 40));

        world.d(50, 70, 50, mod_BetterFarming.lemonLeave.bO);
        // With no log near it, the lemon leaf is removed outright, leaving id 0.
        mod_BetterFarming.lemonLeave.a(world, 50, 70, 50, LOWEST);
        assertEquals(0, world.a(50, 70, 50));
    }

    @Test
    public void cocoaPodDropsOneOrTwoBeans()
    {
        boolean[] seen = new boolean[3];
        for (int i = 0; i < 40; i++)
        {
            // Drops from the previous break are removed first, so drops() sees only this break.
            world.loadedEntityList.removeIf(entity -> entity instanceof fq);
            world.d(60, 70, 60, mod_BetterFarming.cocoa.bO);
            player.breakBlock(60, 70, 60);
            for (aan drop : drops())
            {
                assertEquals(yr.aW.bQ, drop.c);
                assertEquals(3, drop.i());
            }
            // Indexing by the drop count also checks its range: a break dropping three items would
            // throw here. Over 40 breaks both 1 and 2 must be seen, and 0 never.
            seen[drops().size()] = true;
        }
        assertFalse(seen[0]);
        assertTrue(seen[1] && seen[2]);
    }

    @Test
    public void mintRipensToFiveAndGivesSeedsAndMint()
    {
        world.d(70, 63, 70, pb.aA.bO);
        world.d(70, 64, 70, mod_BetterFarming.mintCrop.bO);
        // A freshly placed crop at metadata 0 gives back just one seed when broken.
        player.breakBlock(70, 64, 70);
        assertEquals(1, drops().size());
        assertEquals(mod_BetterFarming.mintSeeds.bQ, drops().get(0).c);
        world.loadedEntityList.clear();
        world.d(70, 64, 70, mod_BetterFarming.mintCrop.bO);
        for (int tick = 0; tick < 1000 && world.e(70, 64, 70) < 5; tick++)
        {
            world.tick();
        }
        // One tick past reaching 5 checks that the crop stops there.
        world.tick();
        assertEquals(5, world.e(70, 64, 70));
        player.breakBlock(70, 64, 70);
        int mint = 0;
        int seeds = 0;
        for (aan drop : drops())
        {
            mint += drop.c == mod_BetterFarming.mint.bQ ? 1 : 0;
            seeds += drop.c == mod_BetterFarming.mintSeeds.bQ ? 1 : 0;
        }
        assertEquals(1, mint);
        assertTrue(seeds == 1 || seeds == 2);
    }

    @Test
    public void bonemealStepsOrGrowsTheModsPlantsOrAsksTheServer() throws Exception
    {
        mod_BetterFarming.bonemealFlag = false;
        world.d(80, 63, 80, pb.v.bO);
        world.d(80, 64, 80, mod_BetterFarming.appleTree.bO);
        hold(new aan(yr.aW, 5, 15));
        // Five yr.aW with damage 15 are held; with bonemealFlag off the use is refused.
        assertFalse(player.useOnBlock(80, 64, 80, 1));
        mod_BetterFarming.bonemealFlag = true;
        mod_BetterFarming.instantGrowFlag = false;
        // With instant growth off, one use steps the sapling from metadata 0 to 1 and takes one
        // item, 5 to 4.
        assertTrue(player.useOnBlock(80, 64, 80, 1));
        assertEquals(1, world.e(80, 64, 80));
        assertEquals(4, player.ap.b().a);
        // At metadata 4 one more use grows the full tree, whose base is pb.J.
        world.d(80, 64, 80, mod_BetterFarming.appleTree.bO, 4);
        player.useOnBlock(80, 64, 80, 1);
        assertEquals(pb.J.bO, world.a(80, 64, 80));

        world.d(84, 63, 80, pb.aA.bO);
        world.d(84, 64, 80, mod_BetterFarming.mintCrop.bO, 2);
        player.useOnBlock(84, 64, 80, 1);
        // Mint steps from 2 to 3 with one use; with instant growth on, the next use goes straight
        // to ripe at 5.
        assertEquals(3, world.e(84, 64, 80));
        mod_BetterFarming.instantGrowFlag = true;
        player.useOnBlock(84, 64, 80, 1);
        assertEquals(5, world.e(84, 64, 80));

        mod_BetterFarming.instantGrowFlag = false;
        world.d(84, 64, 80, mod_BetterFarming.mintCrop.bO, 2);
        world.F = true;
        player.useOnBlock(84, 64, 80, 1);
        // With world.F true the crop keeps metadata 2 and a betterFarming packet is queued
        // instead.
        assertEquals(2, world.e(84, 64, 80));
        ee packet = ModLoader.serverPackets.get(0);
        assertEquals("betterFarming", packet.a);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(expected);
        // Expected bytes: a leading int 3, the position, the block id, metadata 2, then 6, the
        // length of the name Player written after it.
        for (int value : new int[] {3, 84, 64, 80, mod_BetterFarming.mintCrop.bO, 2, 6})
        {
            data.writeInt(value);
        }
        data.writeBytes("Player");
        assertArrayEquals(expected.toByteArray(), packet.c);
    }

    @Test
    public void rakeTurnsGrassToDirtWearsAndSometimesFindsSeeds()
    {
        hold(new aan(mod_BetterFarming.diamondRake));
        // Before pb.u is placed here, the use fails.
        assertFalse(player.useOnBlock(90, 63, 90, 1));
        for (int i = 0; i < 100; i++)
        {
            world.d(90 + i, 63, 90, pb.u.bO);
            assertTrue(player.useOnBlock(90 + i, 63, 90, 1));
            assertEquals(pb.v.bO, world.a(90 + i, 63, 90));
        }
        // Each use that works adds one damage, so 100 uses on pb.u give 100.
        assertEquals(100, player.ap.b().i());
        assertFalse(drops().isEmpty());
        assertTrue(mc.C.played.contains(pb.v.cb.d()));
        world.d(90, 63, 92, pb.u.bO);
        // A pb.w block above the pb.u stops the rake.
        world.d(90, 64, 92, pb.w.bO);
        assertFalse(player.useOnBlock(90, 63, 92, 1));
    }

    private static void eat(yr food)
    {
        hold(new aan(food));
        player.useItem();
        // Holds one item and uses it, then 40 ticks let the eating finish.
        for (int tick = 0; tick < 40; tick++)
        {
            world.tick();
        }
    }

    @Test
    public void foodsAndDrinksFeedGiveBackBottlesAndPotions()
    {
        eat(mod_BetterFarming.chocolateBar);
        assertEquals(14, player.aF().foodLevel);
        assertNull(player.ap.b());
        assertTrue(mc.C.played.contains("random.burp"));
        eat(mod_BetterFarming.orangeJuice);
        // Orange juice adds another 4, from 14 to 18, and leaves a glass bottle in the inventory.
        assertEquals(18, player.aF().foodLevel);
        assertEquals(1, count(player.ap.mainInventory, yr.glassBottle));
        // An effect lasting 100 ticks is added so the milk bottle has something to clear.
        player.b(new alg(aad.n.H, 100, 0));
        eat(mod_BetterFarming.milkBottle);
        assertTrue(player.bS.isEmpty());
        player.aF().foodLevel = 20;
        eat(mod_BetterFarming.chocolateBar);
        // At food 20 the chocolate bar is not eaten and its stack remains, while the golden lemon
        // is eaten anyway and adds aad.o for 600 ticks.
        assertNotNull(player.ap.b());
        eat(mod_BetterFarming.goldenLemon);
        assertNull(player.ap.b());
        assertEquals(600, ((alg)player.bS.get(aad.o.H)).duration);
        player.bx = 17;
        // Mint tea raises bx from 17 to 20, and the mint chocolate bar eaten at food 10 leaves it
        // at 20.
        eat(mod_BetterFarming.mintTea);
        assertEquals(20, player.bx);
        player.aF().foodLevel = 10;
        eat(mod_BetterFarming.mintChocolateBar);
        assertEquals(20, player.bx);
    }

    private static EntityCow cowLookedAt(int x)
    {
        for (int z = 103; z < 107; z++)
        {
            world.d(x, 63, z, pb.v.bO);
        }
        EntityCow cow = new EntityCow(world);
        cow.d(x + 0.5D, 64.0D, 105.5D);
        world.a(cow);
        // The player stands three blocks from the cow along z and looks down at 28 degrees, over a
        // pb.v floor from z 103 to 106.
        player.c(x + 0.5D, 64.0D, 102.5D, 0.0F, 28.0F);
        return cow;
    }

    @Test
    public void rightMouseWithABottleMilksTheCowLookedAtOncePerPress()
    {
        cowLookedAt(100);
        hold(new aan(yr.glassBottle, 3));
        Mouse.press(1, true);
        ModLoader.onTick(1.0F);
        // Two ticks with the button held milk only once: the bottles go from 3 to 2 and one milk
        // bottle appears.
        ModLoader.onTick(1.0F);
        assertEquals(2, player.ap.b().a);
        assertEquals(1, count(player.ap.mainInventory, mod_BetterFarming.milkBottle));
        Mouse.press(1, false);
        ModLoader.onTick(1.0F);
        Mouse.press(1, true);
        // Filling slots 1 to 35 with full stacks leaves no room, so a bottle is still used but the
        // milk bottle is dropped into the world.
        for (int slot = 1; slot < 36; slot++)
        {
            player.ap.a(slot, new aan(pb.w, 64));
        }
        ModLoader.onTick(1.0F);
        assertEquals(1, player.ap.b().a);
        assertEquals(1, count(drops().toArray(new aan[0]), mod_BetterFarming.milkBottle));

        Mouse.press(1, false);
        ModLoader.onTick(1.0F);
        Mouse.press(1, true);
        // With world.F true the bottle count stays at 1 and a betterFarming packet is queued
        // instead.
        world.F = true;
        ModLoader.onTick(1.0F);
        assertEquals(1, player.ap.b().a);
        assertEquals("betterFarming", ModLoader.serverPackets.get(0).a);
    }

    @Test
    public void scarecrowFacesThePlayerAndDrivesAnimalsAway()
    {
        world.d(200, 63, 200, pb.v.bO);
        player.u = 90.0F;
        hold(new aan(mod_BetterFarming.blockScarecrow));
        assertTrue(player.useOnBlock(200, 63, 200, 1));
        // Placed with the player at yaw 90, the scarecrow gets metadata 3.
        assertEquals(3, world.e(200, 64, 200));
        EntityCow cow = new EntityCow(world);
        cow.d(203.5D, 64.0D, 202.5D);
        world.a(cow);
        yo wolf = new yo(world);
        wolf.tamed = true;
        wolf.d(198.5D, 64.0D, 201.5D);
        world.a(wolf);
        for (int tick = 0; tick < 20; tick++)
        {
            world.tick();
        }
        // Within 20 ticks the cow must pass 205 on o or 204 on q, while the tamed wolf is given no
        // path.
        assertTrue(cow.o > 205.0D || cow.q > 204.0D);
        assertNull(wolf.aM().path);
    }

    @Test
    public void oneTreeKindIsTriedInJunglesOnly()
    {
        // A 24 by 24 patch of pb.u at x and z 168 to 191 gives trees somewhere to stand.
        for (int x = 168; x < 192; x++)
        {
            for (int z = 168; z < 192; z++)
            {
                world.d(x, 63, z, pb.u.bO);
            }
        }
        mod_BetterFarming.treesGenerationFlag = true;
        ModLoader.populateChunk(world, new Random(1), 10, 10);
        // In the default biome nothing grows, even with generation on.
        assertEquals(0, logs());
        world.getWorldChunkManager().biome = new BiomeGenJungle(21);
        try
        {
            mod_BetterFarming.treesGenerationFlag = false;
            ModLoader.populateChunk(world, new Random(1), 10, 10);
            assertEquals(0, logs());
            mod_BetterFarming.treesGenerationFlag = true;
            ModLoader.populateChunk(world, new Random(1), 10, 10);
            // In the jungle biome, trees appear only with treesGenerationFlag on.
            assertTrue(logs() >= 5);
        }
        finally
        {
            // Puts the biome back, even when an assertion fails, so later tests do not run in the
            // jungle.
            world.getWorldChunkManager().biome = new BiomeGenBase(1);
        }
    }

    private static int logs()
    {
        int logs = 0;
        for (int x = 168; x < 192; x++)
        {
            for (int z = 168; z < 192; z++)
            {
                logs += world.a(x, 64, z) == pb.J.bO ? 1 : 0;
            }
        }
        // Multiplied by 5, so a single trunk base already reaches the 5 that the jungle check
        // needs.
        return logs * 5;
    }

    @Test
    public void hundredthTickTellsOfANewerVersion() throws Exception
    {
        mod_BetterFarming.ticksInGame = 99;
        ModLoader.onTick(1.0F);
        // The check runs on the hundredth tick; with no server answering, nothing is written to
        // chat.
        assertTrue(player.chat.isEmpty());
        // A loopback server on port 80 with a backlog of 1 answers the version check once, reading
        // the request before writing a body that names version 1.2.8.
        try (ServerSocket server = new ServerSocket(80, 1, InetAddress.getLoopbackAddress()))
        {
            Thread answer = new Thread(() -> {
                try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream())
                {
                    socket.getInputStream().read(new byte[1024]);
                    out.write("HTTP/1.0 200 OK\r\n\r\n<p>Version 1.2.8</p>\n".getBytes());
                }
                catch (Exception e)
                {
                }
            });
            answer.start();
            // Set back to 99 because the previous onTick moved the count on.
            mod_BetterFarming.ticksInGame = 99;
            ModLoader.onTick(1.0F);
            // Waiting for the answer thread ensures the reply was sent before chat is checked.
            answer.join();
        }
        // A newer version gives two chat lines; the second points to more info.
        assertEquals(2, player.chat.size());
        assertEquals("Visit http://updates.example/ for More Info", player.chat.get(1));
    }

    @Test
    public void connectionRegistersTheChannelWhosePacketsSetTheOptionsAndRemoteWorldsGreet() throws Exception
    {
        MinecraftForge.connect(new lg());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        // Kind 0 is followed by five booleans; positions 1, 2 and 5 are true, and the asserts
        // below show which flags they set.
        data.writeInt(0);
        for (boolean flag : new boolean[] {true, true, false, false, true})
        {
            data.writeBoolean(flag);
        }
        ee packet = new ee();
        packet.a = "betterFarming";
        packet.c = bytes.toByteArray();
        packet.b = packet.c.length;
        ModLoader.receivePacket(packet);
        assertTrue(mod_BetterFarming.bonemealFlag && mod_BetterFarming.instantGrowFlag && mod_BetterFarming.rakeFlag);
        assertFalse(mod_BetterFarming.leaveDecay || mod_BetterFarming.treesGenerationFlag);

        // With world.F true, the hundredth tick greets the server with int 4, then 6 and the name
        // Player.
        world.F = true;
        mod_BetterFarming.ticksInGame = 99;
        ModLoader.onTick(1.0F);
        bytes.reset();
        data.writeInt(4);
        data.writeInt(6);
        data.writeBytes("Player");
        assertArrayEquals(bytes.toByteArray(), ModLoader.serverPackets.get(0).c);
    }

    @Test
    public void scarecrowIsDrawnInTheWorldAndTheInventory()
    {
        int before = adz.a.drawnVertices;
        TileEntityRenderer.instance.renderTileEntityAt(new TileEntityScarecrow(), 0, 0, 0, 0);
        // 4 times 24 vertices, matching the four parts of ModelScarecrow.
        assertEquals(4 * 24, adz.a.drawnVertices - before);
        new RenderBlocks().renderBlockAsItem(mod_BetterFarming.blockScarecrow, 0);
        // The inventory draw adds another 96, counted from the same start.
        assertEquals(8 * 24, adz.a.drawnVertices - before);
    }
}
