// Stand-in for the game's TileEntity (kw): a block's extra state at a position, updated every tick.
package unnamed;

public class kw
{
    public xd i;
    public int j;
    public int k;
    public int l;
    private boolean invalid;

    /** One tick's update. */
    public void n_()
    {
    }

    /** Marks it removed. */
    public void h()
    {
        invalid = true;
    }

    /** Whether it was removed. */
    public boolean l()
    {
        return invalid;
    }
}
