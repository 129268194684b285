// Stand-in for the game's Entity (nn): position, motion, rotation, size, riding and the per-tick update.
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class nn
{
    public xd k;
    /** Previous position. */
    public double l;
    public double m;
    public double n;
    /** Position. */
    public double o;
    public double p;
    public double q;
    /** Motion. */
    public double r;
    public double s;
    public double t;
    /** Yaw and pitch, and last tick's. */
    public float u;
    public float v;
    public float w;
    public float x;
    public wu y = wu.b(0, 0, 0, 0, 0, 0);
    /** On the ground. */
    public boolean z;
    /** Collided sideways, up or down, either. */
    public boolean A;
    public boolean isCollidedVertically;
    public boolean C;
    /** Whether it is dead. */
    public boolean G;
    /** Height of the feet under the position. */
    public float H;
    /** Height. */
    public float J;
    public float width = 0.6F;
    public float M;
    public Random U = new Random();
    /** Ticks lived. */
    public int V;
    /** Keeps other entities from spawning inside it. */
    public boolean h;
    /** Rider and ridden. */
    public nn i;
    public nn j;
    public DataWatcher ac = new DataWatcher();

    public nn(xd world)
    {
        k = world;
        d(0.0D, 0.0D, 0.0D);
        b();
    }

    /** Sets up its data. */
    protected abstract void b();

    /** Sets the size. */
    protected void a(float width, float height)
    {
        this.width = width;
        J = height;
        d(o, p, q);
    }

    /** Sets the position and the box around it. */
    public void d(double x, double y, double z)
    {
        o = x;
        p = y;
        q = z;
        double half = width / 2.0F;
        this.y = wu.b(x - half, y - H, z - half, x + half, y - H + J, z + half);
    }

    /** Sets the rotation. */
    protected void b(float yaw, float pitch)
    {
        u = yaw % 360.0F;
        v = pitch % 360.0F;
    }

    /** Sets position and rotation, with last tick's the same. */
    public void c(double x, double y, double z, float yaw, float pitch)
    {
        l = x;
        m = y;
        n = z;
        w = u = yaw;
        this.x = v = pitch;
        d(x, y, z);
    }

    /** Moves by the offset, stopping at solid blocks, sets the collided flags and touches the blocks it is in. */
    public void b(double dx, double dy, double dz)
    {
        double wantX = dx;
        double wantY = dy;
        double wantZ = dz;
        List<wu> boxes = k.getCollidingBoundingBoxes(y.a(dx, dy, dz));
        for (wu box : boxes)
        {
            dy = box.calculateYOffset(y, dy);
        }
        y = y.offset(0, dy, 0);
        for (wu box : boxes)
        {
            dx = box.calculateXOffset(y, dx);
        }
        y = y.offset(dx, 0, 0);
        for (wu box : boxes)
        {
            dz = box.calculateZOffset(y, dz);
        }
        y = y.offset(0, 0, dz);
        // Motion is left as it was and no fall is tracked here, unlike the game, which zeroes
        // motion on each blocked axis and updates the fall distance.
        A = wantX != dx || wantZ != dz;
        isCollidedVertically = wantY != dy;
        z = isCollidedVertically && wantY < 0.0D;
        C = A || isCollidedVertically;
        o = (y.a + y.d) / 2.0D;
        p = y.b + H;
        q = (y.c + y.f) / 2.0D;
        wu inside = y.b(-0.001D, -0.001D, -0.001D);
        for (int x = gk.c(inside.a); x <= gk.c(inside.d); x++)
        {
            for (int y = gk.c(inside.b); y <= gk.c(inside.e); y++)
            {
                for (int z = gk.c(inside.c); z <= gk.c(inside.f); z++)
                {
                    pb block = pb.m[k.a(x, y, z)];
                    if (block != null)
                    {
                        block.onEntityCollidedWithBlock(k, x, y, z, this);
                    }
                }
            }
        }
    }

    /** One tick's update. */
    public void J_()
    {
        B();
    }

    /** The base update: last tick's position and rotation, and the age. */
    public void B()
    {
        l = o;
        m = p;
        n = q;
        w = u;
        x = v;
        V++;
    }

    /** Whether it is in water. */
    public boolean H()
    {
        return k.b(y, acn.g);
    }

    /** The distance to the entity. */
    public float f(nn entity)
    {
        double dx = entity.o - o;
        double dy = entity.p - p;
        double dz = entity.q - q;
        return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Dies. */
    public void A()
    {
        G = true;
    }

    /** Was hit. */
    protected void K()
    {
    }

    /** Hit by the source for the damage; true when it took it. */
    public boolean a(md source, int damage)
    {
        return false;
    }

    /** Right-clicked by the player; true when it took the click. */
    public boolean c(yw player)
    {
        return false;
    }

    /** Drops a stack of the item id. */
    public fq a(int id, int count, float offset)
    {
        return a(new aan(id, count, 0), offset);
    }

    /** Drops the stack, the offset above its feet. */
    public fq a(aan stack, float offset)
    {
        fq item = new fq(k, o, p + offset, q, stack);
        item.c = 10;
        k.a(item);
        return item;
    }

    /** Places its rider. */
    public void i_()
    {
        if (i != null)
        {
            i.d(o, p + l() + i.P(), q);
        }
    }

    /** How high a rider sits. */
    public double l()
    {
        return J * 0.75D;
    }

    /** How high it sits on what it rides. */
    public double P()
    {
        return H;
    }

    /** Eye height. */
    public float I()
    {
        return J * 0.85F;
    }

    /** Whether it can be pushed. */
    public boolean d_()
    {
        return false;
    }

    /** Whether it can be hit. */
    public boolean l_()
    {
        return false;
    }

    /** Pushed by the entity. */
    public void g(nn entity)
    {
    }

    /** Its box against another entity, null for none. */
    public wu b(nn entity)
    {
        return null;
    }

    /** Its solid box, null for none. */
    public wu f_()
    {
        return null;
    }

    public float h_()
    {
        return J / 2.0F;
    }

    /** Moves towards a server's position over some ticks. */
    public void a(double x, double y, double z, float yaw, float pitch, int ticks)
    {
        d(x, y, z);
        b(yaw, pitch);
    }

    /** Sets the motion. */
    public void a(double x, double y, double z)
    {
        r = x;
        s = y;
        t = z;
    }

    /** Writes its own data. */
    protected abstract void b(ady nbt);

    /** Reads its own data. */
    protected abstract void a(ady nbt);
}
