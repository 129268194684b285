// Stand-in for the game's tameable animal (uo).
package unnamed;

public class uo extends bc
{
    public boolean tamed;

    public uo(xd world)
    {
        super(world);
    }

    /** Whether it is tamed. */
    public boolean G_()
    {
        return tamed;
    }
}
