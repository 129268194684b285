/*
 * World generator that grows a tree from this BlockCustomTree's leave block around a trunk of
 * pb.J. a first checks the space from posY to posY + 6: one cell at the base, a 3x3 square on the
 * next three levels and 5x5 squares on the top three. Only id 0, the leave block or the tree block
 * itself are allowed there. It then needs pb.u or pb.v below, sets that block to pb.v, and writes
 * five trunk blocks and leaf layers at heights 3 to 6. It returns true only when it placed them.
 */
package unnamed;

import java.util.Random;

public class WorldGenCustomTrees extends sb {

    public BlockCustomTree tree;

    public WorldGenCustomTrees(boolean notify, pb treeBlock) {
        super(notify);
        this.tree = ((BlockCustomTree) treeBlock);
    }

    public boolean a(xd world, Random random, int posX, int posY, int posZ) {

        // trunkHeight only sizes the space check, to the shape placed later: a trunk 5 tall.
        int trunkHeight = 5;

        boolean valid = true;

        // posY 250 passes this check, since 250 + 6 = 256 is not above 256, but its top level of
        // 256 then fails the range test in the loop.
        if (posY < 1 || posY + trunkHeight + 1 > 256) {
            return false;
        }

        for (int levelY = posY; levelY <= posY + 1 + trunkHeight; levelY++) {

            byte radius = 1;

            if (levelY == posY) {
                radius = 0;
            }

            if (levelY >= posY + 1 + trunkHeight - 2) {
                radius = 2;
            }

            // Once valid is false, these loop conditions stop the scan; the outer levelY loop
            // keeps counting but checks nothing more.
            for (int lx = posX - radius; lx <= posX + radius && valid; lx++)
            {
                for (int lz = posZ - radius; lz <= posZ + radius && valid; lz++)
                {
                    if (levelY >= 0 && levelY < 256) {

                        int blockId = world.a(lx, levelY, lz);

                        if (blockId != 0 && blockId != tree.leave.bO && blockId != tree.bO) {
                            valid = false;
                        }
                    }
                    else {
                        valid = false;
                    }
                }

            }

        }

        if (!valid) {
            return false;
        }

        int below = world.a(posX, posY - 1, posZ);

        // posY < 250 is stricter than the first bound, so 249 is the highest posY that can place a
        // tree.
        if ((below == pb.u.bO || below == pb.v.bO) && posY < 256 - trunkHeight - 1) {

            world.d(posX, posY - 1, posZ, pb.v.bO);

            // The trunk fills posY to posY + 4.
            for (int h = 0; h < 5; ++h) {
                world.g(posX, posY + h, posZ, pb.J.bO);
            }

            // Each height from 3 to 6 gets the 8 cells around the centre. Heights 4 and 5 add the
            // 12 edge cells of the 5x5 ring without its corners, and heights 5 and 6 add the
            // centre above the trunk top, giving 8, 20, 21 and 9 leaves.
            for (int h = 3; h < 7; ++h) {

                if (h == 4 || h == 5) {
                    world.g(posX + 2, posY + h, posZ, tree.leave.bO);
                    world.g(posX - 2, posY + h, posZ, tree.leave.bO);
                    world.g(posX, posY + h, posZ + 2, tree.leave.bO);
                    world.g(posX, posY + h, posZ - 2, tree.leave.bO);
                    world.g(posX + 1, posY + h, posZ + 2, tree.leave.bO);
                    world.g(posX + 1, posY + h, posZ - 2, tree.leave.bO);
                    world.g(posX - 1, posY + h, posZ + 2, tree.leave.bO);
                    world.g(posX - 1, posY + h, posZ - 2, tree.leave.bO);
                    world.g(posX + 2, posY + h, posZ + 1, tree.leave.bO);
                    world.g(posX + 2, posY + h, posZ - 1, tree.leave.bO);
                    world.g(posX - 2, posY + h, posZ + 1, tree.leave.bO);
                    world.g(posX - 2, posY + h, posZ - 1, tree.leave.bO);
                }

                world.g(posX + 1, posY + h, posZ, tree.leave.bO);
                world.g(posX - 1, posY + h, posZ, tree.leave.bO);
                world.g(posX, posY + h, posZ + 1, tree.leave.bO);
                world.g(posX, posY + h, posZ - 1, tree.leave.bO);
                world.g(posX + 1, posY + h, posZ + 1, tree.leave.bO);
                world.g(posX + 1, posY + h, posZ - 1, tree.leave.bO);
                world.g(posX - 1, posY + h, posZ + 1, tree.leave.bO);
                world.g(posX - 1, posY + h, posZ - 1, tree.leave.bO);

                if (h == 5 || h == 6) {
                    world.g(posX, posY + h, posZ, tree.leave.bO);
                }
            }
        }
        else {
            return false;
        }

        return true;
    }
}
