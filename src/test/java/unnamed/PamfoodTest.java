package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class PamfoodTest extends GameTest
{

    @Before
    public void clearDrops()
    {
        world.loadedEntityList.removeIf(entity -> entity instanceof fq);
        // A fresh Random replaces any fixed roll left in world.r by the honey test.
        world.r = new Random();
    }

    private static void hold(pb block)
    {
        player.ap.a(player.ap.currentItem, new aan(block));
    }

    @Test
    public void loadRegistersBlocksTileEntitiesAndNamedItems()
    {
        // Blocks 200 to 206 must be registered in the order listed.
        assertTrue(printed.contains("mod_Pamfood 1.2.5\n"));
        String[] blocks = {"BlockPamChurn", "BlockPamQuern", "BlockPamSalt", "BlockPamBushes", "BlockPamBushesWarm", "BlockPamFruit", "BlockPamFruitWarm"};
        for (int i = 0; i < blocks.length; i++)
        {
            assertTrue(printed.contains("block " + (200 + i) + " " + blocks[i]));
        }
        assertTrue(printed.contains("name of block 200: Churn"));
        assertTrue(printed.contains("tile entity PamChurn TileEntityPamChurn"));
        assertTrue(printed.contains("tile entity PamQuern TileEntityPamQuern"));
        assertTrue(printed.contains("name of item " + mod_Pamfood.saltItem.bQ + ": Salt"));
        assertTrue(printed.contains("name of item " + mod_Pamfood.starfruitItem.bQ + ": Starfruit"));
    }

    @Test
    public void bushesStayOnGrassDirtOrBushAndVanishWithoutDrop()
    {
        // Block 203 can be placed on block 2 and on another bush, but not on block 1.
        pb bush = pb.m[203];
        world.d(0, 63, 0, 2);
        hold(bush);
        assertTrue(player.useOnBlock(0, 63, 0, 1));
        assertEquals(bush.bO, world.a(0, 64, 0));
        hold(bush);
        assertTrue(player.useOnBlock(0, 64, 0, 1));
        world.d(2, 63, 0, 1);
        hold(bush);
        assertFalse(player.useOnBlock(2, 63, 0, 1));
        assertEquals(0, world.a(2, 64, 0));

        // Clearing the base removes both bushes above it, and neither leaves a drop.
        world.g(0, 63, 0, 0);
        assertEquals(0, world.a(0, 64, 0));
        assertEquals(0, world.a(0, 65, 0));
        assertTrue(drops().isEmpty());
    }

    @Test
    public void bushesShowAndDropTheirMetadatasCrop()
    {
        // The face shown and the item dropped both depend on metadata; with metadata 2, block 203
        // drops raspberry and block 204 drops kiwi.
        assertEquals(136, pb.m[203].a(0, 2));
        assertEquals(197, pb.m[204].a(0, 1));
        world.d(10, 63, 0, 3);
        world.d(10, 64, 0, 203, 2);
        world.d(11, 63, 0, 3);
        world.d(11, 64, 0, 204, 2);
        player.breakBlock(10, 64, 0);
        player.breakBlock(11, 64, 0);
        List<aan> drops = drops();
        assertEquals(2, drops.size());
        assertEquals(mod_Pamfood.raspberryItem.bQ, drops.get(0).c);
        assertEquals(mod_Pamfood.kiwiItem.bQ, drops.get(1).c);
    }

    @Test
    public void fruitHangsUnderLeavesAndDropsWhenTheyGo()
    {
        assertEquals(mod_Pamfood.fruitTex[3], pb.m[205].a(0, 3));
        assertEquals(mod_Pamfood.fruitwarmTex[15], pb.m[206].a(0, 15));
        // Block 205 reports e false until block 18 is above it.
        assertFalse(pb.m[205].e(world, 20, 70, 0));
        world.d(20, 71, 0, 18);
        assertTrue(pb.m[205].e(world, 20, 70, 0));
        world.d(20, 70, 0, 205, 3);
        // Removing that block takes the fruit with it, and a fruit with metadata 3 drops a pear.
        world.g(20, 71, 0, 0);
        assertEquals(0, world.a(20, 70, 0));
        assertEquals(1, drops().size());
        assertEquals(mod_Pamfood.pearItem.bQ, drops().get(0).c);
    }

    @Test
    public void honeyOrBeeswaxByTheRoll()
    {
        // Each case is block id, metadata and the roll that nextInt always returns: a roll of 50
        // gives honey and 51 gives beeswax, for both fruit blocks.
        int[][] cases = {{205, 5, 50}, {205, 5, 51}, {206, 10, 50}, {206, 10, 51}};
        for (int[] c : cases)
        {
            final int roll = c[2];
            world.r = new Random()
            {
                public int nextInt(int bound)
                {
                    return roll;
                }
            };
            pb.m[c[0]].a(world, 30, 70, 0, c[1], 1);
        }
        List<aan> drops = drops();
        assertEquals(mod_Pamfood.honeyItem.bQ, drops.get(0).c);
        assertEquals(mod_Pamfood.beeswaxItem.bQ, drops.get(1).c);
        assertEquals(mod_Pamfood.honeyItem.bQ, drops.get(2).c);
        assertEquals(mod_Pamfood.beeswaxItem.bQ, drops.get(3).c);
    }

    @Test
    public void churnAndQuernFaceThePlayerWhoPlacesThem()
    {
        // Placing while facing yaw 0, 90, 180 or 270 gives metadata 2, 5, 3 or 4; churn and quern
        // alternate so both are checked.
        float[] yaws = {0, 90, 180, 270};
        int[] metas = {2, 5, 3, 4};
        for (int i = 0; i < yaws.length; i++)
        {
            player.u = yaws[i];
            world.d(40 + i, 63, 0, 3);
            hold(i % 2 == 0 ? mod_Pamfood.pamChurn : mod_Pamfood.pamQuern);
            assertTrue(player.useOnBlock(40 + i, 63, 0, 1));
            assertEquals(metas[i], world.e(40 + i, 64, 0));
        }
    }

    @Test
    public void churnTurnsAwayFromAnOpaqueNeighbour()
    {
        // A churn placed with block 202 on its z + 1 side gets metadata 2, and a quern with block
        // 202 on its x - 1 side gets metadata 5.
        world.d(50, 64, 1, 202);
        world.d(50, 64, 0, mod_Pamfood.pamChurn.bO);
        assertEquals(2, world.e(50, 64, 0));
        world.d(51, 64, 5, 202);
        world.d(52, 64, 5, mod_Pamfood.pamQuern.bO);
        assertEquals(5, world.e(52, 64, 5));
        pb churn = mod_Pamfood.pamChurn;
        // Face 1 shows churnTex[1] and the facing side 2 shows churnTex[0]; the quern's a_ gives
        // quernTex[1] for face 1 and quernTex[0] for face 4.
        assertEquals(mod_Pamfood.churnTex[1], churn.d(world, 50, 64, 0, 1));
        assertEquals(mod_Pamfood.churnTex[0], churn.d(world, 50, 64, 0, 2));
        assertEquals(mod_Pamfood.quernTex[1], mod_Pamfood.pamQuern.a_(1));
        assertEquals(mod_Pamfood.quernTex[0], mod_Pamfood.pamQuern.a_(4));
    }

    @Test
    public void rightClickOpensTheScreenOnlyInALocalWorld()
    {
        world.d(60, 64, 0, mod_Pamfood.pamChurn.bO);
        world.d(61, 64, 0, mod_Pamfood.pamQuern.bO);
        // The hand is emptied so the click opens the block rather than placing an item.
        player.ap.a(player.ap.currentItem, null);
        assertTrue(player.useOnBlock(60, 64, 0, 2));
        assertSame(world.b(60, 64, 0), ((GuiChest)mc.s).inventory);
        assertTrue(player.useOnBlock(61, 64, 0, 2));
        assertSame(world.b(61, 64, 0), ((GuiChest)mc.s).inventory);
        mc.a(null);
        // With world.F true the click still reports true but opens no screen; the finally puts F
        // back even if the assertions fail.
        world.F = true;
        try
        {
            assertTrue(player.useOnBlock(60, 64, 0, 2));
            assertNull(mc.s);
        }
        finally
        {
            world.F = false;
        }
    }

    @Test
    public void breakingSpillsTheStacksThenDropsTheBlock()
    {
        world.d(70, 64, 0, mod_Pamfood.pamQuern.bO);
        IInventory quern = (IInventory)world.b(70, 64, 0);
        // The honey stack is 64 items with damage value 3; the damage value must survive the
        // spill.
        quern.a(0, new aan(mod_Pamfood.saltItem, 45));
        quern.a(1, new aan(mod_Pamfood.honeyItem, 64, 3));
        player.breakBlock(70, 64, 0);
        int salt = 0;
        int honey = 0;
        int querns = 0;
        for (aan drop : drops())
        {
            if (drop.c == mod_Pamfood.pamQuern.bO)
            {
                querns++;
                continue;
            }
            // Stacks spill in pieces of at most 30, but the totals must still add up to 45 salt
            // and 64 honey.
            assertTrue(drop.a <= 30);
            salt += drop.c == mod_Pamfood.saltItem.bQ ? drop.a : 0;
            honey += drop.c == mod_Pamfood.honeyItem.bQ && drop.i() == 3 ? drop.a : 0;
        }
        assertEquals(45, salt);
        assertEquals(64, honey);
        assertEquals(1, querns);
        // The quern itself comes last, after the stacks.
        assertEquals(mod_Pamfood.pamQuern.bO, drops().get(drops().size() - 1).c);
    }

    @Test
    public void slotsAreSavedAndLoaded()
    {
        TileEntityPamChurn churn = new TileEntityPamChurn();
        churn.a(1, new aan(mod_Pamfood.oliveItem, 7, 2));
        // The churn is written to ady and read into a fresh churn: the empty slot 0 stays null and
        // slot 1 keeps count 7, item and damage 2.
        ady nbt = new ady();
        churn.b(nbt);
        TileEntityPamChurn loaded = new TileEntityPamChurn();
        loaded.a(nbt);
        assertNull(loaded.k_(0));
        assertEquals(7, loaded.k_(1).a);
        assertEquals(mod_Pamfood.oliveItem.bQ, loaded.k_(1).c);
        assertEquals(2, loaded.k_(1).i());
    }

    @Test
    public void saltBlockDropsFourSalt()
    {
        // Block 202 drops its four salt as four separate items.
        world.d(80, 64, 0, 202);
        player.breakBlock(80, 64, 0);
        assertEquals(4, drops().size());
        for (aan drop : drops())
        {
            assertEquals(mod_Pamfood.saltItem.bQ, drop.c);
        }
    }
}
