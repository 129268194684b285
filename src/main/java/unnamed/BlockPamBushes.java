/*
 * Defines a bush block that draws from one shared texture sheet, sits in a narrow centred box and
 * yields the item picked by its metadata. Support is decided in e by comparing the value world.a
 * gives one position below with this block's bO and those of pb.u and pb.v. On a neighbour change,
 * a(world, i, j, k, l) calls checkBlockCoordValid, which asks g, which just returns e. When that
 * fails, world.g is called with 0 and no drop call comes first. canPlaceBlockAt2 applies the same
 * rules but also needs matching metadata when stacking on this block.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamBushes extends qk implements ITextureProvider
{
    protected BlockPamBushes(int i, int j)
    {
        super(i, j);
        // f is a half-width: 0.5 minus and plus 0.375 give bounds of 0.125 to 0.875 on the first
        // and third axes, while the middle axis spans 0 to 1.
        float f = 0.375F;
        a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
        setTickOnLoad(true);
    }

    private void setTickOnLoad(boolean flag) {
    	
	}

	@Override
    public int a(int i, int j)
    {
        // Result grows by 3 per step of j from a base of 130, so j = 0 gives 130 and j = 2 gives
        // 136; i is ignored.
        return 130 + j * 3;
    }
	
	@Override
    public void a(xd world, int i, int j, int k, Random random)
    {
    }

    public boolean e(xd world, int i, int j, int k)
    {
        // Survival depends only on the block id directly below; this block's own id, grass and
        // dirt count as support.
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
        // Stacking on this block needs equal metadata, so 3 on 3 passes but 3 on 4 fails; pb.u and
        // pb.v pass with any metadata below.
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
        // Metadata 0 to 14 each map to one item; 15 or any other value falls through to honeyItem,
        // and random and l play no part.
        if(metadata == 0){
    		return mod_Pamfood.blueberryItem.bQ;}
        if(metadata == 1){
    		return mod_Pamfood.blackberryItem.bQ;}
        if(metadata == 2){
    		return mod_Pamfood.raspberryItem.bQ;}
        if(metadata == 3){
    		return mod_Pamfood.strawberryItem.bQ;}
        if(metadata == 4){
    		return mod_Pamfood.sunflowerseedsItem.bQ;}
        if(metadata == 5){
    		return mod_Pamfood.whitemushroomItem.bQ;}
        if(metadata == 6){
    		return mod_Pamfood.cottonItem.bQ;}
        if(metadata == 7){
    		return mod_Pamfood.candleberryItem.bQ;}
        if(metadata == 8){
    		return mod_Pamfood.mangoItem.bQ;}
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
