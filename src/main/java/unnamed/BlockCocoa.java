package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockCocoa extends pb implements ITextureProvider {
 Random r = new Random();

	public BlockCocoa(int i, int j, acn material) {
		super(i, j, material);
		
		//outlined size of the block
		a(0.3F, 0.2F, 0.3F, 0.7F, 1.0F, 0.7F);
	}

	
	/**
	 * Drops one or two items, from this block's own Random.
	 */
	public int a(Random random) {
		return r.nextInt(2) + 1;
	}
	
	//damage value of the dropped item
	protected int c(int i){
		return 3;
	}
	
	@Override
	public int a(int i, Random random, int j) {
		if (i == 0) {
			return yr.aW.bQ;
		}else
		return yr.aW.bQ;
	}
	
	
	// This function determines what will render on each "face" of the block
	@Override
	public int d(ali blockAccess, int i, int j, int k, int l) {
		// Side 1 uses bN and side 0 uses bN - 1; other sides compare the side number with the
		// metadata at this position.
		if (l == 1)
			return this.bN;
		if (l == 0) 
			return this.bN - 1;
		else {
			
			int metadata = blockAccess.e(i, j, k);
			
			if (l != metadata) {
				return bN;
			} else
				return this.bN - 1;
		}

	}
	
	public boolean a() {
		return false;
	}

	@Override
	public String getTextureFile() {
		return "/BetterFarming/terrainBF.png";
	}
	
	public boolean b() {
		return false;
	}

}
