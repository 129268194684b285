// Stand-in for the game's Block (pb): the block types by id and the hooks the world calls on them.
package unnamed;

public class pb
{
    public static final pb[] m = new pb[4096];
    /** Which ids are opaque cubes. */
    public static final boolean[] n = new boolean[4096];

    public static final pb waterMoving = new pb(8, acn.g);
    public static final pb waterStill = new pb(9, acn.g);

    public final int bO;
    public int bN;

    public pb(int id, acn material)
    {
        bO = id;
        m[id] = this;
        n[id] = a();
    }

    public pb(int id, int texture, acn material)
    {
        this(id, material);
        bN = texture;
    }

    /** Whether it is an opaque cube. */
    public boolean a()
    {
        return true;
    }

    /** Added to the world. */
    public void a(xd world, int x, int y, int z)
    {
    }

    /** Being removed from the world, before its tile entity goes. */
    public void b_(xd world, int x, int y, int z)
    {
    }

    /** A neighbour changed. */
    public void a(xd world, int x, int y, int z, int neighborId)
    {
    }
}
