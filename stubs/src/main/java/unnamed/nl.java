// Stand-in for the game's FontRenderer (nl): draws text, which here draws nothing.
package unnamed;

public class nl
{
    /** Draws the text. */
    public void b(String text, int x, int y, int color)
    {
    }
}
