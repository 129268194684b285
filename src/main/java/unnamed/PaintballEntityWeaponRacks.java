/*
 * Places a colored rack entity that gives a fixed set of that color's items to a qualifying player
 * and then stays on a cooldown. The color constructor calls a on a found player, then snaps u to a
 * quarter turn. Each J_ call pins position and u back to the stored X, Z and yaw, counts the
 * cooldown down and picks one of six textures. Cooldown and color reach the other side through
 * slots 20 and 21 of ac, and at spawn through writeSpawnData and readSpawnData. c checks the held
 * item, armor and cooldown before adding items.
 */
package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PaintballEntityWeaponRacks extends PaintballEntityObjects implements xf, ISpawnHandler
{
	/**
	 * Key into the mod_Paintball maps for brush, armor, weapons and pellets; it is public because
	 * PaintballItemBrush overwrites it.
	 */
	public String weaponrack_color;
	
	/**
	 * Zero means items can be taken. c sets it to 1200 after handing items out, J_ lowers it by
	 * one per call, and while it is nonzero a(md, int) returns false.
	 */
	private int weaponrack_cooldown;
	/**
	 * Placement X, Z and yaw; J_ restores them on every call, so the rack keeps its spot and
	 * facing whatever super.J_ does.
	 */
	private double weaponrack_X;
	private double weaponrack_Z;
	private double weaponrack_Yaw;
	
	private nn currentTarget;
	
    public PaintballEntityWeaponRacks(xd world)
    {
        super(world);
    }

    public PaintballEntityWeaponRacks(xd world, double x, double y, double z){
        super(world);
        a(0.7F, 0.35F);
        d(x, y, z);
        this.H = 0.0F;
    }

	public PaintballEntityWeaponRacks(xd world, String color, double d, double d1, double d2){
		super(world);
		a(0.7F, 0.35F);
        d(d, d1, d2);
        r = 0.0D;
        s = 0.0D;
        t = 0.0D;
        l = d;
        m = d1;
        n = d2;
        // Runs only when world.F is false and findPlayer returns someone: u is turned half a turn
        // and then snapped, e.g. 200 becomes 20 and then 0.
        if (!world.F) {
    		yw entity = findPlayer();
    		if (entity != null) {
    			this.a(entity,180.0F,180.0F);
    			u = u -180;
    			u = snapToGrid(u);
    			bd = u;
    		}
    	}
    	weaponrack_color = color;
    	weaponrack_X = d;
    	weaponrack_Z = d2;
    	weaponrack_Yaw = u;
	}
	
	/**
	 * Slot 20 is registered as an Integer and slot 21 as a String, the types that J_ and c read
	 * back with c and d.
	 */
	@Override
	protected void b(){
        super.b();
        ac.a(20,Integer.valueOf(0));
        ac.a(21,"");
	}

	@Override
	public void J_() {
        super.J_();
        u = (float)weaponrack_Yaw;
		bd = u;
		this.d(weaponrack_X, p, weaponrack_Z);
		
        
        if (weaponrack_cooldown > 0){
        	weaponrack_cooldown--;
        }
        
        int cooldown;
        String color;
        xd world = ModLoader.getMinecraftInstance().f;
        // When world.F is set, the shown cooldown and color come from slots 20 and 21; otherwise
        // the fields are pushed into them, so both sides pick the same texture.
        if (world.F){
        	cooldown = (this.ac.c(20));
        	color = (this.ac.d(21));
        	weaponrack_color = color;
        }else{
        	cooldown = weaponrack_cooldown;
        	color = weaponrack_color;
        	this.ac.updateObject(20, Integer.valueOf(cooldown));
        	this.ac.updateObject(21, color);
        }
        // Steps of 240 over the 1200 cooldown: 960 to 1200 shows weapon6, e.g. 500 shows weapon4,
        // 1 to 239 shows weapon2, and zero or below shows weapon1.
        if (cooldown >= 960){
        	this.bm = "/Paintball/" +color+ "/weapon6.png";
        }else if (cooldown >= 720 && cooldown < 960){
        	this.bm = "/Paintball/" +color+ "/weapon5.png";
        }else if (cooldown >= 480 && cooldown < 720){
        	this.bm = "/Paintball/" +color+ "/weapon4.png";
        }else if (cooldown >= 240 && cooldown < 480) {
        	this.bm = "/Paintball/" +color+ "/weapon3.png";
        }else if (cooldown > 0 && cooldown < 240) {
        	this.bm = "/Paintball/" +color+ "/weapon2.png";
        }else{
        	this.bm = "/Paintball/" +weaponrack_color+ "/weapon1.png";
        }
	}
	
	/**
	 * Folds the angle into [0, 360) and returns the nearest multiple of 90, with 45, 135, 225 and
	 * 315 rounding up; e.g. -100 folds to 260 and returns 270.
	 */
	public float snapToGrid(float find){
    	if (find < 0.0F) {
    		find = find % 360.0F + 360.0F;
		}else{
			find = find % 360.0F;
		}
		
		if (find < 45.0F || find >= 315.0F) return 0.0F;
		
		if (find >= 45.0F && find < 135.0F) return 90.0F;
		
		if (find >= 135.0F && find < 225.0F) return 180.0F;
		
		return 270.0F;
		
	}

	/**
	 * Returns false only when the held item is present and is not the color's brush; otherwise it
	 * returns true. Items are added only when all four armor slots match and the cooldown is zero.
	 */
	public boolean c(yw entityplayer){
		
		xd world = ModLoader.getMinecraftInstance().f;
		if (!world.F && world.F) return false;
		
		if (entityplayer.ap.b() != null && entityplayer.ap.b().c != ((yr)mod_Paintball.brushMap.get(weaponrack_color)).bQ) return false;
		
		//Check if you are same team, wearing a full set of armor of the same color
		
		yr[] armor = (yr[])(mod_Paintball.armorMap.get(weaponrack_color));
		
		// Each of slots 0 to 3 must hold the item whose c equals the bQ at the same index of the
		// color's armor array; any empty slot or other item fails the check.
		boolean NotSameTeam = entityplayer.ap.b[3] == null || entityplayer.ap.b[3].c != armor[3].bQ ||
				entityplayer.ap.b[2] == null || entityplayer.ap.b[2].c != armor[2].bQ ||
				entityplayer.ap.b[1] == null || entityplayer.ap.b[1].c != armor[1].bQ ||
				entityplayer.ap.b[0] == null || entityplayer.ap.b[0].c != armor[0].bQ;
		
		int cooldown;
		if (world.F){
        	cooldown = (this.ac.c(20));
		}else{
			cooldown = this.weaponrack_cooldown;
		}
		
		if (NotSameTeam || cooldown != 0){
			if (!world.F){ModLoader.getMinecraftInstance().h.b("Paintball: Not same team! Try wearing a full set of armor.");}
			return true;
		}
		
		// The color's weapons array needs at least eight entries; indices 5 and 6 are added as two
		// each, and the rest and the Remote as one each.
		yr[] weapons = (yr[])(mod_Paintball.weaponsMap.get(weaponrack_color));
		
		// All nine calls run whatever the earlier ones return, so a nearly full inventory can take
		// some items and not others; any true result starts the cooldown.
		boolean add1 = entityplayer.ap.a(new aan(mod_Paintball.Remote,1));
		boolean add2 = entityplayer.ap.a(new aan(weapons[0],1));
		boolean add3 = entityplayer.ap.a(new aan(weapons[1],1));
		boolean add4 = entityplayer.ap.a(new aan(weapons[2],1));
		boolean add5 = entityplayer.ap.a(new aan(weapons[3],1));
		boolean add6 = entityplayer.ap.a(new aan(weapons[4],1));
		boolean add7 = entityplayer.ap.a(new aan(weapons[5],2));
		boolean add8 = entityplayer.ap.a(new aan(weapons[6],2));
		boolean add9 = entityplayer.ap.a(new aan(weapons[7],1));
		
		if (add1||add2||add3||add4||add5||add6||add7||add8||add9){
    		weaponrack_cooldown = 1200;
			yr pellet = (yr)(mod_Paintball.pelletMap.get(weaponrack_color));
    		world.a(entityplayer, "random.pop", 1.0F, 1.0F / (yr.d.nextFloat() * 0.4F + 0.8F));
    	}
		
		return true;
		
	}

    protected yw findPlayer()
    {
        yw entityplayer = this.k.a(this, 16D);
        if (entityplayer != null && this.m(entityplayer))
        {
            return entityplayer;
        }
        else
        {
            return null;
        }
    }

    /**
     * Refuses damage while the cooldown runs or when k.F is set. It also returns false when bx is
     * at or below zero, or when the source's k() is true while a(aad.n) holds.
     */
    @Override
    public boolean a(md damageSource, int damage){
		if (weaponrack_cooldown != 0){
			return false;
		}
		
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
                boolean newHit = true;

                // While Y is above half of ba, only the excess over cc counts: with cc at 3, a hit
                // of 5 applies 2 and a hit of 3 is refused. Otherwise the full amount applies and
                // Y restarts at ba.
                if (this.Y > this.ba / 2.0F)
                {
                    if (damage <= this.cc)
                    {
                        return false;
                    }

                    this.c(damageSource, damage - this.cc);

                    this.cc = damage;
                    newHit = false;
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
                        yo attackerEntity = (yo)attacker;

                        if (attackerEntity.G_())
                        {
                            this.bP = 60;
                            this.bO = null;
                        }
                    }
                }

                if (newHit)
                {
                    this.k.a(this, (byte)2);
                    this.K();

                    if (attacker != null)
                    {
                        double dx = attacker.o - this.o;
                        double dz;

                        // Reseeds dx and dz with small random values until their squared length
                        // reaches 0.0001, so atan2 gets a nonzero vector.
                        for (dz = attacker.q - this.q; dx * dx + dz * dz < 0.0001D; dz = (Math.random() - Math.random()) * 0.01D)
                        {
                            dx = (Math.random() - Math.random()) * 0.01D;
                        }

                        this.bC = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - this.u;
                        this.a(attacker, damage, dx, dz);
                    }
                    else
                    {
                        this.bC = (int)(Math.random() * 2.0D) * 180;
                    }
                }

                // When bx is at or below zero, the path ends in a(damageSource). Both branches
                // call k.a only for a new hit, with o() on this path and n() otherwise.
                if (this.bx <= 0)
                {
                    if (newHit)
                    {
                        this.k.a(this, this.o(), this.C_(), this.getSoundPitch());
                    }

                    this.a(damageSource);
                }
                else if (newHit)
                {
                    this.k.a(this, this.n(), this.C_(), this.getSoundPitch());
                }

                return true;
            }
        }
    }

    /**
     * Each nextFloat difference lies in (-1, 1) and is scaled to (-0.2, 0.2), so the result is in
     * (1.3, 1.7) when bi() is true and in (0.8, 1.2) otherwise.
     */
    private float getSoundPitch()
    {
        return this.bi() ? (this.U.nextFloat() - this.U.nextFloat()) * 0.2F + 1.5F : (this.U.nextFloat() - this.U.nextFloat()) * 0.2F + 1.0F;
    }

    
	@Override
    public void b(ady nbttagcompound){
        super.b(nbttagcompound);
        nbttagcompound.a("Color", weaponrack_color);
        nbttagcompound.a("Cooldown", weaponrack_cooldown);
        nbttagcompound.a("X", weaponrack_X);
        nbttagcompound.a("Z", weaponrack_Z);
        nbttagcompound.a("Yaw", weaponrack_Yaw);

    }
	@Override
    public void a(ady nbttagcompound){
        super.a(nbttagcompound);
        weaponrack_color = nbttagcompound.j("Color");
        weaponrack_cooldown = nbttagcompound.f("Cooldown");
        this.weaponrack_X = nbttagcompound.i("X");
        this.weaponrack_Z = nbttagcompound.i("Z");
        this.weaponrack_Yaw = nbttagcompound.i("Yaw");
    }

	public void writeSpawnData(DataOutputStream data) throws IOException {
		// Same fields and order as readSpawnData
		data.writeUTF(this.weaponrack_color == null ? "" : this.weaponrack_color);
		data.writeDouble(this.weaponrack_X);
		data.writeDouble(this.weaponrack_Z);
		data.writeDouble(this.weaponrack_Yaw);
		data.writeInt(this.weaponrack_cooldown);
	}

	public void readSpawnData(DataInputStream data) throws IOException {
		this.weaponrack_color = data.readUTF();
		this.weaponrack_X = data.readDouble();
		this.weaponrack_Z = data.readDouble();
		this.weaponrack_Yaw = data.readDouble();
		this.weaponrack_cooldown = data.readInt();
	}
	
	/**
	 * Calls a with a new stack of the rack item for one of six color names. Any other color, null
	 * included, calls nothing, and putting the literal first keeps a null color from throwing. It
	 * returns 0 in every case.
	 */
	protected int f(){
		if ("Red".equals(weaponrack_color)){
			this.a((new aan(mod_Paintball.RedWeaponRack)),0.0F);
        }else if ("Orange".equals(weaponrack_color)){
			this.a((new aan(mod_Paintball.OrangeWeaponRack)),0.0F);
        }else if ("Yellow".equals(weaponrack_color)){
			this.a((new aan(mod_Paintball.YellowWeaponRack)),0.0F);
        }else if ("Green".equals(weaponrack_color)){
			this.a((new aan(mod_Paintball.GreenWeaponRack)),0.0F);
        }else if ("Blue".equals(weaponrack_color)){
			this.a((new aan(mod_Paintball.BlueWeaponRack)),0.0F);
        }else if ("Purple".equals(weaponrack_color)){
			this.a((new aan(mod_Paintball.PurpleWeaponRack)),0.0F);
        }
		return 0;
	}

}
