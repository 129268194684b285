/*
 * A stationary pod that refills a team's pellets. The color constructor places it at X, Y, Z,
 * turns it toward the player from findPlayer snapped to a multiple of 90 degrees, and records X, Z
 * and yaw. On each tick J_ pins position and yaw to those values, counts down the cooldown and
 * shares cooldown and color through slots 20 and 21 of ac. When world.F is false it writes them,
 * and when true it reads them. The shared values choose a texture stage. c(yw) hands out pellets
 * and starts a 1200-tick cooldown, and while the cooldown is nonzero, damage is refused.
 */
package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PaintballEntityPods extends PaintballEntityObjects implements
		xf, ISpawnHandler {

	public String pod_color;
	/**
	 * Set to 1200 after a refill and lowered by one per J_ tick.
	 */
	private int pod_cooldown;
	/**
	 * pod_X, pod_Z and pod_Yaw are the anchor that J_ restores every tick.
	 */
	private double pod_X;
	private double pod_Z;
	private double pod_Yaw;

	public PaintballEntityPods(xd world) {
		super(world);
	}

	public PaintballEntityPods(xd world, double x, double y, double z) {
		super(world);
		a(0.7F, 0.35F);
		d(x, y, z);
		H = 0.0F;
	}

	public PaintballEntityPods(xd world, String string, double X, double Y,
			double Z) {

		super(world);

		a(0.7F, 0.35F);
		d(X, Y, Z);
		r = s = t = 0.0D;
		l = X;
		m = Y;
		n = Z;
		if (!world.F) {
			yw entityplayer = findPlayer();
			if (entityplayer != null) {

				// Faces the player, then subtracts 90 and snaps the result to 0, 90, 180 or 270.
				a(entityplayer, 180F, 180F);
				u -= 90F;
				u = snapToGrid(u);
				bd = u;
			}
		}

		pod_color = string;
		pod_X=X;
		pod_Z=Z;
		pod_Yaw=u;

	}

	protected void b() {
		super.b();
		// Seeds slot 20 with 0 and slot 21 with an empty string so J_ can read or update them.
		ac.a(20, Integer.valueOf(0));
		ac.a(21,"");

	}

	@Override
	public void J_() {
		super.J_();
		// Runs after super.J_(), so it undoes any change to yaw, X or Z; p is left free.
		u = (float) pod_Yaw;
		bd = u;
		d(pod_X, p, pod_Z);

		if (pod_cooldown > 0) {
			pod_cooldown--;
		}
		int getCooldown;
		String getColor;
		xd world = ModLoader.getMinecraftInstance().f;

		if (world.F) {
			getCooldown = ac.c(20);
			getColor = ac.d(21);
			pod_color=getColor;
		} else {
			getCooldown = pod_cooldown;
			getColor = pod_color;
			ac.updateObject(20, Integer.valueOf(getCooldown));
			ac.updateObject(21, getColor);
		}

		// At cooldown 1200 to 900 uses pod5, 899–600 pod4, 599–300 pod3, 299–1 pod2, and 0 or
		// below pod1. For example, 450 gives pod3.
		if (getCooldown >= 900) {

			bm = "/Paintball/" + getColor + "/pod5.png";
		} else if ((getCooldown >= 600) && (getCooldown < 900)) {
			bm = "/Paintball/" + getColor + "/pod4.png";
		} else if ((getCooldown >= 300) && (getCooldown < 600)) {
			bm = "/Paintball/" + getColor + "/pod3.png";
		} else if ((getCooldown > 0) && (getCooldown < 300)) {
			bm = "/Paintball/" + getColor + "/pod2.png";
		} else {
			bm = "/Paintball/" + getColor + "/pod" + "1.png";
		}
	}

    /**
     * Normalizes to [0, 360) and rounds to the nearest quarter turn: -100 becomes 260 and returns
     * 270, and 350 returns 0.
     */
    public float snapToGrid(float find) {
        if (find < 0) {
            find = find % 360 + 360;
        } else {
            find = find % 360;
        }
        
        if ((find < 45) || (find >= 315)) {
            return 0;
        } else if ((find >= 45) && (find < 135)) {
            return (90);
        } else if ((find >= 135) && (find < 225)) {
            return (180);
        } else {
            return (270);
        }
    }
	
	/**
	 * Returns false only when the player holds an item other than the pod's brush; an empty hand
	 * passes, and every other path returns true.
	 */
	public boolean c(yw entityplayer) {
		xd world = ModLoader.getMinecraftInstance().f;
		if ((world.F || !world.F)
				&& (entityplayer.ap.b() != null && entityplayer.ap.b().c != ((yr) (mod_Paintball.brushMap
						.get(pod_color))).bQ)) {
			return false;
		}

		yr[] armor = (yr[]) mod_Paintball.armorMap.get(pod_color);
		boolean NotSameTeam = entityplayer.ap.b[3] == null
				|| entityplayer.ap.b[3].c != armor[3].bQ
				|| entityplayer.ap.b[2] == null
				|| entityplayer.ap.b[2].c != armor[2].bQ
				|| entityplayer.ap.b[1] == null
				|| entityplayer.ap.b[1].c != armor[1].bQ
				|| entityplayer.ap.b[0] == null
				|| entityplayer.ap.b[0].c != armor[0].bQ;
		int getCooldown;
		if (world.F) {
			getCooldown = ac.c(20);
		} else {
			getCooldown = pod_cooldown;
		}

		// The message is shown only when world.F is false.
		if (NotSameTeam || getCooldown != 0) {
			if (!world.F) {
				ModLoader.getMinecraftInstance().h
						.b("Paintball: Not same team! Try wearing a full set of armor.");
			}
		} else {

			// Makes three attempts to add 64 pellets each; if at least one returns true, the
			// cooldown starts and a pop sound plays.
			boolean add1 = entityplayer.ap
					.a(new aan((yr) mod_Paintball.pelletMap.get(pod_color),
							64));
			boolean add2 = entityplayer.ap
					.a(new aan((yr) mod_Paintball.pelletMap.get(pod_color),
							64));
			boolean add3 = entityplayer.ap
					.a(new aan((yr) mod_Paintball.pelletMap.get(pod_color),
							64));

			if ((add1 == true) || (add2 == true) || (add3 == true)) {
				pod_cooldown = 1200;
				yr pellet = ((yr) mod_Paintball.pelletMap.get(pod_color));
				world.a(
						entityplayer,
						"random.pop",
						1.0F,
						1.0F / (yr.d.nextFloat() * 0.4F + 0.8F));
			}
		}

		return true;
	}

	protected yw findPlayer() {
		yw entityplayer = k
				.a(this, 16D);
		if (entityplayer != null && m(entityplayer))
			return entityplayer;
		else
			return null;
	}
	
	   /**
	    * Does nothing and returns false while the cooldown is nonzero, and also when k.F is true.
	    */
	   public boolean a(md damagesource, int i)
	    {
		    
	        if(pod_cooldown == 0){
	        if (k.F) {
	            return false;
	        }
	        cd = 0;
	        if (bx <= 0) {
	            return false;
	        }
	        if (damagesource.k() && a(aad.n)) {
	            return false;
	        }
	        bM = 1.5F;
	        boolean freshHit = true;
	        // If Y is above half of ba, only the excess over the previous amount applies: with
	        // cc=4 and i=6, c receives 2 and cc becomes 6.
	        if (Y > ba / 2.0F) {
	            if (i <= cc) {
	                return false;
	            }
	            c(damagesource, i - cc);
	            cc = i;
	            freshHit = false;
	        } else {
	        	cc = i;
	            by = bx;
	            Y = ba;
	            c(damagesource, i);
	            bB = bA = 10;
	        }
	        bC = 0.0F;
	        nn attacker = damagesource.a();
	        if (attacker != null) {
	            if (attacker instanceof acq) {
	                a((acq) attacker);
	            }
	            if (attacker instanceof yw) {
	                bP = 60;
	                bO = (yw) attacker;
	            } else if (attacker instanceof yo && ((yo) attacker).G_()) {
	                bP = 60;
	                bO = null;
	            }
	        }
	        if (freshHit) {
	            k.a(this, (byte) 2);
	            K();
	            if (attacker != null) {
	                double dx = attacker.o - o;
	                double dz = attacker.q - q;
	                // Rerolls small random dx and dz until their squared length reaches 0.0001, so
	                // atan2 gets a real direction.
	                for (; dx * dx + dz * dz < 0.0001D; dz = (Math.random() - Math.random()) * 0.01D) {
	                    dx = (Math.random() - Math.random()) * 0.01D;
	                }

	                bC = (float) ((Math.atan2(dz, dx) * 180D) / Math.PI) - u;
	                a(attacker, i, dx, dz);
	            } else {
	                bC = (int) (Math.random() * 2D) * 180;
	            }
	        }
	        // Once bx reaches zero or below, plays o() and calls a(damagesource); otherwise plays
	        // n() on a fresh hit.
	        if (bx <= 0) {
	            if (freshHit) {
	                k.a(this, o(), C_(), getSoundPitch());
	            }
	            a(damagesource);
	        } else if (freshHit) {
	            k.a(this, n(), C_(), getSoundPitch());
	        }
	        return true;
	        }
	        else{
	        	return false;
	        }
	    }
	   private float getSoundPitch()
	    {
	        // Pitch centers on 1.5 when bi() is true and 1.0 otherwise, with random spread.
	        return bi() ? (U.nextFloat() - U.nextFloat()) * 0.2F + 1.5F : (U.nextFloat() - U.nextFloat()) * 0.2F + 1.0F;
	    }
	   
	public void b(ady nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("Color", pod_color);
		nbttagcompound.a("Cooldown", pod_cooldown);
		nbttagcompound.a("X", pod_X);		
		nbttagcompound.a("Z", pod_Z);
		nbttagcompound.a("Yaw", pod_Yaw);
	}

	public void a(ady nbttagcompound) {
		super.a(nbttagcompound);
		pod_color = nbttagcompound.j("Color");
		pod_cooldown = nbttagcompound.f("Cooldown");
		pod_X = nbttagcompound.i("X");
		pod_Z = nbttagcompound.i("Z");
		pod_Yaw = nbttagcompound.i("Yaw");
	}

	@Override
	public void writeSpawnData(DataOutputStream data) throws IOException {
		// Field order must match readSpawnData: color, X, Z, yaw, cooldown.
		data.writeUTF(pod_color == null ? "" : pod_color);
		data.writeDouble(pod_X);
		data.writeDouble(pod_Z);
		data.writeDouble(pod_Yaw);
		data.writeInt(pod_cooldown);
	}

	@Override
	public void readSpawnData(DataInputStream data) throws IOException {
		pod_color = data.readUTF();
		pod_X = data.readDouble();
		pod_Z = data.readDouble();
		pod_Yaw = data.readDouble();
		pod_cooldown=data.readInt();

	}
	/**
	 * Drops the pod item for one of six named colors; any other color drops nothing. It always
	 * returns 0.
	 */
	protected int f()
    {
		if("Red".equals(pod_color)){
			a(new aan(mod_Paintball.RedPod), 0F);
		}
		if("Orange".equals(pod_color)){
			a(new aan(mod_Paintball.OrangePod), 0F);
		}
		if("Yellow".equals(pod_color)){
			a(new aan(mod_Paintball.YellowPod), 0F);
		}
		if("Green".equals(pod_color)){
			a(new aan(mod_Paintball.GreenPod), 0F);
		}
		if("Blue".equals(pod_color)){
			a(new aan(mod_Paintball.BluePod), 0F);
		}
		if("Purple".equals(pod_color)){
			a(new aan(mod_Paintball.PurplePod), 0F);
		}

        return 0;
    }

}
