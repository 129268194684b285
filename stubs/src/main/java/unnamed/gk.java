// Stand-in for the game's MathHelper (gk).
package unnamed;

public class gk
{
    /** Rounds down. */
    public static int c(double value)
    {
        return (int)Math.floor(value);
    }
}
