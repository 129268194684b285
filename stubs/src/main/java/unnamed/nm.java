// Stand-in for the game's EntityArrow (nm): a shot projectile, with its shooter.
package unnamed;

public class nm extends nn
{
    /** Whether a player shot it. */
    public boolean a;
    /** Ticks it shakes after a hit. */
    public int b;
    /** Its shooter. */
    public nn c;
    public boolean d;

    public nm(xd world)
    {
        super(world);
    }

    protected void b()
    {
    }

    /** Heads it along the direction at the speed, spread by the inaccuracy. */
    public void a(double x, double y, double z, float speed, float inaccuracy)
    {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + U.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + U.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + U.nextGaussian() * 0.0075D * inaccuracy;
        r = x * speed;
        s = y * speed;
        t = z * speed;
        w = u = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.x = v = (float)(Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
    }

    public void b(ady nbt)
    {
        nbt.a("shake", b);
    }

    public void a(ady nbt)
    {
        b = nbt.f("shake");
    }
}
