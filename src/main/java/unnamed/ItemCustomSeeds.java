/*
 * Seed item that plants blockType with value 0 on the top of a clicked block, then takes one from
 * itemstack.a. Tree seeds accept pb.v or pb.u under the new block; every seed, tree or not, also
 * accepts pb.aA. The tree flag can be changed after construction with setTree.
 */
package unnamed;

import forge.ITextureProvider;

public class ItemCustomSeeds extends mt implements ITextureProvider {

    private int blockType;
    public boolean tree;

    public ItemCustomSeeds(int i, int j, int soilBlockID, boolean isTree) {
        super(i, j, soilBlockID);
        blockType = j;
        tree = isTree;
    }

    @Override
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side) {
        // Only side 1 is accepted; every other side returns false before the world is read.
        if (side != 1) {
            return false;
        } else if (entityplayer.e(x, y, z) && entityplayer.e(x, y + 1, z)) {
            int blockID = world.a(x, y, z);
            // world.i must also pass at the position above. A tree seed that fails this test still
            // reaches the pb.aA test below.
            if (tree && (blockID == pb.v.bO || blockID == pb.u.bO) && world.i(x, y + 1, z)) {
                world.d(x, y + 1, z, blockType, 0);
                --itemstack.a;
                return true;
            }
            else if (blockID == pb.aA.bO && world.i(x, y + 1, z)) {
                world.d(x, y + 1, z, blockType, 0);
                --itemstack.a;
                return true;
            }
            else {
                return false;
            }
        } else {
            return false;
        }
    }

    public yr setTree(boolean isTree) {
        tree = isTree;
        return this;
    }

    @Override
    public String getTextureFile() {
        return "/BetterFarming/itemsBF.png";
    }

}
