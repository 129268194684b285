// Stand-in for Forge's IBonemealHandler: may use bone meal on a block.
package forge;

import unnamed.xd;

public interface IBonemealHandler
{
    boolean onUseBonemeal(xd world, int blockID, int x, int y, int z);
}
