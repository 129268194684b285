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

    /** The metadata of its block. */
    public int i()
    {
        return i.e(j, k, l);
    }

    /** Writes its position. */
    public void b(ady nbt)
    {
        // Only the position is written here, where the game also writes the tile entity's id.
        nbt.a("x", j);
        nbt.a("y", k);
        nbt.a("z", l);
    }

    /** Reads its position. */
    public void a(ady nbt)
    {
        j = nbt.f("x");
        k = nbt.f("y");
        l = nbt.f("z");
    }

    /** Its contents changed. */
    public void j()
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
