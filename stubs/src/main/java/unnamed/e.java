// Stand-in for the game's PathPoint (e): one block on a path.
package unnamed;

public class e
{
    public final int xCoord;
    public final int yCoord;
    public final int zCoord;

    public e(int x, int y, int z)
    {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }
}
