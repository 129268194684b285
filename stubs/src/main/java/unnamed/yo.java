// Stand-in for the game's EntityWolf (yo): a wolf, which may be tamed.
package unnamed;

public class yo extends bc
{
    public boolean tamed;

    public yo(xd world)
    {
        super(world);
    }

    /** Whether it is tamed. */
    public boolean G_()
    {
        return tamed;
    }
}
