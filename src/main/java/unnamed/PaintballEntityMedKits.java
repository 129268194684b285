/*
 * Models a stationary team medkit that heals one matching player and then recharges for 1200
 * updates. It keeps a fixed X, Z and yaw, which J_ reapplies on every update. On construction,
 * when world.F is false, it turns to face away from the nearest visible player within 16, snapped
 * to a right angle. Cooldown and color pass between sides through slots 20 and 21 of ac: the side
 * with F false writes them each update and the other side reads them, and the cooldown picks one
 * of three textures. c heals a teammate, a applies damage only while the medkit is ready, and NBT
 * and spawn data carry the color, position, yaw and cooldown.
 */
package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PaintballEntityMedKits extends PaintballEntityObjects implements xf, ISpawnHandler 
{
	public String medkit_color;
	/**
	 * Counted down once per J_ call. It is set to 1200 after a heal, and 0 means the medkit is
	 * ready both to heal and to take damage.
	 */
	private int medkit_cooldown;
	/**
	 * The fixed position and yaw that J_ restores on every update, so only the height p can
	 * change.
	 */
	private double medkit_X;
	private double medkit_Z;
	private double medkit_Yaw;
	private nn currentTarget;
	
	public PaintballEntityMedKits(xd world) {
		super(world);
	}
	
    public PaintballEntityMedKits(xd world, double x, double y, double z)
    {
        super(world);
        a(0.7F, 0.35F);
        d(x, y, z);
        H = 0.0F;
    }
	
	/**
	 * Zeroes the velocity and sets l, m and n equal to the start position. It then records the
	 * pinned X, Z and yaw from that position and from the final u.
	 */
	public PaintballEntityMedKits(xd world, String color, double d, double d1, double d2) 
	{
		super(world);
		a(0.7F, 0.35F);
		this.d(d, d1, d2);
        t = 0.0D;
        s = 0.0D;
        r = 0.0D;
		l = d;
        m = d1;
        n = d2;
        
        if(!world.F)
        {
        	// Face away from the nearest visible player, snapped to a right angle
        	yw entity = findPlayer();
	        if(entity != null)
	        {
	            a(entity, 180.0F, 180.0F);
	            // After a() turns toward the player, subtracting 180 faces away. snapToGrid rounds
	            // the result to 0, 90, 180 or 270, and bd takes the same value.
	            u -= 180.0F;
	            u = snapToGrid(u);
	            this.bd = u;
	        }
        }

        medkit_color = color;
        medkit_X = d;
		medkit_Z = d2;
        medkit_Yaw = u;
	}
    
    @Override
    protected void b()
    {
    	super.b();
    	// Slot 20 carries the cooldown and slot 21 the color. J_ and c read these indices with
    	// c(20) and d(21), so the types and numbers must match here.
    	this.ac.a(20, Integer.valueOf(0));
    	this.ac.a(21, String.valueOf(""));
    }
    


	@Override
	public void J_()
	{
		super.J_();
		
		// Restores the pinned yaw and X and Z on every update, overriding any change made by
		// super.J_().
		u = (float)medkit_Yaw;
		bd = u;
		d(medkit_X, p, medkit_Z);
		
        if(medkit_cooldown > 0)
        {
            --medkit_cooldown;
        }
        
        // The side is chosen from the world held by the ModLoader instance, not from k.
        xd world = ModLoader.getMinecraftInstance().f;
        int cooldown;
        String color;
        // When F is set, the cooldown and color come from the slots, and the color also overwrites
        // medkit_color. Otherwise, the fields are pushed into the slots.
        if(world.F)
        {
        	cooldown = this.ac.c(20);
        	color = this.ac.d(21);
        	medkit_color = color;
        }
        else
        {
        	cooldown = medkit_cooldown;
        	color = medkit_color;
        	this.ac.updateObject(20, Integer.valueOf(cooldown));
        	this.ac.updateObject(21, color);
        }
    	
        // After a heal sets 1200, medkit1 shows for cooldowns 1200 down to 601 and medkit2 for 600
        // down to 1. medkit3 shows at 0 or at any value outside 1 to 1200.
        if(cooldown > 600 && cooldown <= 1200)
        {
        	this.bm = ("/Paintball/" + color + "/medkit1.png");
        }
        else if(cooldown > 0 && cooldown <= 600)
        {
        	this.bm = ("/Paintball/" + color + "/medkit2.png");
        }
        else
        {
        	this.bm = ("/Paintball/" + color + "/medkit3.png");
        }
	}
	
	   /**
	    * Java's % keeps the sign, so negative angles get 360 added: -80 becomes 280, which maps to
	    * 270, and -360 becomes 360, which the >= 315 test maps to 0. Each result covers 90 degrees
	    * centred on itself.
	    */
	   public float snapToGrid(float find)
	    {
	    	if(find < 0)
	    	{
	    		find = find % 360 + 360;
	    	}
	    	else
	    	{
	    		find = find % 360;
	    	}
	    	if((find >= 0 && find < 45) || find >= 315)
	    	{
	    		return 0.0F;
	    	}
	    	if((find >= 45 && find < 135))
	    	{
	    		return 90.0F;
	    	}
	    	if((find >= 135 && find < 225))
	    	{
	    		return 180.0F;
	    	}
	    	return 270.0F;
	    }
		
    /**
     * Heals a player wearing this medkit's team armor when the medkit is ready.
     */
    public boolean c(yw entityplayer)
    {
    	xd world = ModLoader.getMinecraftInstance().f;
        // Returns false when the player holds an item whose id differs from this color's brush
        // item; an empty hand passes this check.
        if((!world.F && world.F) || ((entityplayer.ap.b() != null && (entityplayer.ap.b().c != ((yr)mod_Paintball.brushMap.get(this.medkit_color)).bQ)))){return false;}
        yr[] armor = (yr[])mod_Paintball.armorMap.get(this.medkit_color);
        // True when any armor slot is empty or mismatched, so only all four pieces of this color's
        // armor count as the same team.
        boolean NotSameTeam = ((entityplayer.ap.b[3] == null) || (entityplayer.ap.b[3].c != armor[3].bQ) ||
         		(entityplayer.ap.b[2] == null) || (entityplayer.ap.b[2].c != armor[2].bQ) ||
         		(entityplayer.ap.b[1] == null) || (entityplayer.ap.b[1].c != armor[1].bQ) ||
         		(entityplayer.ap.b[0] == null) || (entityplayer.ap.b[0].c != armor[0].bQ));
        int cooldown;
    	// The cooldown comes from slot 20 when F is set and from the field otherwise.
    	if(world.F)
        {
        	cooldown = this.ac.c(20);
        }
        else
        {
        	cooldown = medkit_cooldown;
        }
        // A mismatched team or a nonzero cooldown shows a chat message when F is false, and no
        // healing happens. Once past the first check, the method returns true in both branches.
        if((NotSameTeam) || (cooldown != 0))
        {
        	if(!world.F)
        	{
        		ModLoader.getMinecraftInstance().h.b("Paintball: Not same team! Try wearing a full set of armor.");
        	}
        }
        else
        {
        	// Heals through k(10), starts the 1200 cooldown, and plays a pop whose pitch is 1
        	// divided by a value from 0.8 to 1.2, which gives about 0.83 to 1.25.
        	entityplayer.k(10);
            medkit_cooldown = 1200;
            yr pelletItem = (yr)mod_Paintball.pelletMap.get(this.medkit_color);
            world.a(entityplayer, "random.pop", 1.0F, 1.0F / ((yr.d.nextFloat() * 0.4F) + 0.8F));
        }
    	return true;
    }
    protected yw findPlayer()
    {
        // Takes the nearest yw within 16 and keeps it only if m(entityplayer) is true.
        yw entityplayer = k.a(this, 16D);
        if(entityplayer != null && m(entityplayer))
        {
            return entityplayer;
        } else
        {
            return null;
        }
    }
    

	/**
	 * Takes damage only while the medkit is not on cooldown.
	 */
	@Override
	public boolean a(md damageSource, int damage)
	{
		// A medkit on cooldown takes no damage, and neither does one when k.F is set.
		if(this.medkit_cooldown != 0)
		{
			return false;
		}
        if (this.k.F)
        {
            return false;
        }
        else
        {
            this.cd = 0;

            // Ignores the hit when bx is zero or less, or when the source's k() is true while
            // a(aad.n) holds.
            if (this.bx <= 0)
            {
                return false;
            }
            else if (damageSource.k() && this.a(aad.n))
            {
                return false;
            }
            else
            {
                this.bM = 1.5F;
                boolean freshHit = true;

                // Within the first half of the Y window, only damage above cc counts. Example: cc
                // = 4 and damage = 6 applies 2 and sets cc to 6, while a damage of 4 or less is
                // ignored.
                if (this.Y > this.ba / 2.0F)
                {
                    if (damage <= this.cc)
                    {
                        return false;
                    }

                    this.c(damageSource, damage - this.cc);
                    this.cc = damage;
                    freshHit = false;
                }
                else
                {
                    // A fresh hit records the damage in cc, saves bx into by, restarts Y at ba,
                    // and sets bA and bB to 10.
                    this.cc = damage;
                    this.by = this.bx;
                    this.Y = this.ba;
                    this.c(damageSource, damage);
                    this.bA = this.bB = 10;
                }

                this.bC = 0.0F;
                nn attacker = damageSource.a();

                // An acq attacker is passed to a(acq). A yw attacker is stored in bO with bP set
                // to 60. A yo whose G_() is true sets bP to 60 but clears bO. The super-class B
                // counts bP down and clears bO at zero.
                if (attacker != null)
                {
                    if (attacker instanceof acq)
                    {
                        this.a((acq)attacker);
                    }

                    if (attacker instanceof yw)
                    {
                        this.bP = 60;
                        this.bO = (yw)attacker;
                    }
                    else if (attacker instanceof yo)
                    {
                        yo wolf = (yo)attacker;

                        if (wolf.G_())
                        {
                            this.bP = 60;
                            this.bO = null;
                        }
                    }
                }

                if (freshHit)
                {
                    this.k.a(this, (byte)2);
                    this.K();

                    if (attacker != null)
                    {
                        double dx = attacker.o - this.o;
                        double dz;

                        // While the horizontal offset to the attacker has a squared length below
                        // 1e-4, both parts are redrawn as random values within plus or minus 0.01,
                        // so atan2 gets a usable direction.
                        for (dz = attacker.q - this.q; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D)
                        {
                            dx = (Math.random() - Math.random()) * 0.01D;
                        }

                        this.bC = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - this.u;
                        this.a(attacker, damage, dx, dz);
                    }
                    else
                    {
                        // With no attacker, the angle is 0 or 180 at random.
                        this.bC = (float)((int)(Math.random() * 2.0D) * 180);
                    }
                }

                // When bx drops to zero or below, the o() sound plays only on a fresh hit and then
                // a(damageSource) runs. Otherwise, a fresh hit plays the n() sound.
                if (this.bx <= 0)
                {
                    if (freshHit)
                    {
                        this.k.a(this, this.o(), this.C_(), this.getSoundPitch());
                    }

                    this.a(damageSource);
                }
                else if (freshHit)
                {
                    this.k.a(this, this.n(), this.C_(), this.getSoundPitch());
                }

                return true;
            }
        }
    }
    private float getSoundPitch()
    {
        // Gives a pitch from 1.3 to 1.7 when bi() is true, and from 0.8 to 1.2 otherwise.
        return bi() ? (U.nextFloat() - U.nextFloat()) * 0.2F + 1.5F : (U.nextFloat() - U.nextFloat()) * 0.2F + 1.0F;
    }


    
	@Override
	public void b(ady nbttagcompound)
	{
		super.b(nbttagcompound);
		// The keys written here must match those read back in a(ady).
		nbttagcompound.a("Color", this.medkit_color);
        nbttagcompound.a("Cooldown", this.medkit_cooldown);
        nbttagcompound.a("X", this.medkit_X);
        nbttagcompound.a("Z", this.medkit_Z);
        nbttagcompound.a("Yaw", this.medkit_Yaw);
	}


	@Override
	public void a(ady nbttagcompound)
	{
		super.a(nbttagcompound);
		this.medkit_color = nbttagcompound.j("Color");
        this.medkit_cooldown = nbttagcompound.f("Cooldown");
        this.medkit_X = nbttagcompound.i("X");
        this.medkit_Z = nbttagcompound.i("Z");
        this.medkit_Yaw = nbttagcompound.i("Yaw");
	}

	@Override
	public void writeSpawnData(DataOutputStream data) throws IOException 
	{
		// The write order here must match readSpawnData field for field. A null color is sent as
		// an empty string because writeUTF rejects null.
		data.writeUTF(this.medkit_color == null ? "" : this.medkit_color);
		data.writeDouble(this.medkit_X);
		data.writeDouble(this.medkit_Z);
		data.writeDouble(this.medkit_Yaw);
		data.writeInt(this.medkit_cooldown);
	}

	@Override
	public void readSpawnData(DataInputStream data) throws IOException 
	{
		medkit_color = data.readUTF();
		medkit_X = data.readDouble();
		medkit_Z = data.readDouble();
		medkit_Yaw = data.readDouble();
		medkit_cooldown = data.readInt();
	}
	
	protected int f()
    {
	    // Each of the six color names passes its matching medkit item to a(new aan(...), 0.0F);
	    // any other color passes nothing. The result is always 0.
	    if("Red".equals(medkit_color))
	    {
	        this.a(new aan(mod_Paintball.RedMedKit), 0.0F);
	    }
	    else if("Orange".equals(medkit_color))
	    {
	        this.a(new aan(mod_Paintball.OrangeMedKit), 0.0F);
	    }
	    else if("Yellow".equals(medkit_color))
	    {
	    	this.a(new aan(mod_Paintball.YellowMedKit), 0.0F);
	    }
	    else if("Green".equals(medkit_color))
	    {
	    	this.a(new aan(mod_Paintball.GreenMedKit), 0.0F);
	    }
	    else if("Blue".equals(medkit_color))
	    {
	    	this.a(new aan(mod_Paintball.BlueMedKit), 0.0F);
	    }
	    else if("Purple".equals(medkit_color))
	    {
	    	this.a(new aan(mod_Paintball.PurpleMedKit), 0.0F);
	    }
        return 0;
    }
}
