// Stand-in for the game's EntityCow: a cow.
package unnamed;

public class EntityCow extends bc
{
    public EntityCow(xd world)
    {
        super(world);
        a(0.9F, 1.3F);
    }
}
