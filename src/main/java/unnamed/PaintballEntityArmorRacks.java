/*
 * An entity that keeps a color, a fixed X/Z anchor, a yaw and a cooldown counter. Each tick J_
 * pins it back to the anchor and yaw, counts the cooldown down and builds a texture path from the
 * color and the cooldown left. Interacting through c while the cooldown is zero tries to put four
 * armor pieces for the color, from armorMap, into the player's inventory, then starts a 1200-tick
 * cooldown. The color, anchor, yaw and cooldown are saved to NBT, sent in the spawn data stream
 * and mirrored to the remote side through ac slots 20 and 21.
 */
package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PaintballEntityArmorRacks extends PaintballEntityObjects implements ISpawnHandler {
 
	/**
	 * Used as the key into mod_Paintball's brushMap, armorMap and pelletMap and inside texture
	 * paths. It stays null after the one-argument constructor, and writeSpawnData then sends "".
	 */
	public String armorrack_color;	
	/**
	 * Set to 1200 by a successful give and lowered by one per J_ call until it reaches 0, so a
	 * rack refills after 1200 ticks.
	 */
	private int armorrack_cooldown;	
	/**
	 * X, Z and Yaw are captured at placement and reapplied every tick, so together they act as the
	 * rack's fixed anchor.
	 */
	private double armorrack_X;	
	private double armorrack_Z;	
	private double armorrack_Yaw;	
	private nn currentTarget;	
	
    public PaintballEntityArmorRacks(xd world)
    {
        super(world);
    }

	public PaintballEntityArmorRacks(xd world, double x, double y, double z)
	{
		super(world);
		a(0.7F, 0.35F);
		d(x, y, z);
		H = 0.0F;
	}

	public PaintballEntityArmorRacks(xd world, String color, double d, double d1, double d2) {
		super(world);
		a(0.7F, 0.35F);
		d(d, d1, d2);
		r = 0;
		s = 0;
		t = 0;
		l = d;
		m = d1;
		n = d2;
		
		// The turn happens only when world.F is false and a player is found. The rotation from
		// a(entity, 180F, 180F) is reversed and snapped: for example, u = 100 becomes -80 after
		// the subtraction, normalizes to 280 and snaps to 270.
		if (!world.F)
		{
			yw entity = this.findPlayer();
			if (entity != null)
			{
				this.a(entity, 180F, 180F);
				this.u -= 180F;
				this.u = snapToGrid(this.u);
				this.bd = this.u;
			}
		}


		armorrack_color = color;
		armorrack_X = d;
		armorrack_Z = d2;
		// The yaw is taken after snapping, because J_ forces it back each tick.
		armorrack_Yaw = this.u;
	}

	protected void b()
    {
        super.b();
        // Slot 20 carries the cooldown and slot 21 the color to clients; the server's onUpdate
        // writes them, and onUpdate and interact read them there on the remote side.
        this.ac.a(20, Integer.valueOf(0));
        this.ac.a(21, "");
    }
	
	public void J_() { 
		super.J_();
		// Yaw and X/Z are reset after super.J_ while p is kept, which undoes any turn or sideways
		// shift that the superclass tick made.
		this.u = (float) armorrack_Yaw;
		this.bd = this.u;
		this.d(this.armorrack_X, this.p, this.armorrack_Z);
		if (armorrack_cooldown > 0)
		{
			armorrack_cooldown--;
		}

		xd theWorld = ModLoader.getMinecraftInstance().f;
		int cooldown;
		String color;
		// When world.F is true the values come from the slots. Otherwise the local fields are
		// pushed into them, so both sides see the same color and cooldown.
		if (theWorld.F){
			cooldown = ac.c(20);
			color = ac.d(21);
			this.armorrack_color = color;
		}
		else{
			cooldown = armorrack_cooldown;
			color = armorrack_color;
			ac.updateObject(20, Integer.valueOf(cooldown));
			ac.updateObject(21, color);
		}
		
		// There are bands of 240 ticks: 960 and above gives armor6, down to 1..239 giving armor2
		// and 0 giving armor1. For example, a cooldown of 500 falls in 480..719 and gives armor4.
		if (cooldown >= 960)
		{
			bm = "/Paintball/" + color + "/armor6.png";
		}
		else if (cooldown >= 720 && cooldown < 960)
		{
			bm = "/Paintball/" + color + "/armor5.png";
		}
		else if (cooldown >= 480 && cooldown < 720)
		{
			bm = "/Paintball/" + color + "/armor4.png";
		}
		else if (cooldown >= 240 && cooldown < 480)
		{
			bm = "/Paintball/" + color + "/armor3.png";
		}
		else if (cooldown > 0 && cooldown < 240)
		{
			bm = "/Paintball/" + color + "/armor2.png";
		}
		else 
		{
			bm = "/Paintball/" + color + "/armor1.png";
		}
		
	}
	
	// Rounds a yaw angle to the nearest multiple of 90 degrees
	public float snapToGrid(float find)
	{
		// Java's % keeps the sign of the dividend, so negatives need +360 to land in [0, 360]. For
		// example, -80 gives -80 + 360 = 280, and -360 gives 360, which then falls in the 0 case.
		if (find < 0)
		{
			find = find % 360 + 360;
		}
		else 
		{
			find = find % 360;
		}
		
		// Each boundary goes to the higher quarter: 45 gives 90, 135 gives 180, 225 gives 270 and
		// 315 wraps to 0.
		if ((find < 45) || (find >= 315))
			{
				return 0;
			}
		else if ((find >= 45) && (find < 135))
			{
				return 90;
			}
		else if ((find >= 135) && (find < 225))
			{
				return 180;
			}
		else 
			{
				return 270;
			}
		}
	
	public boolean c(yw entityplayer) {
		xd theWorld = ModLoader.getMinecraftInstance().f;
        // An empty hand passes this check. Any held item whose c differs from the bQ of this
        // color's brushMap entry makes the method return false.
        if (( !theWorld.F && theWorld.F) || (entityplayer.ap.b() != null && (entityplayer.ap.b().c != ((yr) mod_Paintball.brushMap.get(this.armorrack_color)).bQ) ))
        {
        	return false;
        }
        int cooldown;
        if (theWorld.F)
        {
			cooldown = ac.c(20);
        }
        else 
        {
        	cooldown = armorrack_cooldown;
        }
        // A rack that is still cooling down reports true without giving anything.
        if (cooldown != 0)
        {
        	return true;
        }
        else
        {
        	yr[] armor = (yr[]) mod_Paintball.armorMap.get(this.armorrack_color);
        	// Pieces are added from index 3 down to 0, each on its own, so a nearly full inventory
        	// can receive only some of them.
        	boolean add1 = entityplayer.ap.a(new aan(armor[3], 1));
        	boolean add2 = entityplayer.ap.a(new aan(armor[2], 1));
        	boolean add3 = entityplayer.ap.a(new aan(armor[1], 1));
        	boolean add4 = entityplayer.ap.a(new aan(armor[0], 1));
            
            // The cooldown and sound start if at least one piece went in. If none fit, the rack
            // stays ready and true is still returned.
            if ((add1) || (add2) || (add3) || (add4))
            {
            	System.out.println("Given Client");
            	this.armorrack_cooldown = 1200;
            	yr yr1 = ((yr) mod_Paintball.pelletMap.get(this.armorrack_color));
            	theWorld.a(entityplayer, "random.pop", 1.0F, 1.0F / (yr.d.nextFloat() * 0.4F + 0.8F));
            }
            return true;
        }

	}

	protected yw findPlayer()
	{
		// The result of k.a(this, 16D) is returned only when m(entityplayer) also accepts it,
		// otherwise null.
		yw entityplayer = this.k.a(this, 16D);
		if ((entityplayer != null) && (m(entityplayer)))
		{
			return entityplayer;
		}
		else
		{
			return null;
		}
	}
	
    public boolean a(md damageSource, int damage)
    {
    	// Hits are ignored entirely, returning false, while the cooldown is above zero.
    	if (this.armorrack_cooldown == 0)
    	{
	        if (this.k.F)
	        {
	            return false;
	        }
	        else
	        {
	            this.cd = 0;
	
	            if (this.bx <= 0)
	            {
	                return false;
	            }
	            else if ((damageSource.k()) && (this.a(aad.n)))
	            {
	                return false;
	            }
	            else
	            {
	                this.bM = 1.5F;
	                boolean freshHit = true;
	
	                // Inside the window only the excess over cc is applied. For example, with cc =
	                // 4 a hit of 6 applies 2 and raises cc to 6, while a hit of 4 or less returns
	                // false.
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
	                    this.cc = damage;
	                    this.by = this.bx;
	                    this.Y = this.ba;
	                    this.c(damageSource, damage);
	                    this.bB = this.bA = 10;
	                }
	
	                this.bC = 0.0F;
	                nn attacker = damageSource.a();
	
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
	
	                        // dx and dz are re-rolled until they are not both near zero, so atan2
	                        // gets a usable direction even when the attacker sits on the same
	                        // spot.
	                        for (dz = attacker.q - this.q; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D)
	                        {
	                            dx = (Math.random() - Math.random()) * 0.01D;
	                        }
	
	                        this.bC = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - this.u;
	                        this.a(attacker, damage, dx, dz);
	                    }
	                    else
	                    {
	                        // With no attacker, bC is randomly either 0 or 180.
	                        this.bC = (float)((int)(Math.random() * 2.0D)) * 180;
	                    }
	                }
	
	                if (this.bx <= 0)
	                {
	                    if (freshHit)
	                    {
	                        // Sound o() plays only for a fresh hit before a(damageSource) runs.
	                        // Otherwise a surviving fresh hit plays n().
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
    	else
    	{
    		return false;
    	}
    }
    
    private float getSoundPitch()
    {
        // The pitch is centred on 1.5 when bi() is true and on 1.0 otherwise, varying by up to
        // ±0.2.
        return this.bi() ? (this.U.nextFloat() - this.U.nextFloat()) * 0.2F + 1.5F : (this.U.nextFloat() - this.U.nextFloat()) * 0.2F + 1.0F;
    }
	
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        // The keys and types (string, int, then three doubles) must match the reads in a(ady)
        // below.
        nbttagcompound.a("Color", this.armorrack_color);
        nbttagcompound.a("Cooldown", this.armorrack_cooldown);
        nbttagcompound.a("X", this.armorrack_X);
        nbttagcompound.a("Z", this.armorrack_Z);
        nbttagcompound.a("Yaw", this.armorrack_Yaw);
    }        
    
    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        this.armorrack_color = nbttagcompound.j("Color");
        this.armorrack_cooldown = nbttagcompound.f("Cooldown");
        this.armorrack_X = nbttagcompound.i("X");
        this.armorrack_Z = nbttagcompound.i("Z");
        this.armorrack_Yaw = nbttagcompound.i("Yaw");
    }

	public void writeSpawnData(DataOutputStream data) throws IOException {
		// The write order of color, X, Z, Yaw and cooldown must match readSpawnData exactly, since
		// the stream carries no field names.
		data.writeUTF(this.armorrack_color == null ? "" : this.armorrack_color);
		data.writeDouble(this.armorrack_X);
		data.writeDouble(this.armorrack_Z);
		data.writeDouble(this.armorrack_Yaw);
		data.writeInt(this.armorrack_cooldown);
	}

	public void readSpawnData(DataInputStream data) throws IOException {
		 this.armorrack_color = data.readUTF();
         this.armorrack_X = data.readDouble();
         this.armorrack_Z = data.readDouble();
         this.armorrack_Yaw = data.readDouble();
         this.armorrack_cooldown = data.readInt();
	}

	protected int f() {
		// Only the six listed colors pass a rack item to a(..., 0.0F). Any other color, or null,
		// passes nothing, and the method returns 0 in every case.
		if ("Red".equals(this.armorrack_color)) { a(new aan(mod_Paintball.RedArmorRack), 0.0F); }
		else if ("Orange".equals(this.armorrack_color)) { a(new aan(mod_Paintball.OrangeArmorRack), 0.0F); }
		else if ("Yellow".equals(this.armorrack_color)) { a(new aan(mod_Paintball.YellowArmorRack), 0.0F); }
		else if ("Green".equals(this.armorrack_color)) { a(new aan(mod_Paintball.GreenArmorRack), 0.0F); }
		else if ("Blue".equals(this.armorrack_color)) { a(new aan(mod_Paintball.BlueArmorRack), 0.0F); }
		else if ("Purple".equals(this.armorrack_color)) { a(new aan(mod_Paintball.PurpleArmorRack), 0.0F); }
		
		return 0;
	}
	
}
