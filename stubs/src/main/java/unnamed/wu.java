// Stand-in for the game's AxisAlignedBB (wu): a box in the world.
package unnamed;

public class wu
{
    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;

    private wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        a = minX;
        b = minY;
        c = minZ;
        d = maxX;
        e = maxY;
        f = maxZ;
    }

    /** A new box. */
    public static wu b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new wu(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
