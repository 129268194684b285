/*
 * Leaf block carrying an optional fruit item and an optional fruit block, either of which may be
 * null. Each random tick removes the leaf unless a pb.J block is nearby, may drop fruit and, when
 * leaveDecay is on, may turn the leaf into pb.K, and may place the fruit block in an empty cell
 * below. A cocoa block hanging directly under the leaf is broken with its items whenever the leaf
 * is removed or b_ runs.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockCustomLeave extends uf implements ITextureProvider {

	public yr Fruit;
	public pb FruitBlock;
	
	
	public BlockCustomLeave(int i, int j, yr fruit, pb fruitblock) {
		super(i, j);
		Fruit = fruit;
		FruitBlock = fruitblock;
		
	}
	
	
	
	@Override
	public void a(xd world, int i, int j, int k, Random random) {
		// While world.F is set, the tick does nothing.
		if (world.F)
			return;
		
		if (!canStay(world, i, j, k)){
			removeLeaves(world, i, j, k, random);
			return;
		}
		if (Fruit != null) {
		// Drops happen at 1 in 50 per tick; the extra 1 in 3 makes the change to pb.K happen at
		// about 1 in 150.
		if (random.nextInt(50) == 0) {
			dropFruit(world, i, j, k);
			if (mod_BetterFarming.leaveDecay) {
				if (random.nextInt(3) == 0)
				world.g(i, j, k, pb.K.bO);
			}
		}
		}
	
		if (FruitBlock != null) {
			if(random.nextInt(20)==0)
			{
				setFruitBlock(world, i,j,k);
			}
		}
	}
	
	/**
	 * The cocoa block below is broken first so that its items spill before this leaf is cleared to
	 * 0.
	 */
	private void removeLeaves(xd world, int i, int j, int k, Random r){
		int z;
		z=world.a(i, j-1, k);
		if (z==mod_BetterFarming.cocoa.bO)
		{
		removeCocoa(world,i,j-1,k,r);
		}
		
		world.g(i, j, k, 0);
	}
	
	
	@Override
	public int a(Random random){
		return 1;
	}
	
	public void setFruitBlock(xd world, int i, int j, int k)
	{
		int z;
		z=world.a(i, j-1, k);
		// The fruit block is only placed into an empty cell (id 0), so it never overwrites
		// anything.
		if (z!=0) return;
		world.d(i, j-1, k, FruitBlock.bO);
		
	}
	
	@Override
	public int a(int side, int metadata) {
		boolean gfx = ModLoader.getMinecraftInstance().A.j;

		// Top and bottom faces use index 8 and the other faces use bN; both shift by one when the
		// client's A.j flag is set.
		if (side == 0 || side == 1)
			return 8 + (gfx ? 1 : 0);
		else
			return bN + (gfx ? 1 : 0);
	}
	
	public boolean a() {
		boolean gfx = ModLoader.getMinecraftInstance().A.j;
		if (gfx) {
			return false;
		} else 
		  return true;
		
	}
	
	@Override
	public int a(int i, Random random, int j) {
		return Fruit != null ? Fruit.bQ : 0;
		
	}
	
	public boolean canStay(xd world, int i, int j, int k){
		// Checks a 5x5x5 cube of 125 cells centred here and stops at the first pb.J.
		for (int x = -2; x <= 2; x++) 
			for (int y = -2; y <= 2; y++) 
				for (int z = -2; z <= 2; z++) {
					int terrain = world.a(i + x, j + y, k + z);
					if (terrain == pb.J.bO) {

						return true;
					}
				}
		
		return false;
	} 
	
	public void removeCocoa(xd world, int i, int j, int k, Random r)
	{
		dropCocoa(world,i,j,k,r);
		world.d(i, j, k, 0);
		
	}
	
	
	
	public void dropCocoa(xd world, int i, int j, int k, Random r) 
	{
	
	// Checks to see if game is in multiplayer mode
	if (world.F)
		return;
	
	
	// The bound is redrawn on every pass, giving 1 to 3 drops: x=0 always runs, x=1 runs on 2 of 3
	// draws, and x=2 runs on 1 of 3.
	for(int x=0;x<=r.nextInt(3); x++){
		   a(world, i, j, k, new aan(yr.aW, 1, 3));
		}
	}
	
	
	
	
	@Override
	public void b_(xd world, int i, int j, int k) {
		Random r = new Random();
		int z;
		
		z=world.a(i, j-1, k);
		if (z==mod_BetterFarming.cocoa.bO)
		{
		removeCocoa(world,i,j-1,k,r);
		}
		if (Fruit != null) {
			if(r.nextInt(10) == 0)
				dropFruit(world, i, j, k);
		}
	}
	
	public void dropFruit(xd world, int i, int j, int k)
	{
		if (world.F)
			return;
		
		
		int m = world.a(i, j-1, k);
		
		// A leaf below passes the drop down; pb.J below shifts it to i-1. An item spawns here only
		// when the cell below is empty.
		if (pb.m[m] instanceof BlockCustomLeave){
			dropFruit(world,i,j-1,k);
		}
		
		
		if (m == pb.J.bO){
			dropFruit(world,i-1,j,k);
		}
		if(m==0)
		a(world, i, j, k, new aan(this.Fruit));
		
	
	}
	
	
	/**
	 * All three colour hooks return 0xFFFFFF whatever their arguments.
	 */
	@Override
	public int i(){
		
			return 0xffffff;	
		}
	
	
	@Override
	public int d(int i) {
			return 0xFFFFFF;
		
	}

	@Override
	public int c(ali iblockaccess, int i, int j, int k) {
			return 0xFFFFFF;
		
	}
	
	@Override
	public String getTextureFile() {
		
			return "/BetterFarming/terrainBF.png";
	}
	
	@Override
	public boolean a(ali blockAccess, int i, int j, int k,
			int l) {
		return true;
	}
	

}
