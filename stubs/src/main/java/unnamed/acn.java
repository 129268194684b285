// Stand-in for the game's Material (acn): the block materials the mods name.
package unnamed;

public class acn
{
    public static final acn air = new acn(false);
    public static final acn b = new acn(true);
    public static final acn d = new acn(true);
    public static final acn e = new acn(true);
    public static final acn f = new acn(true);
    /** Water. */
    public static final acn g = new acn(false);
    public static final acn p = new acn(false);
    public static final acn m = new acn(true);
    public static final acn plants = new acn(false);
    public static final acn wood = new acn(true);

    private final boolean solid;

    private acn(boolean solid)
    {
        this.solid = solid;
    }

    /** Whether it is solid. */
    public boolean a()
    {
        return solid;
    }
}
