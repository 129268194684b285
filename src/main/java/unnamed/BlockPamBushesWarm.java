/*
 * Defines the warm-climate bush block, built like the other bush block but with its own texture
 * base and drop table. e decides support from the value world.a gives one position below, which
 * must match this block's bO or that of pb.u or pb.v. A neighbour change runs a(world, i, j, k,
 * l), then checkBlockCoordValid, g and e in turn, and on failure calls world.g with 0 without any
 * drop call. canPlaceBlockAt2 repeats e's rules but needs equal metadata when stacking on this
 * block.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamBushesWarm extends qk implements ITextureProvider
{
    protected BlockPamBushesWarm(int i, int j)
    {
        super(i, j);
        // Half-width 0.375 around the centre gives 0.125 to 0.875 on the first and third axes and
        // the full 0 to 1 on the middle axis.
        float f = 0.375F;
        a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
        setTickOnLoad(true);
    }

    private void setTickOnLoad(boolean flag) {
    	
	}

	@Override
    public int a(int i, int j)
    {
        // Base 194 plus three per step of j, so j = 0 gives 194 and j = 1 gives 197; i does not
        // affect the result.
        return 194 + j * 3;
    }
	
	@Override
    public void a(xd world, int i, int j, int k, Random random)
    {
    }

    public boolean e(xd world, int i, int j, int k)
    {
        // Support check reads only the id below; this block's id, grass and dirt are accepted.
        int blockBelow = world.a(i, j - 1, k);
        if(blockBelow == bO)
        {
            return true;
        }
        if(blockBelow == pb.u.bO)
        {
            return true;
        }
        return blockBelow == pb.v.bO;
    }

    public boolean canPlaceBlockAt2(xd world, int i, int j, int k, int metadata)
    {
        int blockBelow = world.a(i, j - 1, k);
        int metadataBelow = world.e(i, j - 1, k);
        // A copy of this block below counts only with the same metadata, so metadata 2 may sit on
        // 2 but not on 5.
        if (blockBelow == bO && metadataBelow == metadata){
        	return true;
        }
        if(blockBelow == pb.u.bO)
        {
            return true;
        }
        if(blockBelow == pb.v.bO)
        {
            return true;
        } else
        {
            return false;
        }
    }

    public void a(xd world, int i, int j, int k, int l)
    {
        checkBlockCoordValid(world, i, j, k);
    }

    protected final void checkBlockCoordValid(xd world, int i, int j, int k)
    {
        if(!g(world, i, j, k))
        {
            world.g(i, j, k, 0);
        }
    }

    public boolean g(xd world, int i, int j, int k)
    {
        return e(world, i, j, k);
    }

    public wu c(xd world, int i, int j, int k)
    {
        return null;
    }
    
    public int a(int metadata, Random random, int l)
    {
        // Metadata 0 to 14 each pick one item; 15, negatives and larger values all fall back to
        // honeyItem.
        if(metadata == 0){
    		return mod_Pamfood.blackberryItem.bQ;}
        if(metadata == 1){
    		return mod_Pamfood.raspberryItem.bQ;}
        if(metadata == 2){
    		return mod_Pamfood.kiwiItem.bQ;}
        if(metadata == 3){
    		return mod_Pamfood.grapeItem.bQ;}
        if(metadata == 4){
    		return mod_Pamfood.whitemushroomItem.bQ;}
        if(metadata == 5){
    		return mod_Pamfood.cottonItem.bQ;}
        if(metadata == 6){
    		return mod_Pamfood.candleberryItem.bQ;}
        if(metadata == 7){
    		return mod_Pamfood.mangoItem.bQ;}
        if(metadata == 8){
    		return mod_Pamfood.bananaItem.bQ;}
        if(metadata == 9){
    		return mod_Pamfood.cocoabeanpodItem.bQ;}
        if(metadata == 10){
    		return mod_Pamfood.walnutItem.bQ;}
        if(metadata == 11){
    		return mod_Pamfood.pearItem.bQ;}
        if(metadata == 12){
    		return mod_Pamfood.plumItem.bQ;}
        if(metadata == 13){
    		return mod_Pamfood.oliveItem.bQ;}
        if(metadata == 14){
    		return mod_Pamfood.cinnamonItem.bQ;}
        
        return mod_Pamfood.honeyItem.bQ;
    }
    
    public int a(Random random)
    {
        return 1;
    }

    public boolean a()
    {
        return false;
    }
    
	public String getTextureFile() {
		return "/pam/pamfoodterrain.png";
	}
}
