/*
 * Implements a churn block backed by a TileEntityPamChurn that u_ creates. While world.F is false,
 * b opens GUI id 0 for the player, and b_ spills every stack held by the tile entity as fq
 * entities before calling super.b_. Facing is written with world.f as 2, 3, 4 or 5, set from
 * neighbouring pb.n flags when the block is added, or from the placer's u value when placed.
 * Textures come from mod_Pamfood.churnTex, and the block yields pamChurn's bO whatever its
 * metadata.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamChurn extends agy implements ITextureProvider
{
	private Random pamchurnRand = new Random();
	private final boolean isActive;
	private static boolean keepPamChurnInventory = false;
    protected BlockPamChurn(int i, boolean flag)
    {
        super(i, acn.d);
        isActive = flag;
    }

    public int a(int metadata, Random random, int l)
    {
    	return mod_Pamfood.pamChurn.bO;
    }
    
	@Override
	public void a(xd world, int i, int j, int k)
	{
    	super.a(world, i, j, k);
    	// super.a runs first, then the facing is written over whatever metadata the position
    	// holds.
    	setDefaultDirection(world, i, j, k);
	}
	
	private void setDefaultDirection(xd world, int i, int j, int k)
	{
		// With world.F true, neighbours are not read and world.f is never called.
		if (world.F)
		{
			return;
		}
		int north = world.a(i, j, k - 1);
		int south = world.a(i, j, k + 1);
		int west = world.a(i - 1, j, k);
		int east = world.a(i + 1, j, k);
		
		// Later checks override earlier ones, so the k - 1/k + 1 pair yields to the i - 1/i + 1
		// pair: with north and west in pb.n but not south or east, facing ends as 5, not 3. If
		// neither side or both sides of each axis match, the default 3 stays.
		byte facing = 3;
		if(pb.n[north] && !pb.n[south])
		{
			facing = 3;
		}
		if(pb.n[south] && !pb.n[north])
		{
			facing = 2;
		}
		if(pb.n[west] && !pb.n[east])
		{
			facing = 5;
		}
		if(pb.n[east] && !pb.n[west])
		{
			facing = 4;
		}
		world.f(i, j, k, facing);
	}
	
	@Override
	public int d(ali iblockaccess, int x, int y, int z, int side)
	{
		// Only side 1 gets churnTex[1]; every other side, whether or not it equals the stored
		// metadata, gets churnTex[0].
		if (side == 1)
		{
			return mod_Pamfood.churnTex[1];
		}
		if (side == 0)
		{
			return mod_Pamfood.churnTex[0];
		}
		int meta = iblockaccess.e(x, y, z);
		if (side != meta)
		{
			  return mod_Pamfood.churnTex[0];
		}
		return mod_Pamfood.churnTex[0];
	}
	
	@Override
    public int a_(int side) {
            if (side == 1)
            {
                    return mod_Pamfood.churnTex[1]; //<-- top
            }
            if (side == 0)
            {
                    return mod_Pamfood.churnTex[0]; //<--bottom
            }
            else 
                    return mod_Pamfood.churnTex[0]; //<--sides
    }
	
	@Override
	public boolean b(xd world, int i, int j, int k, yw entityplayer)
	{
		// Returns true on both branches; the GUI opens only when world.F is false and a
		// TileEntityPamChurn is found at the position.
		if(world.F)
		{
			return true;
		} else
		{
			TileEntityPamChurn tileentitypamchurn = (TileEntityPamChurn)world.b(i, j, k);
			if(tileentitypamchurn != null)
			{
				entityplayer.openGui(mod_Pamfood.instance, 0, world, i, j, k);
			}
			return true;
		}
	}
	
	public kw u_()
	{
		return new TileEntityPamChurn();
	}
	
	@Override
	public void a(xd world, int i, int j, int k, acq entityliving)
	{
		// & 3 keeps the low two bits, so any int, negative included, lands in 0 to 3 (for example
		// -1 & 3 is 3); 0, 1, 2 and 3 then become facings 2, 5, 3 and 4.
		int facing = gk.c(entityliving.u * 4F / 360F + 0.5D) & 3;
		
		if (facing == 0)
		{
			world.f(i, j, k, 2);
		}
		if (facing == 1)
		{
			world.f(i, j, k, 5);
		}
		if (facing == 2)
		{
			world.f(i, j, k, 3);
		}
		if (facing == 3)
		{
			world.f(i, j, k, 4);
		}
	}
	
    @Override
    public void b_(xd world, int x, int y, int z)
    {
        if (!keepPamChurnInventory)
        {
            TileEntityPamChurn churn = (TileEntityPamChurn) world.b(x, y, z);

            if (churn != null)
            {
                for (int slot = 0; slot < churn.a(); ++slot)
                {
                    aan stack = churn.k_(slot);

                    if (stack != null)
                    {
                        // One random offset per axis between 0.1 and 0.9 is drawn per stack, so
                        // all pieces of that stack start from the same point.
                        float offsetX = pamchurnRand.nextFloat() * 0.8F + 0.1F;
                        float offsetY = pamchurnRand.nextFloat() * 0.8F + 0.1F;
                        float offsetZ = pamchurnRand.nextFloat() * 0.8F + 0.1F;

                        while (stack.a > 0)
                        {
                            // Pieces hold 10 to 30, capped at what is left; a stack.a of 45 might
                            // split as 27 and then 18.
                            int count = pamchurnRand.nextInt(21) + 10;

                            if (count > stack.a)
                            {
                                count = stack.a;
                            }

                            // stack.a is reduced in place by each piece, which is what ends the
                            // loop at 0.
                            stack.a -= count;
                            fq entityitem = new fq(world, x + offsetX, y + offsetY, z + offsetZ, new aan(stack.c, count, stack.i()));
                            float spread = 0.05F;
                            // Each piece gets Gaussian values scaled by 0.05 in r, s and t, with s
                            // shifted up by 0.2.
                            entityitem.r = (float)pamchurnRand.nextGaussian() * spread;
                            entityitem.s = (float)pamchurnRand.nextGaussian() * spread + 0.2F;
                            entityitem.t = (float)pamchurnRand.nextGaussian() * spread;
                            world.a(entityitem);
                        }
                    }
                }
            }
        }

        // super.b_ is called last on every path, after any spill.
        super.b_(world, x, y, z);
    }
	
	public String getTextureFile() {
		
		return "/pam/pamfoodterrain.png";
	}
}
