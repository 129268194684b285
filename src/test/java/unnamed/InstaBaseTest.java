/*
 * Checks the paintball base blocks in the world and player shared through GameTest. Each test puts
 * a base at its own spot (x and z of 0, 100, 200 or 300), so one test's structure stays apart from
 * another's. The tests then read return values, surrounding blocks and their world.e values, chest
 * slots and chat. reset runs before every test, so chat.get(0) reads only the current test's first
 * message.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class InstaBaseTest extends GameTest
{
    @Before
    public void reset()
    {
        // Replacing ap with a new aak and clearing chat keeps an earlier test's leftovers out of
        // this test's assertions.
        player.ap = new aak();
        player.chat.clear();
    }

    @Test
    public void baseBlocksShowTheirColoursThreeSlots()
    {
        world.d(0, 64, 0, mod_Paintball.OrangeBase.bO);
        pb base = mod_Paintball.OrangeBase;
        // Only the last argument changes between these three calls: 1, 3 and 0 are expected to
        // return 80, 81 and 82, so one block yields three different values depending on that
        // argument.
        assertEquals(80, base.d(world, 0, 64, 0, 1));
        assertEquals(81, base.d(world, 0, 64, 0, 3));
        assertEquals(82, base.d(world, 0, 64, 0, 0));
        assertEquals(0, mod_Paintball.RedBase.a(1, 0));
    }

    @Test
    public void rightClickBuildsTheBaseInAClearSpace()
    {
        world.d(100, 64, 100, mod_Paintball.RedBase.bO);
        // useOnBlock with 1 on the RedBase must return true, and the checks below sample the
        // result: pb.ab with value 14 at y 63, a pb.doorSteel at (101, 64, 103), RedScanner blocks
        // on both sides of it at z 102 and 104, stairs at z 101 and glass at y 67.
        assertTrue(player.useOnBlock(100, 64, 100, 1));
        assertEquals(pb.ab.bO, world.a(100, 63, 100));
        assertEquals(14, world.e(100, 63, 100));
        assertEquals(pb.ab.bO, world.a(104, 63, 99));
        assertEquals(pb.doorSteel.bO, world.a(101, 64, 103));
        assertEquals(3, world.e(101, 64, 103));
        // The upper door value, 11, is the lower one, 3, plus 8.
        assertEquals(11, world.e(101, 65, 103));
        assertEquals(mod_Paintball.RedScanner.bO, world.a(101, 64, 102));
        assertEquals(mod_Paintball.RedScanner.bO, world.a(101, 64, 104));
        assertEquals(pb.stairsWood.bO, world.a(102, 64, 101));
        assertEquals(pb.glass.bO, world.a(100, 67, 100));
        // The cast throws ClassCastException if whatever world.b returns at (98, 64, 98) is not an
        // IInventory.
        IInventory chest = (IInventory)world.b(98, 64, 98);
        // slots and items pair up by index: slots 0 to 4 and 22 to 26 hold the same five objects
        // in the same order, and the RedFlag sits alone in slot 13 between them.
        int[] slots = {0, 1, 2, 3, 4, 13, 22, 23, 24, 25, 26};
        yr[] items = {mod_Paintball.RedPod, mod_Paintball.RedWeaponRack, mod_Paintball.RedArmorRack, mod_Paintball.RedMedKit, mod_Paintball.RedBrush, mod_Paintball.RedFlag,
            mod_Paintball.RedPod, mod_Paintball.RedWeaponRack, mod_Paintball.RedArmorRack, mod_Paintball.RedMedKit, mod_Paintball.RedBrush};
        for (int i = 0; i < slots.length; i++)
        {
            assertEquals(items[i].bQ, chest.k_(slots[i]).c);
        }
        // Slot 5, just past the first run of five, must stay empty.
        assertNull(chest.k_(5));
    }

    @Test
    public void noRoomPutsTheBaseBackAndTellsThePlayer()
    {
        world.d(200, 64, 200, mod_Paintball.BlueBase.bO);
        // The single pb.w block at (202, 69, 197) is enough to make the build fail: useOnBlock
        // returns false, the BlueBase stays in place, y 63 below it reads 0 and the first chat
        // line explains the refusal.
        world.d(202, 69, 197, pb.w.bO);
        assertFalse(player.useOnBlock(200, 64, 200, 1));
        assertEquals(mod_Paintball.BlueBase.bO, world.a(200, 64, 200));
        assertEquals(0, world.a(200, 63, 200));
        assertEquals("Paintball: Not enough space! Try finding an area with less blocks.", player.chat.get(0));
    }

    @Test
    public void scannersOpenTheDoorForTheTeamOnly()
    {
        world.d(300, 64, 300, mod_Paintball.RedBase.bO);
        player.useOnBlock(300, 64, 300, 1);
        yw stranger = new yw(world);
        // The Blue stranger stands over the scanner on the outer side, z 304, which must keep
        // reading 0 while the door keeps its closed value of 3.
        PaintballTest.wear(stranger, "Blue");
        world.a(stranger);
        stranger.c(301.5D, 64.5D, 304.5D, 0.0F, 0.0F);
        stranger.b(0.0D, -1.0D, 0.0D);
        // p must be 64.0 within 1e-9 before the scanner values are read.
        assertEquals(64.0D, stranger.p, 1.0E-9D);
        assertEquals(0, world.e(301, 64, 304));
        assertEquals(3, world.e(301, 64, 303));

        PaintballTest.wear(player, "Red");
        player.c(301.5D, 64.5D, 302.5D, 0.0F, 0.0F);
        player.b(0.0D, -1.0D, 0.0D);
        // A Red wearer on the inner scanner at z 302 sets it to 1 and raises both door values by
        // 4: 3 becomes 7 and 11 becomes 15.
        assertEquals(1, world.e(301, 64, 302));
        assertEquals(7, world.e(301, 64, 303));
        assertEquals(15, world.e(301, 65, 303));
        // Once the player is moved away, 21 ticks must restore the scanner to 0 and the door to 3
        // and 11.
        player.c(300.5D, 64.0D, 299.5D, 0.0F, 0.0F);
        for (int tick = 0; tick < 21; tick++)
        {
            world.tick();
        }
        assertEquals(0, world.e(301, 64, 302));
        assertEquals(3, world.e(301, 64, 303));
        assertEquals(11, world.e(301, 65, 303));
    }
}
