// Stand-in for the game's EntityLiving (acq): a living entity with health, hurt timers, potion effects and a death that drops its items.
package unnamed;

import java.util.HashMap;

public class acq extends nn
{
    /** Health and last tick's. */
    public int bx;
    public int by;
    /** Ticks it cannot be hurt again, and the most. */
    public int Y;
    public int ba = 20;
    /** The last damage taken while it could not be hurt again. */
    public int cc;
    /** Ticks the hurt shows, and the most. */
    public int bB;
    public int bA;
    /** Ticks dead. */
    public int deathTime;
    public float bC;
    public float bM;
    /** Ticks since a player hit it, and that player. */
    public int bP;
    public yw bO;
    /** Ticks idle. */
    public int cd;
    public int bE;
    /** Body yaw and last tick's. */
    public float bd;
    public float be;
    public float bj;
    public float bk;
    public float bv;
    public float bw;
    public float bF;
    public float bG;
    public float cj;
    /** Texture. */
    public String bm = "/mob/char.png";
    /** Active potion effects by potion id. */
    public HashMap bS = new HashMap();
    private int air = 300;
    private acq revengeTarget;

    public acq(xd world)
    {
        super(world);
        bx = d();
    }

    /** Whether it can be hit: while alive. */
    public boolean l_()
    {
        return !G;
    }

    /** Most health. */
    public int d()
    {
        return 20;
    }

    protected void b()
    {
    }

    public void b(ady nbt)
    {
        nbt.a("Health", bx);
    }

    public void a(ady nbt)
    {
        bx = nbt.f("Health");
    }

    /** The base update: timers count down and a body without health dies away. */
    public void B()
    {
        super.B();
        be = bd;
        if (bB > 0)
        {
            bB--;
        }
        if (Y > 0)
        {
            Y--;
        }
        if (bx <= 0)
        {
            w_();
        }
    }

    /** Dying: after twenty ticks it is gone. */
    protected void w_()
    {
        if (++deathTime >= 20)
        {
            A();
        }
    }

    /** Hit: soon after a hit only more damage than the last counts; at no health it dies. */
    public boolean a(md source, int damage)
    {
        if (k.F || bx <= 0)
        {
            return false;
        }
        cd = 0;
        if (Y > ba / 2.0F)
        {
            if (damage <= cc)
            {
                return false;
            }
            c(source, damage - cc);
            cc = damage;
        }
        else
        {
            cc = damage;
            by = bx;
            Y = ba;
            c(source, damage);
            bB = bA = 10;
            // Unlike the game, a hit in this stub neither knocks it back nor plays the hurt sound.
            K();
        }
        if (bx <= 0)
        {
            a(source);
        }
        return true;
    }

    /** Takes the damage from its health. */
    protected void c(md source, int damage)
    {
        // Health drops by the full damage, where the game first lowers it by armor and potion
        // effects.
        bx -= damage;
    }

    /** Died: it drops what it drops. */
    public void a(md source)
    {
        int id = f();
        if (!k.F && id > 0)
        {
            a(id, 1, 0.0F);
        }
    }

    /** The id of what it drops, 0 for nothing. */
    protected int f()
    {
        return 0;
    }

    /** Heals by the amount. */
    public void k(int amount)
    {
        if (bx > 0)
        {
            bx = Math.min(bx + amount, d());
        }
    }

    /** Turns its yaw and pitch towards the entity, by at most the steps. */
    public void a(nn entity, float yawStep, float pitchStep)
    {
        double dx = entity.o - o;
        double dz = entity.q - q;
        double dy = entity.p + entity.I() - (p + I());
        u = turn(u, (float)(Math.atan2(-dx, dz) * 180.0D / Math.PI), yawStep);
        v = turn(v, (float)(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI), pitchStep);
    }

    private static float turn(float from, float to, float step)
    {
        float difference = (to - from) % 360.0F;
        difference = difference >= 180.0F ? difference - 360.0F : difference < -180.0F ? difference + 360.0F : difference;
        return from + Math.max(-step, Math.min(step, difference));
    }

    /** Whether nothing solid stands between its eyes and the entity's. */
    public boolean m(nn entity)
    {
        return k.a(bo.b(o, p + I(), q), bo.b(entity.o, entity.p + entity.I(), entity.q), false, true) == null;
    }

    /** Pushed away from the attacker. */
    public void a(nn attacker, int damage, double dx, double dz)
    {
        // This stub only pushes sideways, unlike the game, which also halves the motion it had and
        // lifts the entity upward.
        double length = Math.sqrt(dx * dx + dz * dz);
        r -= dx / length * 0.4D;
        t -= dz / length * 0.4D;
    }

    public void a(acq target)
    {
        revengeTarget = target;
    }

    public boolean M()
    {
        return !G && bx > 0;
    }

    public boolean N()
    {
        pb block = pb.m[k.a(gk.c(o), gk.c(p + I()), gk.c(q))];
        return block != null && block.a();
    }

    /** Whether it burns. */
    public boolean F()
    {
        return false;
    }

    /** Puts out its fire. */
    public void D()
    {
    }

    /** Whether its eyes are in the material. */
    public boolean a(acn material)
    {
        pb block = pb.m[k.a(gk.c(o), gk.c(p + I()), gk.c(q))];
        return block != null && block.blockMaterial == material;
    }

    public boolean r_()
    {
        return false;
    }

    public boolean a(aad potion)
    {
        return bS.containsKey(potion.H);
    }

    /** Air left. */
    public int Y()
    {
        return air;
    }

    public void g(int air)
    {
        this.air = air;
    }

    /** Air after one tick under water. */
    protected int b(int air)
    {
        return air - 1;
    }

    /** Ticks between its sounds. */
    public int j()
    {
        return 80;
    }

    public void aZ()
    {
    }

    protected String n()
    {
        return "damage.hurtflesh";
    }

    protected String o()
    {
        return "damage.hurtflesh";
    }

    protected float C_()
    {
        return 1.0F;
    }

    public boolean bi()
    {
        return false;
    }

    protected void e(float distance)
    {
    }

    public boolean i()
    {
        return k.getCollidingBoundingBoxes(y).isEmpty();
    }

    /** Adds the potion effect. */
    public void b(alg effect)
    {
        bS.put(effect.potionID, effect);
    }

    /** Clears every potion effect. */
    public void bf()
    {
        bS.clear();
    }

    /** Where its eyes look, as far as the distance: the first block met. */
    public pl rayTrace(double distance, float partialTicks)
    {
        // The partial tick is ignored here, where the game blends last tick's position and
        // rotation with this tick's.
        float yaw = u * 0.01745329F;
        float pitch = v * 0.01745329F;
        bo eyes = bo.b(o, p + I(), q);
        double dx = -gk.a(yaw) * gk.b(pitch);
        double dy = -gk.a(pitch);
        double dz = gk.b(yaw) * gk.b(pitch);
        return k.rayTraceBlocks_do(eyes, eyes.addVector(dx * distance, dy * distance, dz * distance), false);
    }
}
