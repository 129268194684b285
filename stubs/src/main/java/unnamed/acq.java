// Stand-in for the game's EntityLiving (acq): a living entity with health and potion effects.
package unnamed;

import java.util.HashMap;

public class acq extends nn
{
    /** Health. */
    public int bx = 20;
    /** Active potion effects by potion id. */
    public HashMap bS = new HashMap();

    public acq(xd world)
    {
        super(world);
    }

    protected void b()
    {
    }

    public void b(ady nbt)
    {
    }

    public void a(ady nbt)
    {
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
        float yaw = u * 0.01745329F;
        float pitch = v * 0.01745329F;
        bo eyes = bo.b(o, p + I(), q);
        double dx = -gk.a(yaw) * gk.b(pitch);
        double dy = -gk.a(pitch);
        double dz = gk.b(yaw) * gk.b(pitch);
        return k.rayTraceBlocks_do(eyes, eyes.addVector(dx * distance, dy * distance, dz * distance), false);
    }
}
