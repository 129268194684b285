/*
 * A pellet launched from a shooter's facing direction, which on each J_ tick either waits in the
 * block it struck or advances one step and reacts to what lies along that step. The launching
 * constructor stores color, damage and distance. J_ uses distance as the number of airborne ticks
 * before A() is called. It uses color to fetch the armor set from mod_Paintball.armorMap that
 * decides whether a struck player is a teammate. Players outside that set, and other acq targets,
 * take pellet_damage. NBT and spawn data carry only the color.
 */
package unnamed;

import forge.ISpawnHandler;
import forge.IThrowableEntity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class PaintballEntityPellets extends nm implements ISpawnHandler, IThrowableEntity {

	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * inTile and inData hold the block id and data recorded at impact; if either changes while
	 * inGround, the pellet is released.
	 */
	private int inTile;
	private int inData;
	private int field_28019_h;
	private boolean inGround;
	public boolean shooterIsPlayer;
	/**
	 * Counts ticks while the struck block is unchanged; reaching 1200 calls A().
	 */
	private int ticksInGround;
	/**
	 * Compared with pellet_distance each airborne tick; during its first 5 ticks the shooter c
	 * cannot be hit.
	 */
	private int ticksInAir;
	public String pellet_color;
	public int pellet_damage;
	/**
	 * Airborne tick limit, matched by equality: with 20, A() is called on the 20th tick, while 0
	 * or a negative value never matches. A value of exactly 4 also scatters the spawn point.
	 */
	public int pellet_distance;

	public PaintballEntityPellets(xd world) {
		super(world);
		a(0.5F, 0.5F);
	}

	public PaintballEntityPellets(xd world, double d, double d1, double d2) {
		super(world);
		a(0.5F, 0.5F);
		d(d, d1, d2);
		H = 0.0F;
	}

	public PaintballEntityPellets(xd world, acq entityliving, double d,
			int distance, int dmg, String string) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inTile = 0;
		field_28019_h = 0;
		inGround = false;
		shooterIsPlayer = false;
		b = 0;
		ticksInAir = 0;
		c = entityliving;
		shooterIsPlayer = entityliving instanceof yw;
		a(0.5F, 0.5F);
		c(entityliving.o, entityliving.p + (double) entityliving.I(),
				entityliving.q, entityliving.u, entityliving.v);
		// Starts the pellet 0.1 below the height taken from the shooter.
		p -= 0.1F;
		// Only a distance of 4 randomly shifts o and q.
		if (distance == 4) {
			o -= U.nextDouble() - 0.5D;
			q -= U.nextDouble() - 0.5D;
		}
		d(o, p, q);
		H = 0.0F;
		// Converts u and v from degrees to radians (divide by 180, multiply by pi) and scales by d
		// to build r, s and t.
		r = d * (double) (-gk.a((float) (u / 180F * 3.141593F)))
				* (double) gk.b((float) (v / 180F * 3.141593F));
		t = d * (double) gk.b((float) (u / 180F * 3.141593F))
				* (double) gk.b((float) (v / 180F * 3.141593F));
		s = d * (double) (-gk.a((float) (v / 180F * 3.141593F)));
		a(r, s, t, 1.5F, 1.0F);
		pellet_color = string;
		pellet_damage = dmg;
		pellet_distance = distance;
	}

	public void J_() {
		// When x and w are both zero, seeds the angles from r, s and t with atan2, converted to
		// degrees.
		if (x == 0.0F && w == 0.0F) {
			float horizontalSpeed = gk.a((r * r) + (t * t));
			w = u = (float) ((Math.atan2(r, t) * 180D) / Math.PI);
			x = v = (float) ((Math.atan2(s, horizontalSpeed) * 180D) / Math.PI);
		}
		// xTile starts at -1, so a block is looked up there only after a block hit sets real
		// coordinates.
		int blockId = k.a(xTile, yTile, zTile);
		if (blockId > 0) {
			pb.m[blockId].a((ali)k, xTile, yTile, zTile);
			wu axisalignedbb = pb.m[blockId].c(k, xTile, yTile, zTile);
			if (axisalignedbb != null
					&& axisalignedbb.a(bo.b(o, p, q))) {
				inGround = true;
			}
		}
		if (b > 0) {
			b--;
		}
		if (inGround) {
			blockId = k.a(xTile, yTile, zTile);
			int blockData = k.e(xTile, yTile, zTile);
			if (blockId == inTile && blockData == inData) {
				ticksInGround++;
				if (ticksInGround == 1200) {
					A();
				}
			} else {
				// The block changed, so r, s and t shrink by a random factor and both counters
				// restart.
				inGround = false;
				r *= U.nextFloat() * 0.2F;
				s *= U.nextFloat() * 0.2F;
				t *= U.nextFloat() * 0.2F;
				ticksInGround = 0;
				ticksInAir = 0;
			}
		} else {
			ticksInAir++;
			if(ticksInAir==pellet_distance){
				A();
			}
			bo vec3d = bo.b(o, p, q);
			bo vec3d1 = bo.b(o + r, p + s, q + t);
			pl movingobjectposition = k
					.a(vec3d, vec3d1, false, true);
			vec3d = bo.b(o, p, q);
			vec3d1 = bo.b(o + r, p + s, q + t);
			// Cuts the segment at the block hit, so entities beyond it are ignored.
			if (movingobjectposition != null) {
				vec3d1 = bo.b(
						movingobjectposition.f.a,
						movingobjectposition.f.b,
						movingobjectposition.f.c);
			}
			nn entity = null;
			List list = k.b(this,
					y.a(r, s, t).b(1.0D, 1D, 1.0D));
			double closestDistance = 0.0D;
			for (int index = 0; index < list.size(); index++) {
				nn entity1 = (nn) list.get(index);
				// Skips entities whose l_() is false, and the shooter during the first 5 airborne
				// ticks.
				if (!entity1.l_()
						|| entity1 == c && ticksInAir < 5) {
					continue;
				}
				// Each candidate's box is grown by 0.3 per axis before testing it against the
				// segment.
				float border = 0.3F;
				wu axisalignedbb1 = entity1.y
						.b(border, border, border);
				pl movingobjectposition1 = axisalignedbb1.a(vec3d,
						vec3d1);
				if (movingobjectposition1 == null){
					continue;
				}
				double distance = vec3d.d(movingobjectposition1.f);
				// A closestDistance of 0 means none found yet. With candidates at 2.0 and then
				// 1.5, the second one is kept.
				if (distance < closestDistance || closestDistance == 0.0D) {
					entity = entity1;
					closestDistance = distance;
				}
			}

			// An entity hit takes precedence over the block result.
			if (entity != null){
				movingobjectposition = new pl(entity);
			}
			if (movingobjectposition != null) {
				if (movingobjectposition.g != null) {
					if ((movingobjectposition.g instanceof yw)
							&& (movingobjectposition.g != c)) {
						// Hit a player other than the shooter
						yw player = (yw) movingobjectposition.g;
						yr[] armor = (yr[]) mod_Paintball.armorMap
								.get(pellet_color);
						// True if any of the four slots is empty or holds an item whose id differs
						// from the matching piece. Three matching pieces with slot 0 empty still
						// count as not the same team.
						boolean NotSameTeam = player.ap.b[3] == null
								|| player.ap.b[3].c != armor[3].bQ
								|| player.ap.b[2] == null
								|| player.ap.b[2].c != armor[2].bQ
								|| player.ap.b[1] == null
								|| player.ap.b[1].c != armor[1].bQ
								|| player.ap.b[0] == null
								|| player.ap.b[0].c != armor[0].bQ;
						if (NotSameTeam) {
							// Only damage players who are not wearing the pellet's team armor
							System.out.println(player);
							System.out.println((yw) c);
							if(!k.F){
								mod_Paintball.hitMarker=140;
							}
							player.Y = 0;
							player.a(md.a((yw) c), pellet_damage);
						}// Removes the Paintball
						A();
					}else if((movingobjectposition.g instanceof PaintballEntityObjects)) {
						A();
					} else if ((movingobjectposition.g instanceof acq) && (movingobjectposition.g != c)) {
						if(!k.F){
							mod_Paintball.hitMarker=140;
						}
						acq mob = (acq) (movingobjectposition.g);
						mob.Y = 0;
						mob.a(md.a((yw)c), pellet_damage);
						A();
					} else {
						// Any other entity turns the pellet back at a tenth of its step and
						// restarts the distance count.
						r *= -0.1F;
						s *= -0.1F;
						t *= -0.1F;
						u += 180F;
						w += 180F;
						ticksInAir = 0;
					}
				} else {
					// On a block hit, records the tile and its id/data, sets r, s and t to the
					// offset to the hit point, then pulls o, p and q back by 0.05 along it.
					xTile = movingobjectposition.b;
					yTile = movingobjectposition.c;
					zTile = movingobjectposition.d;
					inTile = k.a(xTile, yTile, zTile);
					inData = k.e(xTile, yTile, zTile);
					r = (float) (movingobjectposition.f.a - o);
					s = (float) (movingobjectposition.f.b - p);
					t = (float) (movingobjectposition.f.c - q);
					float length = gk.a((r * r) + (s * s) + (t * t));
					o -= (r / (double) length) * 0.05F;
					p -= (s / (double) length) * 0.05F;
					q -= (t / (double) length) * 0.05F;
					inGround = true;
					b = 7;
					d = false;
				}
				// The splat sound plays for every hit, block or entity.
				k.a(this,
						mod_Paintball.paintballsplat,
						1.0F,
						1.2F / ((U.nextFloat() * 0.2F) + 0.9F));
			}
			o += r;
			p += s;
			q += t;
			float horizontalSpeed = gk.a((r * r) + (t * t));
			u = (float) ((Math.atan2(r, t) * 180D) / Math.PI);
			v = (float) ((Math.atan2(s, horizontalSpeed) * 180D) / Math.PI);
			for (; v - x < -180F; x -= 360F) {
			}
			for (; v - x >= 180F; x += 360F) {
			}
			for (; u - w < -180F; w -= 360F) {
			}
			for (; u - w >= 180F; w += 360F) {
			}
			v = x + (v - x) * 0.2F;
			u = w + (u - w) * 0.2F;
			float drag = 0.99F;
			float gravity = 0.05F;
			// When H() is true, emits four bubbles and uses drag 0.8 instead of 0.99.
			if (H()) {
				for (int bubble = 0; bubble < 4; bubble++) {
					float offset = 0.25F;
					k.a("bubble", o - (r * (double) offset), p
							- (s * (double) offset), q - (t * (double) offset), r, s, t);
				}

				drag = 0.8F;
			}
			// A step of 1.5 becomes 1.485 after one tick of normal drag.
			r *= drag;
			s *= drag;
			t *= drag;
			d(o, p, q);
		}
	}

	public nn getThrower() {
		return c;
	}

	public void setThrower(nn entity) {
		c = entity;
	}

	public void b(ady nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("Color", pellet_color);
	}

	public void a(ady nbttagcompound) {
		super.a(nbttagcompound);
		pellet_color = nbttagcompound.j("Color");
	}

	@Override
	public void writeSpawnData(DataOutputStream data) throws IOException {
		// A null color is sent as an empty string, so the receiving side gets "" rather than null.
		data.writeUTF(pellet_color == null ? "" : pellet_color);
	}

	@Override
	public void readSpawnData(DataInputStream data) throws IOException {
		pellet_color = data.readUTF();
	}
}
