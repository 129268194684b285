// Stand-in for the game's AxisAlignedBB (wu): a box in the world.
package unnamed;

public class wu
{
    /** Min x, y, z and max x, y, z. */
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

    /** This box stretched by the offset in its direction. */
    public wu a(double x, double y, double z)
    {
        return b(a + Math.min(x, 0), b + Math.min(y, 0), c + Math.min(z, 0), d + Math.max(x, 0), e + Math.max(y, 0), f + Math.max(z, 0));
    }

    /** This box grown by the amounts on each side. */
    public wu b(double x, double y, double z)
    {
        return b(a - x, b - y, c - z, d + x, e + y, f + z);
    }

    public wu offset(double x, double y, double z)
    {
        // This returns a new box; the game's box moves itself and returns itself.
        return b(a + x, b + y, c + z, d + x, e + y, f + z);
    }

    public boolean intersectsWith(wu other)
    {
        return other.d > a && other.a < d && other.e > b && other.b < e && other.f > c && other.c < f;
    }

    /** Whether the point is inside. */
    public boolean a(bo point)
    {
        return point.a > a && point.a < d && point.b > b && point.b < e && point.c > c && point.c < f;
    }

    /** How far the other box may move along x before it hits this one. */
    public double calculateXOffset(wu other, double dx)
    {
        if (other.e <= b || other.b >= e || other.f <= c || other.c >= f)
        {
            return dx;
        }
        if (dx > 0 && other.d <= a)
        {
            return Math.min(dx, a - other.d);
        }
        if (dx < 0 && other.a >= d)
        {
            return Math.max(dx, d - other.a);
        }
        return dx;
    }

    public double calculateYOffset(wu other, double dy)
    {
        if (other.d <= a || other.a >= d || other.f <= c || other.c >= f)
        {
            return dy;
        }
        if (dy > 0 && other.e <= b)
        {
            return Math.min(dy, b - other.e);
        }
        if (dy < 0 && other.b >= e)
        {
            return Math.max(dy, e - other.b);
        }
        return dy;
    }

    public double calculateZOffset(wu other, double dz)
    {
        if (other.d <= a || other.a >= d || other.e <= b || other.b >= e)
        {
            return dz;
        }
        if (dz > 0 && other.f <= c)
        {
            return Math.min(dz, c - other.f);
        }
        if (dz < 0 && other.c >= f)
        {
            return Math.max(dz, f - other.c);
        }
        return dz;
    }

    /** Where the segment from start to end first enters the box, null if it misses. */
    public pl a(bo start, bo end)
    {
        double enter = 0.0D;
        double leave = 1.0D;
        double[] from = {start.a, start.b, start.c};
        double[] delta = {end.a - start.a, end.b - start.b, end.c - start.c};
        double[] min = {a, b, c};
        double[] max = {d, e, f};
        for (int axis = 0; axis < 3; axis++)
        {
            if (delta[axis] == 0)
            {
                if (from[axis] < min[axis] || from[axis] > max[axis])
                {
                    return null;
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        if (enter > leave)
        {
            return null;
        }
        // No side is kept here; the game's result also names the face entered.
        return new pl(0, 0, 0, bo.b(start.a + delta[0] * enter, start.b + delta[1] * enter, start.c + delta[2] * enter));
    }
}
