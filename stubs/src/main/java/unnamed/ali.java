// Stand-in for the game's IBlockAccess (ali): read access to the blocks of a world.
package unnamed;

public interface ali
{
    /** The metadata at the position. */
    int e(int x, int y, int z);
}
