// Stand-in for the game's PathEntity (vu): the points of a path, walked in order.
package unnamed;

public class vu
{
    public final e[] points;
    public int index;

    public vu(e[] points)
    {
        this.points = points;
    }
}
