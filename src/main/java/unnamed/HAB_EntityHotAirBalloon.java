/*
 * Defines a rideable balloon entity whose per-tick update, J_, reads the ascend and descend keys,
 * applies wind and a pull near a p of 252, adds fuel-dependent changes to s, clamps r, s and t to
 * ±0.4, and then passes them to b. All fuel handling goes through a HAB_Fuel object that is
 * created only in c, when a player mounts, and is seeded from the values that a(ady) loaded. While
 * ridden, setPlayerMovement calls CheckFuel on that object each tick. When k.F is true, J_ instead
 * eases toward the targets set by the six-argument a and returns early. mountEntity links and
 * unlinks the player through the i and j fields.
 */
package unnamed;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class HAB_EntityHotAirBalloon extends nn
{

	/**
	 * Passed to HAB_Fuel, which compares it with "balloon" to pick regularcoaltime and
	 * regularwatertime.
	 */
	public String type = "balloon";
	public yw player;
	public xd world;
	public int timeSinceHit;
	/**
	 * Each hit adds ten times its amount, and J_ takes one off per tick; for example, three hits
	 * of 1 in quick succession reach 30, which passes the limit of 20 in a(md, int).
	 */
	public int damageTaken;
	/**
	 * Counts down the remaining interpolation steps; each step covers 1/interpolationTicks of the
	 * gap still left to the target fields.
	 */
	private int interpolationTicks;
	private double targetX;
	private double targetY;
	private double targetZ;
	private double targetYaw;
	private double targetPitch;
	/**
	 * Copies of the last r, s and t given to the three-argument a; the six-argument a restores r,
	 * s and t from them.
	 */
	private double velocityX;
	private double velocityY;
	private double velocityZ;
	/**
	 * Counts ticks since the key was last seen; the flag clears only when this reaches exactly 2,
	 * so one missed poll does not drop it.
	 */
	private int ticksWithoutAscendKey = 0;
	private int ticksWithoutDescendKey = 0;
	
	/**
	 * Polls the LWJGL keyboard directly, so it reports the keyboard of the process that runs J_.
	 */
	public static boolean keyDown(int i)
	{
		return Keyboard.isKeyDown(i);
		}
	public boolean isThrusted = false;
	public boolean isDescend = false;
	/**
	 * Result of the last CheckFuel call; it also lets the height limit in J_ apply after the rider
	 * leaves.
	 */
	public boolean fueled = false;
	/**
	 * Makes the version check in J_ run once per instance, on the first tick that has a rider.
	 */
	public boolean checkedupdate = false;
	
	/**
	 * Stays null until the first mount in c; setPlayerMovement reads it whenever i is set.
	 */
	public HAB_Fuel fuel;
	
	/**
	 * Hold the fuel values read by a(ady); they seed the HAB_Fuel when it is created, and b(ady)
	 * writes them back while fuel is still null.
	 */
	public int nbtCoalFuelLeft;
	public int nbtWaterFuelLeft;
	
	public int worldheight;

	public HAB_EntityHotAirBalloon(xd world)
	{
		super(world);
		this.world = world;
		this.damageTaken = 0;
		this.timeSinceHit = 0;
		this.h = true;
		this.a(2.0F, 4.0F);
		this.H = this.J / 2.0F;

	}

	@Override
	protected void b()
	{
	}
	/**
	 * Unless z is set, adds -windstrength to r every tick; for example, a strength of 0.01 lowers
	 * r by 0.01 before the ±0.4 clamp.
	 */
	public void setWind()
	{
		if(!this.z)
			this.r += -mod_HotAirBalloons.windstrength;
	}
	/**
	 * Acts only while ridden; when fuel is available, ascend takes priority over descend, and with
	 * waterFactor -1 ascend adds +0.009 to s per tick.
	 */
	public void setPlayerMovement(double waterFactor)
	{
		if(this.i != null)
		{
			if(fuel.CheckFuel())
			{
				if(isThrusted)
				{
					this.s += -(0.009 * waterFactor);
				}else if(isDescend)
				{
					this.s += 0.009 * waterFactor;
				}
				else if(this.s < 0.0003 && this.s > -0.0003)
				{
					this.s = 0.0;
				}
				else if(this.s>0)
				{
					this.s *= 0.9;
				}
				else if(this.s<0)
				{
					this.s *= 0.9;
				}
				fueled = true;
			}else
			{
				// Out of fuel, s moves by 0.003 * waterFactor each tick, which is -0.003 when no
				// slice matched.
				this.s += 0.003 * waterFactor;
				fueled = false;
			}
		}
	}
	public void checkThrust()
	{
		if(keyDown(mod_HotAirBalloons.ascendkey))
		{
			isThrusted = true;
			ticksWithoutAscendKey = 0;
		}
		else
		{
			ticksWithoutAscendKey++;
			// The flag clears on the second tick in a row without the key.
			if(ticksWithoutAscendKey == 2)
			{
				isThrusted = false;
			}
		}
	}
	public void checkDescend()
	{
		if(keyDown(mod_HotAirBalloons.descendkey))
		{
			isDescend = true;
			ticksWithoutDescendKey = 0;
		}
		else
		{
			ticksWithoutDescendKey++;
			if(ticksWithoutDescendKey == 2)
			{
				isDescend = false;
			}
		}
	}
	
	@Override
	public wu b(nn entity)
	{
		return entity.y;
	}

	@Override
	public wu f_()
	{
		return this.y;
	}

	@Override
	public boolean d_()
	{
		return true;
	}

	/**
	 * p is offset by H, but l, m and n take the raw coordinates, so m differs from p by H until J_
	 * copies o, p and q into them.
	 */
	public HAB_EntityHotAirBalloon(xd world, double d, double d1, double d2)
	{
		this(world);
		this.d(d, d1 + this.H, d2);
		this.r = 0D;
		this.s = 0D;
		this.t = 0D;
		this.l = d;
		this.m = d1;
		this.n = d2;
	}

	/**
	 * The offset that i_ adds to p when it places the rider.
	 */
	@Override
	public double l()
	{
		return -1.7;
	}

	@Override
	public boolean a(md damagesource, int i)
	{
		// When k.F or G is set, nothing changes, but the method still returns true.
		if(!this.k.F && !this.G)
		{
			this.timeSinceHit = 10;
			this.damageTaken += i * 10;
			this.K();
			if(this.damageTaken > 20)
			{
				// Drops one hotairballoon item before A() is called.
				this.a(mod_HotAirBalloons.hotairballoon.bQ, 1, 0.0F);
				this.A();
			}
			return true;
		}else
			return true;
	}

	public void k()
	{
	}

	@Override
	public boolean l_()
	{
		return !this.G;
	}

	@Override
	public void a(double d, double d1, double d2, float f, float f1, int i)
	{
		// Sets up the interpolation; for example, i = 3 gives 7 steps, covering 1/7 of the gap
		// first, then 1/6 of what is left, and so on, until the last step lands on the target.
		this.targetX = d;
		this.targetY = d1;
		this.targetZ = d2;
		this.targetYaw = f;
		this.targetPitch = f1;
		this.interpolationTicks = i + 4;
		this.r = this.velocityX;
		this.s = this.velocityY;
		this.t = this.velocityZ;
	}

	@Override
	public void a(double d, double d1, double d2)
	{
		this.r = this.velocityX = d;
		this.s = this.velocityY = d1;
		this.t = this.velocityZ = d2;
	}

	/**
	 * Runs once per tick.
	 */
	@Override
	public void J_()
	{
		super.J_();
		// Keyboard Down
		if(this.k.F)
		{
			// Runs every tick while k.F is true, before the early return below.
			mod_HotAirBalloons.KeyHandlerMp();
		}
		if(!checkedupdate && this.i != null)
		{
			float latver = 0f;
			float curver = 0f;
			try{
				latver = mod_HotAirBalloons.getLatestVersion();
				System.out.println("Latest Version: " + latver); 
				curver = mod_HotAirBalloons.curVersion();
				System.out.println("Current Version: " + curver);
			}catch(Exception e)
			{
				System.out.println("ERROR IN UPDATE CHECKING!");
				curver = 0f;
				latver = 0f;
			}
			// Any exception leaves both values at 0, so the message appears only when both calls
			// succeed and the current version is lower.
			if(curver < latver)
			{
				((yw)this.i).b("A new version of Hot Air Balloons! is available. " + latver);
			}
			checkedupdate = true;
		}
		
		if (this.timeSinceHit > 0)
		{
			this.timeSinceHit--;
		}
		if (this.damageTaken > 0)
		{
			this.damageTaken--;
		}
		
	    // Saves o, p and q before this tick's movement; the heading step below compares against
	    // them.
	    this.l = this.o;
	    this.m = this.p;
	    this.n = this.q;
	    
	    // Splits the box from y.b to y.e into five slices, each shifted down by 0.125, and adds
	    // 0.2 to d for each slice where k.b reports acn.g, so d runs from 0 to 1.
	    int i = 5;
	    double d = 0.0D;
	    for (int j = 0; j < i; j++)
	    {
	      double d1 = this.y.b + (this.y.e - this.y.b) * (j + 0) / i - 0.125D;
	      double d3 = this.y.b + (this.y.e - this.y.b) * (j + 1) / i - 0.125D;
	      wu axisalignedbb = wu.b(this.y.a, d1, this.y.c, this.y.d, d3, this.y.f);
	      if (this.k.b(axisalignedbb, acn.g))
	        d += 1.0D / i;
	    }
		// In this branch the entity only interpolates, or moves by r, s and t with decay, and
		// returns before any key, fuel or clamp logic.
		if(this.k.F)
		{
	      if (this.interpolationTicks > 0)
	      {
		        double d7 = this.o + (this.targetX - this.o) / this.interpolationTicks;
		        double d9 = this.p + (this.targetY - this.p) / this.interpolationTicks;
		        double d11 = this.q + (this.targetZ - this.q) / this.interpolationTicks;
		        double d13;
		        // Wraps the yaw difference into [-180, 180) so the turn takes the short way; for
		        // example, a target of 170 from -170 gives 340, which wraps to -20.
		        for (d13 = this.targetYaw - this.u; d13 < -180.0D; d13 += 360.0D);
		        while (d13 >= 180.0D)
		          d13 -= 360.0D;

		        this.u = (float)(this.u + d13 / this.interpolationTicks);
		        this.v = (float)(this.v + (this.targetPitch - this.v) / this.interpolationTicks);
		        this.interpolationTicks -= 1;
		        this.d(d7, d9, d11);
		        this.b(this.u, this.v);
	      }else
	      {
		        double d2 = this.o + this.r;
		        double d4 = this.p + this.s;
		        double d5 = this.q + this.t;
		        this.d(d2, d4, d5);
		        if (this.z)
		        {
			          this.r *= 0.5D;
			          this.s *= 0.5D;
			          this.t *= 0.5D;
		        }

		        this.r *= 0.99F;
		        this.s *= 0.95F;
		        this.t *= 0.99F;
	      }
		  return;
		}
		// Maps d to the range -1 to 1: no slices gives -1, two slices gives -0.2, and all five
		// give +1.
		double waterFactor = d * 2D - 1D;
		// The key flags must be read before setPlayerMovement uses them in this tick.
		this.checkThrust();
		this.checkDescend();
		this.setWind();
		
		// Above 252, s is lowered by 0.003 per tick; above 255 it is zeroed, and setPlayerMovement
		// can still add to it afterward.
		if((this.i != null || fueled) && this.p > 252)
		{
			this.s -= 0.003; 
			if(this.p > 255)
				this.s = 0;
		}
		
		this.setPlayerMovement(waterFactor);
		
		// Clamps each of r, t and s to ±0.4; for example, an r of -0.55 becomes -0.4.
		double speedcap = 0.4;
		if(this.r < -speedcap)
		{
			this.r = -speedcap;
		}
		if(this.r > speedcap)
		{
			this.r= speedcap;
		}
		if(this.t < -speedcap)
		{
			this.t = -speedcap;
		}
		if(this.t > speedcap)
		{
			this.t= speedcap;
		}
		if(this.s < -speedcap)
		{
			this.s= -speedcap;
		}
		if(this.s > speedcap)
		{
			this.s= speedcap;
		}
		if (this.z)
	    {
	        this.r *= 0.5D;
	        this.s *= 0.5D;
	        this.t *= 0.5D;
	    }
		// Runs after the clamp, so a riderless balloon can end up to 0.003 beyond ±0.4.
		if(this.i == null)
		{
			this.s += 0.003 * waterFactor;
		}
	    this.b(this.r, this.s, this.t);
		
		// Works out to sqrt(r² + s² + t²); for example, 0.1 on each axis gives about 0.173, which
		// is above the 0.15 threshold.
		double balloonspeed = Math.sqrt(Math.sqrt(this.r * this.r + this.t * this.t) * Math.sqrt(this.r * this.r + this.t * this.t) + this.s*this.s);
		
	    // Smoke needs a rider, the ascend flag, and both fuel counters above zero.
	    if(this.i != null && isThrusted && fuel.coalFuelLeft > 0 && fuel.waterFuelLeft > 0)
	    {
	    	this.k.a("smoke", this.o, this.p, this.q, 0, 0, 0);
	    }
	    
	    if (this.i != null)
	    {
	      this.i.M = 0.0F;
	      this.M = 0.0F;
	    }
	    
	    // With C set and the speed over 0.15, and only when k.F is false, calls A() and drops
	    // stacks of 5×2, 1×3, 1×3 and 1×4; otherwise r, s and t decay for the next tick.
	    if ((this.C) && (balloonspeed > 0.15D))
	    { 	
	    	if (!this.k.F)
	        {
		    	this.A();
		    	for(int j = 0; j < 2; j++)
		        {
		        	this.a(yr.aF.bQ, 5, 0.0F);
		        }
		    	for(int k = 0; k < 3; k++)
		        {
		        	this.a(pb.x.bO, 1, 0.0F);
		        }
		    	for(int l = 0; l < 3; l++)
		        {
		        	this.a(yr.K.bQ, 1, 0.0F);
		        }
		        for (int i1 = 0; i1 < 4; i1++)
		        {
		          this.a(pb.w.bO, 1, 0.0F);
		        }
	        }
	    }
	    else
	    {
		       this.r *= 0.99F;
		       this.s *= 0.95F;
		       this.t *= 0.99F;
	    }

	    this.v = 0.0F;
	    double d8 = this.u;
	    double d10 = this.l - this.o;
	    double d12 = this.n - this.q;
	    if (d10 * d10 + d12 * d12 > 0.001D)
	    {
	      d8 = (float)(Math.atan2(d12, d10) * 180.0D / Math.PI);
	    }
	    // Checks entities in the box widened by 0.2 on the a/d and c/f sides; only other balloons
	    // of this class, other than the rider, with d_ true get g(this).
	    List list = this.k.b(this, this.y.b(0.2F, 0.0, 0.2F));
	    if ((list != null) && (list.size() > 0))
	    {
	      for (int k = 0; k < list.size(); k++)
	      {
	        nn entity = (nn)list.get(k);
	        if ((entity == this.i) || (!entity.d_()) || (!(entity instanceof HAB_EntityHotAirBalloon)))
	          continue;
	        entity.g(this);
	      }

	    }
	    // Releases a rider whose G is set, so the next tick treats the balloon as riderless.
	    if ((this.i != null) && (this.i.G))
	    {
	      this.i = null;
	    }
	}

	/**
	 * If a player is riding the balloon, places them at the balloon's seat location.
	 */
	@Override
	public void i_()
	{
		if(this.i == null)
		{
			return;
		}
		// Places the rider at p + l() + P(), that is p - 1.7 + P().
		this.i.d(this.o, this.p  + this.l() + this.i.P() , this.q);
	}

	/**
	 * With no fuel object, such as a balloon never mounted since loading, the values it was loaded
	 * with are written.
	 */
	@Override
	protected void b(ady nbttagcompound)
	{
		if (fuel != null)
		{
			// These keys must match the ones read in a(ady).
			nbttagcompound.a("coalfuelleft", fuel.coalFuelLeft);
			nbttagcompound.a("waterfuelleft", fuel.waterFuelLeft);
			
		}else
		{
			nbttagcompound.a("coalfuelleft", this.nbtCoalFuelLeft);
			nbttagcompound.a("waterfuelleft", this.nbtWaterFuelLeft);
		}
	}

	@Override
	protected void a(ady nbttagcompound)
	{
		this.nbtCoalFuelLeft = nbttagcompound.f("coalfuelleft");
		this.nbtWaterFuelLeft = nbttagcompound.f("waterfuelleft");
	}

	@Override
	public float h_()
	{
		return 0.0F;
	}

	/**
	 * Returns true on every path; when k.F is true and no other player rides, nothing happens.
	 */
	@Override
	public boolean c(yw entityplayer)
	{
		// Another player is already riding the balloon
		if (this.i != null && this.i instanceof yw && this.i != entityplayer)
		{
			return true;
		} else if (!k.F)
		{
			aan currentstack = entityplayer.ap.b();
			// holding item 261 (bow) doesn't mount
			if (currentstack != null && currentstack.c == 261)
			{
				return true;
			}
			
			// mountEntity toggles, so a player who already rides this balloon is dismounted here.
			this.mountEntity(this, entityplayer);
			
			// The fuel object is created only once, so later mounts by other players reuse it
			// along with the player it was built with.
			if(this.fuel == null)
			{
				this.fuel = new HAB_Fuel(this.type, entityplayer);
				this.fuel.coalFuelLeft = this.nbtCoalFuelLeft;
				this.fuel.waterFuelLeft = this.nbtWaterFuelLeft;
			}
		}
		return true;
	}
	
	public void mountEntity(nn entity, yw entityplayer)
	{
		// With a null entity, only the player's j link and the old mount's back-link are cleared.
		if(entity == null)
		{
			if(entityplayer.j != null)
			{
				entityplayer.c(j.o + 1.5D,
						j.y.b, j.q + 1.5D, u, v);
				entityplayer.j.i = null;
			}
			entityplayer.j = null;
			return;
		}
		
		// Dismounts and places the player 1.5 back on o and q at the height of entity.y.b, using
		// this balloon's u and v.
		if (entityplayer.j == entity)
		{
			entityplayer.j.i = null;
			entityplayer.j = null;
			entityplayer.c(entity.o - 1.5D, entity.y.b,
					entity.q - 1.5D, u, v);
			player = null;
			return;
		}

		// Clears both old links first so that each side ends up pointing at only the new partner.
		if (entityplayer.j != null)
		{
			entityplayer.j.i = null;
		}

		if (entity.i != null)
		{
			entity.i.j = null;
		}

		entityplayer.j = entity;
		entity.i = entityplayer;
	}
	
}
