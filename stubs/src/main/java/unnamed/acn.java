// Stand-in for the game's Material (acn): the block materials the mods name.
package unnamed;

public class acn
{
    /** Water. */
    public static final acn g = new acn();
}
