// Stand-in for the game's DamageSource (md): what caused a hit.
package unnamed;

public class md
{
    /** Inside a block, and drowning. */
    public static final md e = new md(null, false);
    public static final md f = new md(null, false);

    private final nn entity;
    private final boolean fire;

    private md(nn entity, boolean fire)
    {
        this.entity = entity;
        this.fire = fire;
    }

    /** A hit by the player. */
    public static md a(yw player)
    {
        return new md(player, false);
    }

    /** The entity that hit, null for none. */
    public nn a()
    {
        return entity;
    }

    /** Whether it is fire. */
    public boolean k()
    {
        return fire;
    }
}
