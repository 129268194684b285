// Stand-in for the game's WorldGenerator (li): puts a feature into the world.
package unnamed;

import java.util.Random;

public abstract class li
{
    /** Puts the feature at the position; false when it did not fit. */
    public abstract boolean a(xd world, Random random, int x, int y, int z);
}
