// Stand-in for the game's Entity (nn): position, motion, rotation and the per-tick update.
package unnamed;

public class nn
{
    public xd k;
    /** Position. */
    public double o;
    public double p;
    public double q;
    /** Motion. */
    public double r;
    public double s;
    public double t;
    /** Yaw and pitch. */
    public float u;
    public float v;
    /** Whether it is dead. */
    public boolean G;

    public nn(xd world)
    {
        k = world;
    }

    /** Sets the position. */
    public void d(double x, double y, double z)
    {
        o = x;
        p = y;
        q = z;
    }

    /** One tick's update. */
    public void J_()
    {
    }
}
