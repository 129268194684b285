// Stand-in for the game's Material (acn): the block materials the mods name.
package unnamed;

public class acn
{
    public static final acn d = new acn();
    public static final acn e = new acn();
    public static final acn f = new acn();
    /** Water. */
    public static final acn g = new acn();
    public static final acn p = new acn();
    public static final acn m = new acn();
    public static final acn plants = new acn();
}
