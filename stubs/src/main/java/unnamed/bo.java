// Stand-in for the game's Vec3D (bo): a point or direction.
package unnamed;

public class bo
{
    public double a;
    public double b;
    public double c;

    private bo(double x, double y, double z)
    {
        a = x;
        b = y;
        c = z;
    }

    /** A new vector. */
    public static bo b(double x, double y, double z)
    {
        return new bo(x, y, z);
    }

    public bo addVector(double x, double y, double z)
    {
        return b(a + x, b + y, c + z);
    }

    /** The distance to the other point. */
    public double d(bo other)
    {
        return Math.sqrt((other.a - a) * (other.a - a) + (other.b - b) * (other.b - b) + (other.c - c) * (other.c - c));
    }
}
