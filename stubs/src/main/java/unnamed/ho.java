// Stand-in for the game's ModelBase (ho): a model made of parts.
package unnamed;

public class ho
{
    /** Drawn small, as a child. */
    public boolean k;
    /** Texture width and height. */
    public int l = 64;
    public int m = 32;
}
