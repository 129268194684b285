/*
 * Tool item that, used on any side but 0 of a pb.u block with id 0 above it, rolls for a seed drop
 * and plays pb.v's sound. When world.F is false it also sets the block to pb.v and calls
 * itemstack.a(1, player). dropSeedsWithChance may spawn one entry from a fixed seven-item list
 * near the block; a larger dropModifier makes this more likely. a(aan, pb) returns 1.0F for every
 * block.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class ItemRake extends da implements ITextureProvider {

    private int dropModifier;

    public ItemRake(int i, int j, int modifier, uk toolMaterial, pb[] blockList)
    {
        super(i, j, toolMaterial, blockList);
        dropModifier = modifier;
    }
    
    @Override
    public boolean a(aan itemstack, yw entityplayer, xd world, int i, int j, int k, int l) {
        if (!entityplayer.e(i, j, k)) {
            return false;
        }

        int clickedID = world.a(i, j, k);
        int blockAboveID = world.a(i, j + 1, k);

        if (l != 0 && blockAboveID == 0 && clickedID == pb.u.bO) {
            // The roll happens on both sides, but dropBlockAsItem_do returns at once when world.F
            // is true, so only that side spawns an item.
            dropSeedsWithChance(world, i, j, k);
            pb block = pb.v;
            // The two float arguments come from pb.v's cb: (b() + 1) / 2 and c() * 0.8. For
            // example, 1.0 and 1.0 give 1.0 and 0.8.
            world.a(i + 0.5F, j + 0.5F, k + 0.5F, block.cb.d(), (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
            if (world.F) {
                return true;
            } else {
                world.g(i, j, k, block.bO);
                itemstack.a(1, entityplayer);
                return true;
            }
        } else {
            return false;
        }

    }

    public void dropSeedsWithChance(xd world, int x, int y, int z) {

        Random random = new Random();
        yr[] item = {mod_BetterFarming.appleSeeds, mod_BetterFarming.cocoaSeeds, mod_BetterFarming.mintSeeds, yr.bh, yr.bg, mod_BetterFarming.orangeSeeds,
                    mod_BetterFarming.lemonSeeds};

        // The chance is 1 in 30 / dropModifier using integer division. A modifier of 1 gives 1 in
        // 30, 3 gives 1 in 10, and 30 or more is not usable, so the modifier must be 1 to 30 for
        // the bound to stay positive.
        if (random.nextInt(30 / dropModifier) == 0) {
            // Each of the seven entries is equally likely.
            dropBlockAsItem_do(world, x, y, z, new aan(item[random.nextInt(item.length)]));
        }
    }

    protected void dropBlockAsItem_do(xd world, int x, int y, int z, aan itemstack) {
        if (world.F) {
            return;
        }
        float spread = 0.7F;
        // Each offset is nextFloat * 0.7 + 0.15, so the item lands within [0.15, 0.85) of the
        // block corner on each axis.
        double offsetX = (world.r.nextFloat() * spread) + (1.0F - spread) * 0.5D;
        double offsetY = (world.r.nextFloat() * spread) + (1.0F - spread) * 0.5D;
        double offsetZ = (world.r.nextFloat() * spread) + (1.0F - spread) * 0.5D;
        fq entityitem = new fq(world, x + offsetX, y + offsetY, z + offsetZ, itemstack);
        entityitem.c = 10;
        world.a(entityitem);
    }

    @Override
    public float a(aan itemstack, pb block) {
        return 1.0F;
    }

    @Override
    public String getTextureFile() {
        return "/BetterFarming/itemsBF.png";
    }
}
