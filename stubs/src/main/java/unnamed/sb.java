// Stand-in for the game's WorldGenTrees (sb): a tree generator.
package unnamed;

public abstract class sb extends li
{
    /**
     * The notify flag is dropped here; the game's generator keeps it.
     */
    public sb(boolean notify)
    {
    }
}
