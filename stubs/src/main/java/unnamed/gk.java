// Stand-in for the game's MathHelper (gk).
package unnamed;

public class gk
{
    /** Sine. */
    public static float a(float angle)
    {
        // Exact here, unlike the game, which reads sine and cosine from a lookup table.
        return (float)Math.sin(angle);
    }

    /** Square root. */
    public static float a(double value)
    {
        return (float)Math.sqrt(value);
    }

    /** Cosine. */
    public static float b(float angle)
    {
        return (float)Math.cos(angle);
    }

    /** Rounds down. */
    public static int c(double value)
    {
        return (int)Math.floor(value);
    }
}
