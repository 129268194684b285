// Stand-in for the game's MovingObjectPosition (pl): what a ray trace hit, a block's side or an entity.
package unnamed;

public class pl
{
    public EnumMovingObjectType typeOfHit;
    /** The block hit. */
    public int b;
    public int c;
    public int d;
    /** Where it was hit. */
    public bo f;
    /** The entity hit. */
    public nn g;

    public pl(int x, int y, int z, bo hit)
    {
        typeOfHit = EnumMovingObjectType.TILE;
        b = x;
        c = y;
        d = z;
        f = hit;
    }

    public pl(nn entity)
    {
        typeOfHit = EnumMovingObjectType.ENTITY;
        g = entity;
        f = bo.b(entity.o, entity.p, entity.q);
    }
}
