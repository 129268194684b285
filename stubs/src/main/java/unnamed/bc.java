// Stand-in for the game's EntityAnimal (bc): an animal that walks the path it is given.
package unnamed;

public class bc extends acq
{
    private final PathNavigate navigator = new PathNavigate(this);

    public bc(xd world)
    {
        super(world);
    }

    /** Its path finder. */
    public PathNavigate aM()
    {
        return navigator;
    }

    public void J_()
    {
        super.J_();
        navigator.onUpdateNavigation();
    }
}
