// Stand-in for the game's EntityPlayer (yw): the player.
package unnamed;

public class yw extends nn
{
    public yw(xd world)
    {
        super(world);
    }
}
