/*
 * Checks the Soybean and Waterroot crop cards against live TECrop tiles. Each test looks a card up
 * by name in CropCard.cards, attaches it to a new TECrop placed at y 64, and advances the shared
 * world one tick at a time. It then reads the crop's size, storages, growth points and sprite
 * index. Each test uses its own x,z spot so that crops from other tests are never its neighbours.
 */
package unnamed;

import static org.junit.Assert.*;

import ic2.api.CropCard;
import ic2.api.TECrop;

import java.util.Arrays;

import org.junit.Test;

public class CropCardsTest extends GameTest
{

    /**
     * Searches the registered cards by name; an unknown name fails the test with an AssertionError
     * rather than returning null.
     */
    private static CropCard card(String name)
    {
        for (CropCard card : CropCard.cards)
        {
            if (card.name().equals(name))
            {
                return card;
            }
        }
        throw new AssertionError(name + " not registered");
    }

    private static TECrop crop(String card, int x, int z)
    {
        TECrop crop = new TECrop();
        // A null card gives an empty TECrop, which the tests use as a neighbour that only receives
        // what a card hands out.
        crop.crop = card == null ? null : card(card);
        world.setBlockTileEntity(x, 64, z, crop);
        return crop;
    }

    @Test
    public void loadRegistersBothCards()
    {
        CropCard soybean = card("Soybean");
        CropCard waterroot = card("Waterroot");
        assertEquals("CropTinkerer", soybean.discoveredBy());
        assertEquals(1, waterroot.tier());
        assertEquals(Arrays.asList(0, 2, 0, 0, 2), Arrays.asList(soybean.stat(0), soybean.stat(1), soybean.stat(2), soybean.stat(3), soybean.stat(4)));
        assertArrayEquals(new String[] {"Bean", "Food", "Yellow", "Nitrogen-fixing"}, soybean.attributes());
        assertArrayEquals(new String[] {"Root", "Hydrophillic", "Blue"}, waterroot.attributes());
    }

    @Test
    public void soybeanGrowsToSixAndWaitsForNutrientsAtFive()
    {
        TECrop crop = crop("Soybean", 100, 100);
        assertFalse(crop.harvest());
        for (int size = 1; size < 5; size++)
        {
            // For sizes 1 to 4 the sprite index trails the size by one, so size 3 draws sprite 2;
            // the inner loop then ticks until the size moves on.
            assertEquals(size - 1, crop.crop.getSpriteIndex(crop));
            while (crop.size == size)
            {
                world.tick();
            }
        }
        // The loop ends with the crop at size 5, and nutrients are still at most 100 here. The
        // crop must then hold at 5 until its nutrientStorage exceeds 100.
        assertTrue(crop.nutrientStorage <= 100);
        world.tick();
        assertEquals(5, crop.size);
        while (crop.nutrientStorage <= 100)
        {
            assertEquals(5, crop.size);
            world.tick();
        }
        // Ten further ticks are enough to reach size 6, which uses sprite 7 rather than size minus
        // one.
        for (int tick = 0; tick < 10; tick++)
        {
            world.tick();
        }
        assertEquals(6, crop.size);
        assertEquals(7, crop.crop.getSpriteIndex(crop));
        // Harvesting at full size succeeds and leaves the size at 6.
        assertTrue(crop.harvest());
        assertEquals(6, crop.size);
    }

    @Test
    public void soybeanFertilizesItselfAndLowerNeighbours()
    {
        TECrop crop = crop("Soybean", 200, 200);
        crop.nutrientStorage = 10;
        TECrop low = crop(null, 199, 200);
        TECrop high = crop(null, 200, 201);
        high.nutrientStorage = 12;
        TECrop diagonal = crop(null, 201, 201);
        world.tick();
        // After one tick the soybean's 10 becomes 12 and the empty crop to its west gets 1. The
        // crop to the south, already at 12, stays at 12, and the diagonal one gets nothing.
        assertEquals(12, crop.nutrientStorage);
        assertEquals(1, low.nutrientStorage);
        assertEquals(12, high.nutrientStorage);
        assertEquals(0, diagonal.nutrientStorage);
    }

    @Test
    public void waterrootNeedsWaterBelow()
    {
        TECrop crop = crop("Waterroot", 300, 300);
        TECrop neighbour = crop(null, 301, 300);
        crop.size = 5;
        world.tick();
        // With no water below, neither the crop nor its neighbour gains water.
        assertEquals(0, crop.waterStorage);
        assertEquals(0, neighbour.waterStorage);
        // Still water placed one block under the crop makes the next tick give the crop 2 and its
        // neighbour 1.
        world.d(300, 63, 300, pb.waterStill.bO);
        world.tick();
        assertEquals(2, crop.waterStorage);
        assertEquals(1, neighbour.waterStorage);
        while (crop.waterStorage <= 100)
        {
            assertEquals(5, crop.size);
            world.tick();
        }
        for (int tick = 0; tick < 10; tick++)
        {
            world.tick();
        }
        // Once waterStorage passes 100 and ten more ticks run, the crop draws sprite 8.
        assertEquals(8, crop.crop.getSpriteIndex(crop));
    }

    @Test
    public void weightsFollowEachCardsOwnSum()
    {
        TECrop soybean = crop("Soybean", 400, 400);
        soybean.waterStorage = 30;
        TECrop waterroot = crop("Waterroot", 500, 500);
        waterroot.nutrientStorage = 20;
        world.tick();
        // One tick sets growth points to the storage the test set plus 8 plus 15: 53 for the
        // soybean and 43 for the waterroot.
        assertEquals(30 + 8 + 15, soybean.growthPoints);
        assertEquals(20 + 8 + 15, waterroot.growthPoints);
    }

    @Test
    public void startPrintsTheMod()
    {
        // printed is the start output captured by GameTest; both cards must be listed under the
        // mod's header in this order.
        assertTrue(printed, printed.contains("mod_CropCards 1.2.5\n    crop card Soybean by CropTinkerer, tier 1\n    crop card Waterroot"));
    }
}
