/*
 * Provides a stationary base on top of acq: its movement, targeting and attack hooks are empty or
 * return fixed values, and B does the per-tick bookkeeping. B counts down the timers bE, bA, Y and
 * bP, which the medkit damage code sets. It clears bO when bP runs out and copies the current
 * angles into their previous fields. b turns an angle toward a target by a bounded step, and
 * updateWanderPath picks a nearby point scored by getBlockPathWeight.
 */
package unnamed;

public class PaintballEntityObjects extends acq
{
    private int livingSoundTime;
    private vu pathToEntity;
    protected nn entityToAttack;
    protected boolean hasAttacked;

    public PaintballEntityObjects(xd world)
    {
        super(world);
        cj = 0.0F;
    }

    protected boolean isMovementCeased()
    {
        return true;
    }

    protected void y_() { }

    /**
     * Turns from current towards target by at most maxTurn degrees.
     */
    public float b(float current, float target, float maxTurn)
    {
        // The difference is wrapped into the range -180 to 180 and then clamped. For example,
        // current 170, target -170 and maxTurn 10 give -340, which wraps to 20, clamps to 10, and
        // returns 180.
        float turn;

        for (turn = target - current; turn < -180F; turn += 360F) { }

        for (; turn >= 180F; turn -= 360F) { }

        if (turn > maxTurn)
        {
        	turn = maxTurn;
        }

        if (turn < -maxTurn)
        {
        	turn = -maxTurn;
        }

        return current + turn;
    }

    protected void updateWanderPath()
    {
        boolean found = false;
        int i = -1;
        int j = -1;
        int k = -1;
        float bestWeight = -99999F;

        // Takes ten samples within 6 on x and z (nextInt(13) minus 6) and within 3 on y. Only a
        // strictly higher weight replaces the best, so with the base weight of 0 the first sample
        // wins.
        for (int attempt = 0; attempt < 10; attempt++)
        {
            int candidateX = gk.c((o + U.nextInt(13)) - 6D);
            int candidateY = gk.c((p + U.nextInt(7)) - 3D);
            int candidateZ = gk.c((q + U.nextInt(13)) - 6D);
            float weight = this.getBlockPathWeight(candidateX, candidateY, candidateZ);

            if (weight > bestWeight)
            {
                bestWeight = weight;
                i = candidateX;
                j = candidateY;
                k = candidateZ;
                found = true;
            }
        }

        if (found)
        {
            this.pathToEntity = this.k.a(this, i, j, k, 10.0F, true, false, false, true);
        }
    }

    public boolean r_()
    {
        return true;
    }

    protected void attackEntity(nn entity, float f) { }

    protected void attackBlockedEntity(nn entity, float f) { }

    protected float getBlockPathWeight(int i, int j, int k)
    {
        return 0.0F;
    }

    protected nn findPlayerToAttack()
    {
        return null;
    }

    protected boolean c_()
    {
        return false;
    }

    @Override
    public boolean i()
    {
        int i = gk.c(o);
        int j = gk.c(y.b);
        int k = gk.c(q);
        // With the base weight of 0, the added test always passes, so the result rests on
        // super.i() unless a subclass returns a negative weight.
        return super.i() && getBlockPathWeight(i, j, k) >= 0.0F;
    }

    public boolean hasPath()
    {
        return false;
    }

    public void setPathToEntity(vu pathentity)
    {
        pathToEntity = null;
    }

    public nn getTarget()
    {
        return null;
    }

    public void setTarget(nn entity)
    {
        entityToAttack = null;
    }

    /**
     * Base per-tick update: sounds, fire, air supply and timers.
     */
    public void B()
    {
        bv = bw;
        // lv.a and lv.b bracket the body under the label mobBaseTick, so an early return between
        // them would leave the pair unbalanced.
        lv.a("mobBaseTick");
        // The chance grows each tick as livingSoundTime rises; after aZ(), the counter resets to
        // -j(), which delays the next sound.
        if (U.nextInt(1000) < livingSoundTime++)
        {
            livingSoundTime = -j();
            aZ();
        }

        if (M() && N() && !a(md.e, 1)) { }

        if (F() || k.F)
        {
            D();
        }
        
        // r_ returns true in this class, so unless a subclass overrides it this branch is skipped
        // and g(300) runs every tick.
        if(M() && a(acn.g) && !r_() && !bS.containsKey(Integer.valueOf(aad.o.H)))
        {
        	g(b(Y()));
            if(Y() == -20)
            {
            	g(0);
                for(int i = 0; i < 8; i++)
                {
                	float f = U.nextFloat() - U.nextFloat();
                    float f1 = U.nextFloat() - U.nextFloat();
                    float f2 = U.nextFloat() - U.nextFloat();
                    k.a("bubble", (o + f), p + f1, q + f2, r, s, t);
                }
                a(md.f, 2);
            }
            D();
        }
        else
        {
            g(300);
        }
        bF = bG;

        if (bE > 0)
        {
        	bE--;
        }

        if (bA > 0)
        {
        	bA--;
        }

        // Y counts down here; the medkit's damage method treats hits that arrive while Y exceeds
        // half of ba as follow-ups.
        if (Y > 0)
        {
        	Y--;
        }

        if (bx <= 0)
        {
            w_();
        }

        if (bP > 0)
        {
            bP--;
        }
        else
        {
            bO = null;
        }
        // The previous-angle fields take the current values at the end of the tick, after all
        // other work.
        bk = bj;
        be = bd;
        w = u;
        x = v;
        lv.b();
    }

    protected void e(float distance) { }

    public int d()
    {
        return 1;
    }
}
