/*
 * Tests the placeable Paintball objects (C4, claymore, flag, pod, weapon rack, armour rack and med
 * kit), together with the items that place, link, repaint and dress for them. reset empties the
 * world's entities, re-adds the player with bx 20 at (0.5, 65, 3.5), sets world.F back to false
 * and clears the static remote_c4 slots, none of which would otherwise reset between tests. Tests
 * build objects through hold, place and playerAt, then act with attackEntity, interactWith or
 * useItem. Finally they read bm, u, o, G, bx, chat and inventory slots after world.tick.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PaintballObjectsTest extends GameTest
{
    /**
     * Expected refusal line, shared by the pod, weapon rack, med kit and C4 remote checks.
     */
    private static final String REFUSED = "Paintball: Not same team! Try wearing a full set of armor.";

    @Before
    public void reset()
    {
        world.loadedEntityList.clear();
        world.a(player);
        // One test sets world.F to true; the rest expect it false.
        world.F = false;
        player.ap = new aak();
        player.chat.clear();
        player.bx = 20;
        player.c(0.5D, 65.0D, 3.5D, 0.0F, 0.0F);
        // remote_c4 is static on mod_Paintball, so a link made in an earlier test would otherwise
        // carry over.
        for (int i = 0; i < mod_Paintball.remote_c4.length; i++)
        {
            mod_Paintball.remote_c4[i] = null;
        }
    }

    private static void hold(yr item)
    {
        // A stack of two lets place confirm that using the item consumes exactly one; null empties
        // the current slot.
        player.ap.a(player.ap.currentItem, item == null ? null : new aan(item, 2));
    }

    /** Places the object with its item on the block at (x, 64, 0), from where the player stands. */
    private static <T> T place(yr item, Class<T> type, int x)
    {
        world.d(x, 64, 0, pb.w.bO);
        hold(item);
        assertTrue(player.useOnBlock(x, 64, 0, 1));
        assertEquals(1, player.ap.b().a);
        // The last entity of the requested type is taken to be the one just placed.
        List<T> placed = entities(type);
        return placed.get(placed.size() - 1);
    }

    private static yw playerAt(double x, double z, String color)
    {
        yw other = new yw(world);
        other.c(x, 65.0D, z, 0.0F, 0.0F);
        if (color != null)
        {
            PaintballTest.wear(other, color);
        }
        world.a(other);
        return other;
    }

    @Test
    public void itemsPlaceTheirObjectsFacingThePlayerWhichStayAndDropTheirItem()
    {
        // Each row holds the item, the entity class it places and the u it must face with the
        // player 3 blocks along +z: 180 for four of them, 270 for the flag and pod.
        Object[][] objects = {{mod_Paintball.RedC4, PaintballEntityC4.class, 180.0F}, {mod_Paintball.RedFlag, PaintballEntityFlags.class, 270.0F},
            {mod_Paintball.RedPod, PaintballEntityPods.class, 270.0F}, {mod_Paintball.RedWeaponRack, PaintballEntityWeaponRacks.class, 180.0F},
            {mod_Paintball.RedArmorRack, PaintballEntityArmorRacks.class, 180.0F}, {mod_Paintball.RedMedKit, PaintballEntityMedKits.class, 180.0F}};
        for (int i = 0; i < objects.length; i++)
        {
            player.c(i * 10 + 0.5D, 65.0D, 3.5D, 0.0F, 0.0F);
            acq object = place((yr)objects[i][0], (Class<acq>)objects[i][1], i * 10);
            assertEquals(i * 10 + 0.5D, object.o, 0.0D);
            assertEquals(65.0D, object.p, 0.0D);
            assertEquals((Float)objects[i][2], object.u, 0.0F);
            // After b(1, 0, 1) and u forced to 45, one tick must restore o and u to their placed
            // values.
            object.b(1.0D, 0.0D, 1.0D);
            object.u = 45.0F;
            world.tick();
            assertEquals(i * 10 + 0.5D, object.o, 1.0E-9D);
            assertEquals((Float)objects[i][2], object.u, 0.0F);
            hold(null);
            // An empty-handed attack followed by 20 ticks must set G and leave, as the newest fq,
            // one whose item c matches the row's item bQ.
            player.attackEntity(object);
            ticks(20);
            assertTrue(object.G);
            assertEquals(((yr)objects[i][0]).bQ, entities(fq.class).get(entities(fq.class).size() - 1).item.c);
        }
        player.c(102.5D, 65.0D, 3.5D, 0.0F, 0.0F);
        PaintballEntityClaymores claymore = place(mod_Paintball.RedClaymore, PaintballEntityClaymores.class, 100);
        // The claymore faces by angle instead: with offsets of 2 in x and 3 in z to the player,
        // atan2(-2, 3) is about -33.69 degrees, so u is expected near -213.69.
        assertEquals((float)(Math.atan2(-2.0D, 3.0D) * 180.0D / Math.PI) - 180.0F, claymore.u, 1.0E-3F);
    }

    @Test
    public void remoteLinksTeammatesC4AndSetsItOff()
    {
        PaintballTest.wear(player, "Blue");
        PaintballEntityC4 c4 = place(mod_Paintball.BlueC4, PaintballEntityC4.class, 0);
        // The enemy and the Blue teammate both stand 2 blocks from the C4 along x, on opposite
        // sides.
        yw enemy = playerAt(2.5D, 0.5D, null);
        yw teammate = playerAt(-1.5D, 0.5D, "Blue");
        hold(mod_Paintball.Remote);
        player.attackEntity(c4);
        assertSame(c4, mod_Paintball.remote_c4[0]);
        assertEquals("Paintball: The C4 is now connected to your remote.", player.chat.get(0));
        // A second remote hit on the same C4 unlinks it, and a third links it again before useItem
        // fires it.
        player.attackEntity(c4);
        assertNull(mod_Paintball.remote_c4[0]);
        player.attackEntity(c4);
        player.useItem();
        world.tick();
        assertTrue(c4.G);
        assertNull(mod_Paintball.remote_c4[0]);
        // The blast takes the unarmoured enemy from 20 to 10 bx, while the Blue teammate and the
        // Blue player keep 20.
        assertEquals(10, enemy.bx);
        assertEquals(20, teammate.bx);
        assertEquals(20, player.bx);

        PaintballEntityC4 enemyC4 = new PaintballEntityC4(world, "Red", 10.5D, 65.0D, 0.5D);
        world.a(enemyC4);
        // A Blue wearer cannot link a Red C4: the slot stays null and REFUSED is added to chat.
        player.attackEntity(enemyC4);
        assertNull(mod_Paintball.remote_c4[0]);
        assertTrue(player.chat.contains(REFUSED));

        PaintballEntityC4[] charges = new PaintballEntityC4[3];
        for (int i = 0; i < charges.length; i++)
        {
            charges[i] = new PaintballEntityC4(world, "Blue", 30.5D + i * 10, 65.0D, 0.5D);
            world.a(charges[i]);
        }
        // The hit sequence ends on charges[2], and only that charge may have G set after firing;
        // charges[0] and charges[1] were each hit twice.
        for (int hit : new int[] {0, 1, 0, 1, 2})
        {
            player.attackEntity(charges[hit]);
        }
        player.useItem();
        world.tick();
        assertFalse(charges[0].G);
        assertFalse(charges[1].G);
        assertTrue(charges[2].G);
    }

    @Test
    public void claymoreHitsEnemiesInFrontAndExplodes()
    {
        PaintballTest.wear(player, "Red");
        player.c(0.5D, 65.0D, -2.5D, 0.0F, 0.0F);
        PaintballEntityClaymores claymore = new PaintballEntityClaymores(world, "Red", 0.5D, 65.0D, 0.5D);
        world.a(claymore);
        // With u at 0 modulo 360, positive z is in front: neither the player at z -1.5 nor the Red
        // teammate at z 2.5 sets it off.
        assertEquals(0.0F, claymore.u % 360.0F, 1.0E-3F);
        yw behind = playerAt(0.5D, -1.5D, null);
        yw teammate = playerAt(0.5D, 2.5D, "Red");
        world.tick();
        assertFalse(claymore.G);
        assertEquals(20, behind.bx);
        // An unarmoured player 2 ahead and 0.3 to the side sets G on the next tick and drops from
        // 20 to 10 bx.
        yw enemy = playerAt(0.8D, 2.5D, null);
        world.tick();
        assertTrue(claymore.G);
        assertEquals(10, enemy.bx);
        assertEquals(20, teammate.bx);
        assertEquals(20, behind.bx);
    }

    @Test
    public void flagStandsInItsColour()
    {
        PaintballEntityFlags flag = place(mod_Paintball.GreenFlag, PaintballEntityFlags.class, 0);
        world.tick();
        assertEquals("/Paintball/Green/flag.png", flag.bm);
        // u must be a multiple of 90.
        assertEquals(0.0F, flag.u % 90.0F, 0.0F);
    }

    @Test
    public void podServesItsTeamThenCoolsDown()
    {
        PaintballEntityPods pod = place(mod_Paintball.RedPod, PaintballEntityPods.class, 0);
        hold(null);
        // Three of the four pieces, in b[3], b[2] and b[1], still earn REFUSED; only after b[0] is
        // filled does the pod serve.
        player.ap.b[3] = new aan(mod_Paintball.RedHelmet);
        player.ap.b[2] = new aan(mod_Paintball.RedChest);
        player.ap.b[1] = new aan(mod_Paintball.RedLegs);
        player.interactWith(pod);
        assertEquals(REFUSED, player.chat.get(0));
        player.ap.b[0] = new aan(mod_Paintball.RedBoots);
        player.interactWith(pod);
        int pellets = 0;
        // Pellets are summed over all RedPellets stacks, so the total must be 3 × 64 = 192 however
        // the stacks are split.
        for (aan stack : player.ap.mainInventory)
        {
            pellets += stack != null && stack.c == mod_Paintball.RedPellets.bQ ? stack.a : 0;
        }
        assertEquals(3 * 64, pellets);
        // Right after serving, bm shows pod5 and a further use is refused; 1200 ticks later bm
        // shows pod1.
        world.tick();
        assertEquals("/Paintball/Red/pod5.png", pod.bm);
        player.chat.clear();
        hold(null);
        player.interactWith(pod);
        assertEquals(REFUSED, player.chat.get(0));
        ticks(1200);
        assertEquals("/Paintball/Red/pod1.png", pod.bm);
        player.chat.clear();
        // With the pod's own colour brush held, interaction must add nothing to chat.
        hold(mod_Paintball.RedBrush);
        player.interactWith(pod);
        assertTrue(player.chat.isEmpty());
    }

    @Test
    public void weaponRackHandsOutTheRemoteAndTheColoursWeapons()
    {
        PaintballEntityWeaponRacks rack = place(mod_Paintball.YellowWeaponRack, PaintballEntityWeaponRacks.class, 0);
        hold(null);
        player.interactWith(rack);
        assertEquals(REFUSED, player.chat.get(0));
        PaintballTest.wear(player, "Yellow");
        player.interactWith(rack);
        yr[] weapons = (yr[])mod_Paintball.weaponsMap.get("Yellow");
        // Slot 0 gets the Remote and slots 1 to 8 get weapons[0] to weapons[7]; weapons[5] and
        // weapons[6] come two at a time.
        yr[] expected = {mod_Paintball.Remote, weapons[0], weapons[1], weapons[2], weapons[3], weapons[4], weapons[5], weapons[6], weapons[7]};
        int[] counts = {1, 1, 1, 1, 1, 1, 2, 2, 1};
        for (int i = 0; i < expected.length; i++)
        {
            assertEquals(expected[i].bQ, player.ap.k_(i).c);
            assertEquals(counts[i], player.ap.k_(i).a);
        }
        // A second use must leave slot 9, the first slot past the nine filled ones, empty.
        player.interactWith(rack);
        assertNull(player.ap.k_(9));
    }

    @Test
    public void armourRackHandsOutItsColoursArmour()
    {
        PaintballEntityArmorRacks rack = place(mod_Paintball.PurpleArmorRack, PaintballEntityArmorRacks.class, 0);
        hold(null);
        // Unlike the pod and weapon rack, this rack serves an unarmoured player and returns true.
        assertTrue(player.interactWith(rack));
        yr[] armor = (yr[])mod_Paintball.armorMap.get("Purple");
        for (int i = 0; i < 4; i++)
        {
            // Order is reversed: slot 0 gets armor[3] and slot 3 gets armor[0].
            assertEquals(armor[3 - i].bQ, player.ap.k_(i).c);
        }
        world.tick();
        assertEquals("/Paintball/Purple/armor6.png", rack.bm);
        hold(mod_Paintball.RedBrush);
        // Holding a Red brush makes a Purple rack return false.
        assertFalse(player.interactWith(rack));
    }

    @Test
    public void medKitHealsTenThenCoolsDown()
    {
        PaintballEntityMedKits kit = place(mod_Paintball.BlueMedKit, PaintballEntityMedKits.class, 0);
        hold(null);
        PaintballTest.wear(player, "Blue");
        player.bx = 5;
        player.interactWith(kit);
        // One use raises bx by 10, from 5 to 15; a second use is refused and bx stays at 15.
        assertEquals(15, player.bx);
        player.interactWith(kit);
        assertEquals(15, player.bx);
        assertEquals(REFUSED, player.chat.get(0));
    }

    @Test
    public void clientsShowTheColourAndCooldownTheServerKeeps()
    {
        PaintballTest.wear(player, "Red");
        player.bx = 5;
        // Four objects at x 0, 2, 4 and 6, each used once by a Red wearer at bx 5, and bm recorded
        // a tick later.
        acq[] objects = {place(mod_Paintball.RedArmorRack, PaintballEntityArmorRacks.class, 0), place(mod_Paintball.RedPod, PaintballEntityPods.class, 2),
            place(mod_Paintball.RedWeaponRack, PaintballEntityWeaponRacks.class, 4), place(mod_Paintball.RedMedKit, PaintballEntityMedKits.class, 6)};
        String[] shown = new String[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            hold(null);
            player.interactWith(objects[i]);
            world.tick();
            shown[i] = objects[i].bm;
        }
        // With world.F now true, one more tick must leave every bm at its recorded value.
        world.F = true;
        world.tick();
        for (int i = 0; i < objects.length; i++)
        {
            assertEquals(shown[i], objects[i].bm);
        }
        // The armour rack's value must be a Red path that does not end in 1.png, the ending the
        // pod shows once cooled down.
        assertTrue(shown[0].startsWith("/Paintball/Red/") && !shown[0].endsWith("1.png"));
        // The armour rack returns true on a repeat use and also with its own colour's brush held.
        assertTrue(player.interactWith(objects[0]));
        hold(mod_Paintball.RedBrush);
        assertTrue(player.interactWith(objects[0]));
    }

    @Test
    public void anotherColoursBrushRepaintsTheObject()
    {
        PaintballEntityPods pod = place(mod_Paintball.RedPod, PaintballEntityPods.class, 0);
        PaintballEntityClaymores claymore = new PaintballEntityClaymores(world, "Red", 10.5D, 65.0D, 0.5D);
        world.a(claymore);
        hold(mod_Paintball.GreenBrush);
        // A brush of another colour makes interactWith return false on the pod, yet both the pod
        // and the claymore take Green as their colour field.
        assertFalse(player.interactWith(pod));
        player.interactWith(claymore);
        assertEquals("Green", pod.pod_color);
        assertEquals("Green", claymore.claymore_color);
    }

    @Test
    public void armourNamesItsColoursTextureLayer()
    {
        PaintballItemArmor helmet = (PaintballItemArmor)mod_Paintball.OrangeHelmet;
        // The texture path follows the colour of the passed stack's item rather than the helmet's;
        // legs give 2.png, boots and chest give 1.png, and a non-Paintball item gives null.
        assertEquals("/Paintball/Orange/1.png", helmet.getArmorTextureFile(new aan(mod_Paintball.OrangeBoots)));
        assertEquals("/Paintball/Orange/2.png", helmet.getArmorTextureFile(new aan(mod_Paintball.OrangeLegs)));
        assertEquals("/Paintball/Purple/1.png", helmet.getArmorTextureFile(new aan(mod_Paintball.PurpleChest)));
        assertNull(helmet.getArmorTextureFile(new aan(yr.K)));
    }

    @Test
    public void coloursAndCooldownsAreSavedAndLoaded()
    {
        PaintballEntityMedKits kit = place(mod_Paintball.GreenMedKit, PaintballEntityMedKits.class, 0);
        hold(null);
        PaintballTest.wear(player, "Green");
        player.interactWith(kit);
        ady nbt = new ady();
        // The ady filled by kit.b is handed to a new kit's a; after a tick the new kit must show
        // the Green medkit1 path and o of 0.5.
        kit.b(nbt);
        PaintballEntityMedKits loaded = new PaintballEntityMedKits(world);
        loaded.a(nbt);
        world.a(loaded);
        world.tick();
        assertEquals("/Paintball/Green/medkit1.png", loaded.bm);
        assertEquals(0.5D, loaded.o, 0.0D);
        Object[] others = {new PaintballEntityC4(world, "Blue", 1, 65, 1), new PaintballEntityClaymores(world, "Blue", 1, 65, 1), new PaintballEntityFlags(world, "Blue", 1, 65, 1),
            new PaintballEntityPods(world, "Blue", 1, 65, 1), new PaintballEntityWeaponRacks(world, "Blue", 1, 65, 1), new PaintballEntityArmorRacks(world, "Blue", 1, 65, 1)};
        for (Object other : others)
        {
            ady saved = new ady();
            ((acq)other).b(saved);
            // Each of the six other types must write its colour under Color and its x under X,
            // here 1.0 from the first coordinate argument.
            assertEquals("Blue", saved.j("Color"));
            assertEquals(1.0D, saved.i("X"), 0.0D);
        }
    }
}
