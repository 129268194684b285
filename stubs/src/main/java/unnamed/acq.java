// Stand-in for the game's EntityLiving (acq): a living entity.
package unnamed;

public class acq extends nn
{
    public acq(xd world)
    {
        super(world);
    }

    protected void b()
    {
    }

    public void b(ady nbt)
    {
    }

    public void a(ady nbt)
    {
    }
}
