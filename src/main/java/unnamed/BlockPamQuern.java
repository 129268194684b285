/*
 * Implements a quern block backed by a TileEntityPamQuern from u_. When world.F is false, b opens
 * GUI id 1 for the player; b_ throws out each held stack as fq entities and then calls super.b_.
 * Facing is written with world.f as 2 to 5, either from pb.n flags on the neighbours when the
 * block is added or from the placer's u value when placed. Textures come from
 * mod_Pamfood.quernTex, and the block yields pamQuern's bO for any metadata.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamQuern extends agy implements ITextureProvider
{
	private Random pamquernRand = new Random();
	private final boolean isActive;
	private static boolean keepPamQuernInventory = false;
	public static mod_Pamfood instance;
    protected BlockPamQuern(int i, boolean flag)
    {
        super(i, acn.e);
        isActive = flag;
    }

    public int a(int metadata, Random random, int l)
    {
    	return mod_Pamfood.pamQuern.bO;
    }
    
	@Override
	public void a(xd world, int i, int j, int k)
	{
    	super.a(world, i, j, k);
    	// Facing is chosen only after super.a has run.
    	setDefaultDirection(world, i, j, k);
	}
	
	private void setDefaultDirection(xd world, int i, int j, int k)
	{
		// Returns early while world.F is true, so no facing is written then.
		if (world.F)
		{
			return;
		}
		int north = world.a(i, j, k - 1);
		int south = world.a(i, j, k + 1);
		int west = world.a(i - 1, j, k);
		int east = world.a(i + 1, j, k);
		
		// Each later match overrides the earlier ones, so a match on the i - 1/i + 1 pair beats
		// one on the k - 1/k + 1 pair; with no one-sided match, 3 stays.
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
		// Side 1 uses quernTex[1]; all other sides fall to quernTex[0], whatever the stored
		// metadata.
		if (side == 1)
		{
			return mod_Pamfood.quernTex[1];
		}
		if (side == 0)
		{
			return mod_Pamfood.quernTex[0];
		}
		int meta = iblockaccess.e(x, y, z);
		if (side != meta)
		{
			  return mod_Pamfood.quernTex[0];
		}
		return mod_Pamfood.quernTex[0];
	}
	
	@Override
    public int a_(int side) {
            // Side 1 gets quernTex[1]; sides 0 and 2 to 5 share quernTex[0].
            if (side == 1)
            {
                    return mod_Pamfood.quernTex[1]; //<-- top
            }
            else 
                    return mod_Pamfood.quernTex[0]; //<--sides
    }
	
	@Override
	public boolean b(xd world, int i, int j, int k, yw entityplayer)
	{
		if(world.F)
		{
			return true;
		} else
		{
			TileEntityPamQuern tileentitypamquern = (TileEntityPamQuern)world.b(i, j, k);
			if(tileentitypamquern != null)
			{
				// GUI id 1 here; the churn block passes 0.
				entityplayer.openGui(mod_Pamfood.instance, 1, world, i, j, k);
			}
			return true;
		}
	}
	
	public kw u_()
	{
		return new TileEntityPamQuern();
	}
	
	@Override
	public void a(xd world, int i, int j, int k, acq entityliving)
	{
		// & 3 maps any int, negatives included, to 0 to 3 (-2 & 3 is 2), and 0, 1, 2 and 3 become
		// facings 2, 5, 3 and 4.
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
        if (!keepPamQuernInventory)
        {
            TileEntityPamQuern quern = (TileEntityPamQuern) world.b(x, y, z);

            if (quern != null)
            {
                for (int slot = 0; slot < quern.a(); ++slot)
                {
                    aan stack = quern.k_(slot);

                    if (stack != null)
                    {
                        // The offset is drawn once per stack, each axis between 0.1 and 0.9, and
                        // shared by all its pieces.
                        float offsetX = pamquernRand.nextFloat() * 0.8F + 0.1F;
                        float offsetY = pamquernRand.nextFloat() * 0.8F + 0.1F;
                        float offsetZ = pamquernRand.nextFloat() * 0.8F + 0.1F;

                        while (stack.a > 0)
                        {
                            // Piece size is 10 to 30 but never more than remains; 12 left with a
                            // draw of 25 gives a final piece of 12.
                            int count = pamquernRand.nextInt(21) + 10;

                            if (count > stack.a)
                            {
                                count = stack.a;
                            }

                            // The loop ends only because stack.a is reduced here until it reaches
                            // 0.
                            stack.a -= count;
                            fq entityitem = new fq(world, x + offsetX, y + offsetY, z + offsetZ, new aan(stack.c, count, stack.i()));
                            float spread = 0.05F;
                            // Gaussian values scaled by 0.05 go into r, s and t, with an extra 0.2
                            // on s.
                            entityitem.r = (float)pamquernRand.nextGaussian() * spread;
                            entityitem.s = (float)pamquernRand.nextGaussian() * spread + 0.2F;
                            entityitem.t = (float)pamquernRand.nextGaussian() * spread;
                            world.a(entityitem);
                        }
                    }
                }
            }
        }

        // Runs on every path, after the contents have been thrown out.
        super.b_(world, x, y, z);
    }
	
	public String getTextureFile() {
		
		return "/pam/pamfoodterrain.png";
	}
}
