/*
 * Models a thrown paint grenade that bursts once its counter V reaches 30 and damages nearby
 * entities that are not on its team. The thrower constructor places it just beside and below the
 * thrower's eye and sets its velocity from the thrower's yaw and pitch. Each J_ call advances V;
 * when k.F is false and V has reached 30, J_ damages entities in range, spawns particles, plays a
 * sound and calls A(). Between bursts J_ traces each step against blocks and entities, sticks on a
 * hit, and otherwise applies drag and grenade_gravity. The color picks the team armor that spares
 * players, and it is the only value this class writes to NBT and to the spawn stream.
 */
package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class PaintballEntityGrenades extends nm implements ISpawnHandler
{
    /**
     * Block coordinates of the last hit. inTile and inData hold that block's id and metadata, and
     * while stuck J_ compares the block there against them to decide whether to stay stuck.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private int inData;
    private int field_28019_h;
    private boolean inGround;
    public boolean shooterIsPlayer;
    private int ticksInGround;
    private int ticksInAir;
    public int grenade_damage;
    /**
     * J_ calls A() on the airborne tick whose count equals this value.
     */
    public int grenade_distance;
    public String grenade_color;
    /**
     * Subtracted from the vertical velocity s on every airborne tick, after drag; the thrower
     * constructor sets it from its gravity argument.
     */
    public float grenade_gravity;

 
    public PaintballEntityGrenades(xd world)
    {
        super(world);
        this.a(0.5F, 0.5F);
    }

    public PaintballEntityGrenades(xd world, double x, double y, double z)
    {
        super(world);
        this.a(0.5F, 0.5F);
        this.d(x, y, z);
        this.H = 0.0F;
    }
    
    /**
     * Stores entityliving in c and sets a to true when it is a yw. Starts from its o, p + I(), q
     * with its angles u and v, then moves 0.16 sideways and 0.1 down. Angles are in degrees and
     * are turned to radians by dividing by 180 and multiplying by 3.141593, so a yaw of 90 gives
     * about 1.5708.
     */
    public PaintballEntityGrenades(xd world, acq entityliving, double gravity, String color)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        a = false;
        b = 0;
        ticksInAir = 0;
        c = entityliving;
        a = entityliving instanceof yw;
        a(0.5F, 0.5F);
        c(entityliving.o, entityliving.p + entityliving.I(), entityliving.q, entityliving.u, entityliving.v);
        o -= gk.b((u / 180F) * 3.141593F) * 0.16F;
        p -= 0.1F;
        q -= gk.a((u / 180F) * 3.141593F) * 0.16F;
        d(o, p, q);
        H = 0.0F;
        // The horizontal parts are scaled by the pitch term, so a steeper pitch shortens them,
        // while s depends on pitch alone.
        r = -gk.a((u / 180F) * 3.141593F) * gk.b((v / 180F) * 3.141593F);
        t = gk.b((u / 180F) * 3.141593F) * gk.b((v / 180F) * 3.141593F);
        s = -gk.a((v / 180F) * 3.141593F);
        // Throw along the direction the thrower is facing
        a(r, s, t, 1.5F, 1.0F);
        grenade_gravity = (float)gravity;
        grenade_color = color;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void J_()
    {
        V++;
        // The burst runs only when k.F is false and V is at least 30; otherwise the empty branch
        // leaves flight handling as the only work.
        if(k.F || V < 30)
        {
        	
        }
        else
        {
        	// Collects every entity within 3.5 on each axis around the grenade's box y.
        	List list1 = k.b(this, y.b(3.5D, 3.5D, 3.5D));
          	for(int x = 0; x < list1.size(); x++)
        	{
        		nn entity1 = (nn)list1.get(x);
        		if((entity1 instanceof yw)){
        			yw player = (yw)entity1;
        			yr[] armor = (yr[])mod_Paintball.armorMap.get(this.grenade_color);
        			// True when any of the four armor slots is empty or holds an item id other
        			// than the color's armor piece at the same index, so only a full matching set
        			// counts as the grenade's team.
        			boolean NotSameTeam = ((player.ap.b[3] == null) || (player.ap.b[3].c != armor[3].bQ) || (player.ap.b[2] == null) || (player.ap.b[2].c != armor[2].bQ) || (player.ap.b[1] == null) || (player.ap.b[1].c != armor[1].bQ) || (player.ap.b[0] == null) || (player.ap.b[0].c != armor[0].bQ));
        			// Teammates, and players whose aT.d is set, take no damage.
        			if(!NotSameTeam || player.aT.d){
        				
        			}
        			else         				{
        				{
        				if (!k.F) {mod_Paintball.hitMarker=140;}
        				entity1.a(md.a((yw)c), 10);
                         }
        				
        			}
        		}
        		else if(!(entity1 instanceof PaintballEntityObjects) && !(entity1 instanceof PaintballEntityGrenades) && !(entity1 instanceof PaintballEntityPellets) && !(entity1 instanceof fq) && !(entity1 instanceof bz))
        		{
           			// Non-player entities take the same 10 damage unless they are another
           			// paintball object, grenade or pellet, or an fq or bz.
           			if (!k.F) {mod_Paintball.hitMarker=140;}
           			entity1.a(md.a((yw)c), 10);


        		}
        		

        	}
    		// Sixty particles spiral outward. The angle grows by 0.25 radians and the speed by
    		// 0.01 per step, so step 10 has angle 2.5 and speed 0.175, and step 59 reaches speed
    		// 0.665.
    		for(int jack = 0;jack < 60;jack++)
    		{

    			double d1 = o + (U.nextFloat() - U.nextFloat()) * 0.125F;
    			double d2 = p + 0.25D + (U.nextFloat() - U.nextFloat()) * 0.125F;
    			double d3 = q + (U.nextFloat() - U.nextFloat()) * 0.125F;
    			double angle = jack * 0.25D;
    			double speed = 0.075D + jack * 0.01D;
    			double d4 = Math.sin(angle) * speed;
    			double d5 = (U.nextFloat() - U.nextFloat()) * 0.3D;
    			double d6 = Math.cos(angle) * speed;
    			String particle;
    			// nextInt(5) yields 0 to 4, so about three in five particles are explode and the
    			// rest are smoke.
    			if(U.nextInt(5) < 3){
    				particle = "explode";
    			}
    			else
    			{
    				particle = "smoke";
    			}
    			k.a(particle, d1, d2, d3, d4, d5, d6);
    		}

    		// The pitch is (1 + x * 0.2) * 0.7 with x between -1 and 1, so it lies between 0.56
    		// and 0.84.
    		k.a(o, p, q, "random.explode", 1.0F, (1.0F + (k.r.nextFloat() - k.r.nextFloat()) * 0.2F) * 0.7F);
        	this.A();
        }
        
        // On an update where both stored angles are zero, the current and previous yaw and pitch
        // are all derived from the velocity, in degrees.
        if (this.x == 0.0F && w == 0.0F)
        {
            float horizontalSpeed = gk.a(r * r + t * t);
            w = u = (float)(Math.atan2(r, t) * 180.0D / Math.PI);
            this.x = v = (float)(Math.atan2(s, horizontalSpeed) * 180.0D / Math.PI);
        }

        int blockId = k.a(xTile, yTile, zTile);

        // If the recorded hit block has a collision box that contains the current position, the
        // grenade counts as stuck even after inGround was cleared.
        if (blockId > 0)
        {
            pb.m[blockId].a((ali)k, xTile, yTile, zTile);
            wu blockBox = pb.m[blockId].c(k, xTile, yTile, zTile);

            if (blockBox != null && blockBox.a(bo.b(o, p, q)))
            {
                inGround = true;
            }
        }

        if (b > 0)
        {
            b--;
        }

        if (inGround)
        {
            blockId = k.a(xTile, yTile, zTile);
            int blockMeta = k.e(xTile, yTile, zTile);

            // The grenade stays stuck only while the block id and metadata equal those recorded at
            // impact; after 1200 stuck ticks, A() is called.
            if (blockId == inTile && blockMeta == inData)
            {
                ticksInGround++;

                if (ticksInGround == 1200)
                {
                    this.A();
                }
            }
            else
            {
                // The block changed, so the grenade falls free again. Each velocity part is cut to
                // a random 0 to 20 percent, and both tick counters reset.
                inGround = false;
                r *= U.nextFloat() * 0.2F;
                s *= U.nextFloat() * 0.2F;
                t *= U.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        }
        else
        {
            ticksInAir++;

            if(ticksInAir == grenade_distance)
            {
            	this.A();
            }

            bo start = bo.b(o, p, q);
            bo end = bo.b(o + r, p + s, q + t);
            // Traces blocks from this position to the next. On a hit, the end point is pulled in
            // to the hit point, so the entity scan below only considers entities before that
            // block.
            pl hit = k.a(start, end, false, true);
            start = bo.b(o, p, q);
            end = bo.b(o + r, p + s, q + t);

            if (hit != null)
            {
                end = bo.b(hit.f.a, hit.f.b, hit.f.c);
            }

            nn hitEntity = null;
            // Candidates come from the box y stretched by the velocity and widened by 1 on every
            // side.
            List nearby = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
            double closest = 0.0D;

            for (int i = 0; i < nearby.size(); ++i)
            {
                nn candidate = (nn)nearby.get(i);

                // The thrower c is skipped for the first 5 airborne ticks, so the grenade cannot
                // hit it on release.
                if (candidate.l_() && (candidate != c || ticksInAir >= 5))
                {
                    float border = 0.3F;
                    wu candidateBox = candidate.y.b(border, border, border);
                    pl intercept = candidateBox.a(start, end);

                    if (intercept != null)
                    {
                        double distance = start.d(intercept.f);

                        // A closest value of 0 stands for "none yet", so the nearest intercept
                        // wins. An intercept exactly at the start is replaced by any later one.
                        if (distance < closest || closest == 0.0D)
                        {
                            hitEntity = candidate;
                            closest = distance;
                        }
                    }
                }
            }

            if (hitEntity != null)
            {
            	// An entity hit replaces the block hit, since the search path ended no farther
            	// than the block's hit point.
            	hit = new pl(hitEntity);
            }


            if (hit != null)
            {
                // Sticks at the hit. The velocity becomes the vector to the hit point, and the
                // position backs off 0.05 along it, so the addition below lands just short. For
                // example, a vector of (0.3, 0.4, 0), with length 0.5, backs off by (0.03, 0.04,
                // 0).
                xTile = hit.b;
                yTile = hit.c;
                zTile = hit.d;
                inTile = k.a(xTile, yTile, zTile);
                inData = k.e(xTile, yTile, zTile);
                r = (float)(hit.f.a - o);
                s = (float)(hit.f.b - p);
                t = (float)(hit.f.c - q);
                float length = gk.a(r * r + s * s + t * t);
                o -= (r / length) * 0.05F;
                p -= (s / length) * 0.05F;
                q -= (t / length) * 0.05F;
                inGround = true;
                b = 7;
                d = false;
                // The pitch is 1.2 divided by a value from 0.9 to 1.1, which gives about 1.09 to
                // 1.33.
                k.a(this, mod_Paintball.grenadeland, 1.0F, 1.2F / (U.nextFloat() * 0.2F + 0.9F));
            }
            o += r;
            p += s;
            q += t;
            float horizontal = gk.a(r * r + t * t);
            u = (float)(Math.atan2(r, t) * 180.0D / Math.PI);

            // These four loops shift the previous pitch x and yaw w by 360 until each is within
            // 180 of the new value, so the 20 percent blend below turns the short way. For
            // example, w = 170 and u = -170 make w equal -190, and then u = -190 + 0.2 * 20 =
            // -186.
            for (v = (float)(Math.atan2(s, horizontal) * 180.0D / Math.PI); v - this.x < -180.0F; this.x -= 360.0F) { }

            for (; v - this.x >= 180.0F; this.x += 360.0F) { }

            for (; u - w < -180.0F; w -= 360.0F) { }

            for (; u - w >= 180.0F; w += 360.0F) { }

            v = this.x + (v - this.x) * 0.2F;
            u = w + (u - w) * 0.2F;
            float drag = 0.99F;
            float gravity = 0.05F;

            // While H() is true, four bubble particles trail behind, and the speed lost per tick
            // rises from 1 percent to 20 percent.
            if (H())
            {
                for (int bubble = 0; bubble < 4; ++bubble)
                {
                    float offset = 0.25F;
                    k.a("bubble", o - r * offset, p - s * offset, q - t * offset, r, s, t);
                }

                drag = 0.8F;
            }

            r *= drag;
            s *= drag;
            t *= drag;
            // Gravity is applied after drag, so with grenade_gravity 0.03 a grenade starting at
            // rest reaches -0.03, and then -0.0597 on the next tick.
            s -= (double)grenade_gravity;
            d(o, p, q);
        }
    }

    public void a(yw entityplayer)
    {
    }

    /**
     * Writes the entity to NBT
     */
    @Override
    public void b(ady nbttagcompound)
    {
        // Only the color is added on top of the super-class data; gravity and the stuck-state
        // fields are not written here.
        super.b(nbttagcompound);
        nbttagcompound.a("Color", this.grenade_color);

    }

    /**
     * Reads the entity from NBT
     */
    @Override
    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        this.grenade_color = nbttagcompound.j("Color");

    }

	@Override
	public void writeSpawnData(DataOutputStream data) throws IOException 
	{
		// A null color is sent as an empty string because writeUTF rejects null. readSpawnData
		// reads this single string back, so the two methods must stay in step.
		data.writeUTF(this.grenade_color == null ? "" : this.grenade_color);
	}

	@Override
	public void readSpawnData(DataInputStream data) throws IOException 
	{
		grenade_color = data.readUTF();
	}
}
