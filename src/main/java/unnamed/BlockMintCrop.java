/*
 * Crop that keeps its growth stage, 0 to 5, in metadata and picks its icon from mintIcons by
 * stage. In light of 9 or more, a tick advances one stage on 1 of 10 ticks. f jumps straight to
 * stage 5. The player hook drops seeds and, at full growth, mint.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockMintCrop extends jx implements ITextureProvider {

	protected BlockMintCrop(int i, int j) {
		super(i, j);
	
	}

	

	public void a(xd world, int i, int j, int k, Random random) {
		// grows only when the light level above is high enough
		if ((world.o(i, j + 1, k) >= 9)) 
		{
			int metadata = world.e(i, j, k);
			// Growth stops at stage 5, the last stage.
			if(metadata < 5){
			if (random.nextInt(10) == 0) {
				metadata += 1;
				world.d(i, j, k, mod_BetterFarming.mintCrop.bO, metadata);
			}
			}
			}
}
	
	@Override
	public int a(int side, int meta) {
		return mod_BetterFarming.mintIcons[meta];
	}
	
	@Override
	public int d() {
		
		return 1;
	}
	
	public void a(xd world, int i, int j, int k, int l, float f, int i1) {
		
	}
	
	public void a(xd world, int i, int j, int k, yw entityplayer) {
		int metadata;
	
		metadata = world.e(i,j,k);
		// At stage 0 exactly one seed drops. Later stages call dropSeeds, and stage 5 adds one
		// mint on top.
		if(metadata == 0){
			this.a(world, i, j, k, new aan(mod_BetterFarming.mintSeeds));
		} else{
			dropSeeds(world,i,j,k, new Random());
			
		}
		
		if (metadata == 5)
		{
			this.a(world, i, j, k, new aan(mod_BetterFarming.mint));
		}
		
		
		
	}

	public void dropSeeds(xd world, int i, int j, int k, Random r) 
	{
	if (world.F)
		return;
	// The bound is redrawn on each pass, so x=0 always drops and x=1 drops on half the draws,
	// giving 1 or 2 seeds.
	for(int x=0;x<=r.nextInt(2); x++){
		   a(world, i, j, k, new aan(mod_BetterFarming.mintSeeds));
		}
	}
	
	@Override
	public int a(int i, Random random, int j) {
		return -1;
	}
	
	public int a(Random random) {
		return 1;
	}
	
	public void f(xd world, int i, int j, int k) {
		// Sets the stage to 5 at once, skipping every step between.
		world.d(i, j, k, bO, 5);
		
	
	}
	
	@Override
	public String getTextureFile() {
		
			return "/BetterFarming/terrainBF.png";
	}

}
