// Stand-in for the game's EntityItem (fq): an item stack lying in the world.
package unnamed;

public class fq extends nn
{
    public aan item;
    /** Ticks before it can be picked up. */
    public int c;

    public fq(xd world, double x, double y, double z, aan stack)
    {
        super(world);
        a(0.25F, 0.25F);
        d(x, y, z);
        item = stack;
    }

    protected void b()
    {
    }

    protected void b(ady nbt)
    {
    }

    protected void a(ady nbt)
    {
    }
}
