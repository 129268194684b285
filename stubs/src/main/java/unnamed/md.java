// Stand-in for the game's DamageSource (md): what caused a hit.
package unnamed;

public class md
{
    private final nn entity;

    private md(nn entity)
    {
        this.entity = entity;
    }

    /** A hit by the player. */
    public static md a(yw player)
    {
        return new md(player);
    }

    /** The entity that hit, null for none. */
    public nn a()
    {
        return entity;
    }
}
