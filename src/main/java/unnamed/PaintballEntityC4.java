package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Placed C4 charge of one team color; it is pinned to its spawn X, Z and yaw every tick and
 * detonates on the tick c4_isTripped is set.
 */
public class PaintballEntityC4 extends PaintballEntityObjects implements xf, ISpawnHandler
{	
	public yw owner;
	/**
	 * Team color name; it selects the texture folder, the armor set used for team checks, and the
	 * item dropped by f().
	 */
	public String c4_color;
	public boolean c4_isTripped;
    private double c4_X;
    private double c4_Z;
    private double c4_Yaw;
    
    public PaintballEntityC4(xd world)
    {
    	super(world);
    }
	
	public PaintballEntityC4(xd world, double x, double y, double z)
    {
		super(world);
        a(0.7F, 0.35F);
        d(x, y, z);
        H = 0.0F;
    }

	public PaintballEntityC4(xd world, String color, double x, double y, double z)
    {
		super(world);
        a(0.7F, 0.35F);
        d(x, y, z);
        r = 0.0D;
        s = 0.0D;
        t = 0.0D;
        l = x;
        m = y;
        n = z;
        
        // Facing is taken from the nearest visible player within 16 blocks; with none found the
        // yaw keeps its default and owner stays null.
        if (!world.F)
        {
        	yw entity = findPlayer();
            if (entity != null)
            {
            	a(entity, 180F, 180F);
                // Turning 180 degrees makes the charge face the same way as the placing player
                // rather than toward them.
                u -= 180F;
                u = snapToGrid(u);
                bd = u;
                owner = entity;
            }
        }
        c4_color = color;
        c4_X = x;
        c4_Z = z;
        // The snapped yaw is kept so that J_() can force it back on every tick.
        c4_Yaw = (double)u;
    }
	
	@Override
    public void J_()
    {   
		super.J_();
		// Yaw and X, Z are reapplied after super.J_() so that any movement from the base tick is
		// undone; Y stays free.
		u = (float)c4_Yaw;
		bd = u;
		d(c4_X, p, c4_Z);
		bm = "/Paintball/"+c4_color+"/c4.png";
		
		if (c4_isTripped)
        {
			// A detonated charge clears its own remote slot so the remote cannot trigger a removed
			// entity.
			for (int i = 0; i < mod_Paintball.remote_c4.length; i++)
            {
				if (mod_Paintball.remote_c4[i] != null)
				{
					if (mod_Paintball.remote_c4[i] == this)
					{
						if (!k.F)
						{
							mod_Paintball.remote_c4[i] = null;
						}
					}
				}
            }
			
			// The blast reaches entities in the bounding box grown by 3.5 blocks on each axis.
			List list1 = k.b(this, y.b(3.5D, 3.5D, 3.5D));

            for (int x = 0; x < list1.size(); x++)
            {
                nn entity1 = (nn)list1.get(x);
                if (entity1 instanceof yw)
                {
                    yw player = (yw)entity1;
                    // The lookup assumes armorMap holds a four-piece array for this color; a
                    // missing color makes armor null and throws here.
                    yr armor[] = (yr[])mod_Paintball.armorMap.get(c4_color);
                    
                    // A player counts as a teammate only when wearing the full armor set of this color
                    boolean NotSameTeam = (player.ap.b[3] == null || player.ap.b[3].c != armor[3].bQ ||
                    player.ap.b[2] == null || player.ap.b[2].c != armor[2].bQ ||
                    player.ap.b[1] == null || player.ap.b[1].c != armor[1].bQ ||
                    player.ap.b[0] == null || player.ap.b[0].c != armor[0].bQ);
                    
                    // Teammates in full matching armor and players with the aT.d flag set take no
                    // damage.
                    if (NotSameTeam && !player.aT.d)
                    {
                    	if (!k.F){mod_Paintball.hitMarker = 140;}
            			entity1.a(md.a(owner), 10);
                    }
                }
                else if (!(entity1 instanceof PaintballEntityObjects) && !(entity1 instanceof PaintballEntityGrenades) && !(entity1 instanceof PaintballEntityPellets) && !(entity1 instanceof fq) && !(entity1 instanceof bz))
                {
        			if (!k.F){mod_Paintball.hitMarker = 140;}
        			entity1.a(md.a(owner), 10);
                }
            }
			
			// Sixty particles spiral outward; jack 0 moves at speed 0.075 and jack 59 at 0.665,
			// with the angle stepping 0.25 radians each time.
			for (int jack = 0; jack < 60; jack++)
	        {
	            double d1 = o + (U.nextFloat() - U.nextFloat()) * 0.125F;
	            double d2 = p + 0.25D + (U.nextFloat() - U.nextFloat()) * 0.125F;
	            double d3 = q + (U.nextFloat() - U.nextFloat()) * 0.125F;
	            double angle = (jack*0.25);
	            double speed = (0.075 + jack * 0.01);
	            double d4 = Math.sin(angle)*speed;
	            double d5 = (U.nextFloat() - U.nextFloat()) * 0.3D;
	            double d6 = Math.cos(angle)*speed;
	            // The explode and smoke particles split about 3 to 2 at random.
	            String particle = (U.nextInt(5)<3?"explode":"smoke");
	            
	            k.a(particle, d1, d2, d3, d4, d5, d6);
            }
			
			k.a(o, p, q, "random.explode", 1.0F, (1.0F + (k.r.nextFloat() - k.r.nextFloat()) * 0.2F) * 0.7F);
			
			// The entity is removed after the blast, so it detonates only once.
			A();
        }
    }
	
	// Rounds a yaw angle to the nearest quarter turn
	public float snapToGrid(float find)
    {
        // Java's % keeps the sign, so a negative yaw gets 360 added: -30 becomes 330 and snaps to
        // 0.
        if (find < 0.0F)
        {
        	find %= 360F;
        	find += 360F;
        }
        else
        {
        	find %= 360F;
        }
        if (find < 45F || find >= 315F)
        {
            return 0F;
        }
        if (find >= 45F && find < 135F)
        {
            return 90F;
        }
        if (find >= 135F && find < 225F)
        {
            return 180F;
        }
        else
        {
        	return 270F;
        }
    }
	
    protected yw findPlayer()
    {
        yw entityplayer = k.a(this, 16D);
        if (entityplayer != null && m(entityplayer))
        {
            return entityplayer;
        }
        else
        {
            return null;
        }
    }
	
    @Override
    public boolean a(md damageSource, int damage)
    {
    	// Only damage from a player does anything; any other source is ignored.
    	if (damageSource.a() instanceof yw)
        {
            yw player = (yw)damageSource.a();
            
            // A hit made while holding the remote never damages the charge; it only links or
            // unlinks it and then returns false.
            if ((player.ap.b() != null && player.ap.b().c == mod_Paintball.Remote.bQ))
            {
            	if ((player.ap.b() != null && player.ap.b().c == mod_Paintball.Remote.bQ) && player.ap.b().a() != null && player.ap.b().a() instanceof PaintballItemRemote)
            	{
            		yr armor[] = (yr[])mod_Paintball.armorMap.get(c4_color);
                    
                    boolean NotSameTeam = (player.ap.b[3] == null || player.ap.b[3].c != armor[3].bQ ||
                    player.ap.b[2] == null || player.ap.b[2].c != armor[2].bQ ||
                    player.ap.b[1] == null || player.ap.b[1].c != armor[1].bQ ||
                    player.ap.b[0] == null || player.ap.b[0].c != armor[0].bQ);
                    
                    if (!NotSameTeam)
                    {
                    	// Hitting the C4 with the remote toggles its link to a free remote slot
                    	for (int i = 0; i < mod_Paintball.remote_c4.length; i++)
                        {
                    		// The slot that already holds the charge unlinks it; only a charge no
                    		// slot holds is linked, into the first free slot.
                    		if (mod_Paintball.remote_c4[i] == null && !Arrays.asList(mod_Paintball.remote_c4).contains(this))
							{
								if (!k.F)
								{
									ModLoader.getMinecraftInstance().h.b("Paintball: The C4 is now connected to your remote.");
									mod_Paintball.remote_c4[i] = this;
								    return false;
								}
							}
                    		else if (mod_Paintball.remote_c4[i] == this)
							{
								if (!k.F)
								{
									ModLoader.getMinecraftInstance().h.b("Paintball: The C4 is no longer connected to your remote.");
									mod_Paintball.remote_c4[i] = null;
									return false;
								}
							}
                        }
                    }
                    else
                   	{
                    	if (!k.F)
                    	{
                    		ModLoader.getMinecraftInstance().h.b("Paintball: Not same team! Try wearing a full set of armor.");
                   		}
                   	}
            	}
            	return false;
            }
    	
            // Everything past this point reproduces living-entity damage handling and runs only
            // where k.F is false.
            if (k.F)
            {
                return false;
            }

    		cd = 0;

            if (bx <= 0)
            {
                return false;
            }

            if (damageSource.k() && a(aad.n))
            {
            	return false;
            }
            
            bM = 1.5F;

            boolean applyEffects = true;

            // While the hurt timer is past half, only the part of a hit above the last damage is
            // applied, and no knockback or sound is played.
            if (Y > (float)ba / 2.0F)
            {
                if (damage <= cc)
                {
                    return false;
                }

                c(damageSource, damage - cc);
                cc = damage;
                applyEffects = false;
            }
            else
            {
            	cc = damage;
            	by = bx;
            	Y = ba;
            	c(damageSource, damage);
            	bB = bA = 10;
            }

            bC = 0.0F;
            nn attacker = damageSource.a();

            if (attacker != null)
            {
                if (attacker instanceof acq)
                {
                	a((acq)attacker);
                }

                if (attacker instanceof yw)
                {
                    bP = 60;
                    bO = (yw)attacker;
                }
                else if (attacker instanceof yo)
                {
                	yo attackerEntity = (yo) attacker;

                    if (attackerEntity.G_())
                    {
                        bP = 60;
                        bO = null;
                    }
                }
            }

            if (applyEffects)
            {
                k.a(this, (byte)2);
                K();

                if (attacker != null)
                {
                    double dx = attacker.o - o;

                    double dz;

                    // When attacker and charge are at the same spot, random nudges of up to 0.01
                    // are added until the direction is nonzero so atan2 gets a usable input.
                    for (dz = attacker.q - q; dx * dx + dz * dz < 0.0001D; dz = (Math.random() - Math.random()) * 0.01D)
                    {
                        dx = (Math.random() - Math.random()) * 0.01D;
                    }

                    bC = (float)((Math.atan2(dz, dx) * 180D) / Math.PI) - u;
                    a(attacker, damage, dx, dz);
                }
                else
                {
                    bC = (int)(Math.random() * 2D) * 180;
                }
            }

            if (bx <= 0)
            {
                if (applyEffects)
                {
                    k.a(this, o(), C_(), getSoundPitch());
                }

                a(damageSource);
            }
            else if (applyEffects)
            {
                k.a(this, n(), C_(), getSoundPitch());
            }

            return true;
        }
        else
        {
            return false;
        }
    }
	
    private float getSoundPitch()
    {
        // The pitch is centered on 1.5 when bi() is true and on 1.0 otherwise, with a spread of
        // plus or minus 0.2.
        return bi() ? (U.nextFloat() - U.nextFloat()) * 0.2F + 1.5F : (U.nextFloat() - U.nextFloat()) * 0.2F + 1.0F;
    }

    @Override
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("Color", c4_color);
        nbttagcompound.a("X", c4_X);
        nbttagcompound.a("Z", c4_Z);
        nbttagcompound.a("Yaw", c4_Yaw);
    }

    @Override
    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        c4_color = nbttagcompound.j("Color");
        c4_X = nbttagcompound.i("X");
        c4_Z = nbttagcompound.i("Z");
        c4_Yaw = nbttagcompound.i("Yaw");
    }
    
    /**
     * Nothing is written here, yet readSpawnData reads a string and three doubles, so both must
     * stay in the same order if either changes.
     */
    public void writeSpawnData(DataOutputStream data) throws IOException {}
   	
   	public void readSpawnData(DataInputStream data) throws IOException
   	{
   		c4_color = data.readUTF();
   		c4_X = data.readDouble();
   		c4_Z = data.readDouble();
   		c4_Yaw = data.readDouble();
   	}
	
    /**
     * The drop is chosen by color name; an unknown color drops nothing. The method always returns
     * 0.
     */
    protected int f()
    {
    	if ("Red".equals(c4_color))
		{
			a(new aan(mod_Paintball.RedC4), 0.0F);
		}
		else if ("Orange".equals(c4_color))
		{
			a(new aan(mod_Paintball.OrangeC4), 0.0F);
		}
		else if ("Yellow".equals(c4_color))
		{
			a(new aan(mod_Paintball.YellowC4), 0.0F);
		}
		else if ("Green".equals(c4_color))
		{
			a(new aan(mod_Paintball.GreenC4), 0.0F);
		}
		else if ("Blue".equals(c4_color))
		{
			a(new aan(mod_Paintball.BlueC4), 0.0F);
		}
		else if ("Purple".equals(c4_color))
		{
			a(new aan(mod_Paintball.PurpleC4), 0.0F);
		}
		return 0;
    }
}
