// Stand-in for the game's Tessellator (adz): takes the vertices of quads and draws nothing, counting what it was given.
package unnamed;

public class adz
{
    public static final adz a = new adz();
    /** Vertices handed to it since the game started. */
    public int drawnVertices;

    /** Starts a batch of quads. */
    public void b()
    {
    }

    /** Adds a vertex with its texture coordinates. */
    public void a(double x, double y, double z, double u, double v)
    {
        drawnVertices++;
    }

    /** Draws the batch. */
    public void a()
    {
    }
}
