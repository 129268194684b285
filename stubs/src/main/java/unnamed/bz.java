// Stand-in for the game's experience orb (bz), which blasts leave alone.
package unnamed;

public class bz extends nn
{
    public bz(xd world)
    {
        super(world);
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
