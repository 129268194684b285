/*
 * Growing block whose metadata counts stages 0 to 4. At stage 4 it builds a tree through
 * WorldGenCustomTrees using itself. The tree it belongs to also sets which stage-4 icon is shown.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockCustomTree extends zc implements
		ITextureProvider {

	public pb leave;

	public BlockCustomTree(int i, int j, pb leaves) {
		super(i, j);
		leave = leaves;


	}

	@Override
	public void a(xd world, int i, int j,
			int k, Random random) {
		boolean doGrowth = true;
		if (world.F)
			return;

		int data = world.e(i, j, k);
		int light = world.o(i, j+1, k);

		// With light of 9 or more, a stage below 4 advances by one on 1 of 10 ticks. Clearing
		// doGrowth stops that same tick from also growing the tree.
		if (light >= 9 && (data != 4) && random.nextInt(10) == 0) {
			data++;
			doGrowth = false;
			world.d(i, j, k, this.bO, data);

		}

		// Grow the tree
		if (doGrowth && (light >=9) && (world.e(i, j, k) == 4)) {

			// Once at stage 4, each lit tick has a 1 in 7 chance of growing the tree.
			if (random.nextInt(7) == 0) 
				growTree(world,i, j, k);
		}

	}
	
	@Override
	public int a(int side, int meta) {
			// At stage 4, cocoa, lemon and orange trees show icons 8, 6 and 5. Any other tree, and
			// every stage below 4, uses TreeIcons[meta].
			if(meta == 4) {
				if(this.bO == mod_BetterFarming.cocoaTree.bO) {
					return mod_BetterFarming.TreeIcons[8];
				} else if (this.bO == mod_BetterFarming.lemonTree.bO) {
					return mod_BetterFarming.TreeIcons[6];
				}
				else if (this.bO == mod_BetterFarming.orangeTree.bO) {
					return mod_BetterFarming.TreeIcons[5];
				}
				
			}

			return mod_BetterFarming.TreeIcons[meta];
	}
	
	
	public boolean growTree(xd world,
			int x, int y, int z) {
		

		WorldGenCustomTrees tree = new WorldGenCustomTrees(true, this);
		return tree.a(world, new Random(), x,y,z);

		

		
	}
	
	@Override
	public int d() {
		return 1;
	}

	
	@Override
	public int a(int i, Random random, int j) {
		return -1;
	}
	

	@Override
	public String getTextureFile() {
		return "/BetterFarming/terrainBF.png";
	}

}
