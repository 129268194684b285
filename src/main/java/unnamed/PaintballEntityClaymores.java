package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Team claymore; each tick it checks nearby entities and explodes when an enemy inside its facing
 * cone and line of sight is within 10.5 blocks.
 */
public class PaintballEntityClaymores extends PaintballEntityObjects implements xf, ISpawnHandler
{	
	public static double viewRadius = 1.75;
	/**
	 * The cone half-angle is in radians, about 47.7 degrees.
	 */
	public static double viewThreshold = 0.8325220532012952;
	public yw owner;
	public String claymore_color;
	private boolean claymore_isTripped;
    private double claymore_X;
    private double claymore_Z;
    private double claymore_Yaw;
    private nn currentTarget;
    
    public PaintballEntityClaymores(xd world)
    {
    	super(world);
    }
	
	public PaintballEntityClaymores(xd world, double x, double y, double z)
    {
		super(world);
        a(0.7F, 0.35F);
        d(x, y, z);
        H = 0.0F;
    }

	public PaintballEntityClaymores(xd world, String color, double x, double y, double z)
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
        
        if (!world.F)
        {
        	yw entity = findPlayer();
            if (entity != null)
            {
            	a(entity, 180F, 180F);
                // Unlike the C4 and the flag, this yaw is not snapped, so the claymore keeps the
                // exact direction the player faced.
                u -= 180F;
                bd = u;
                owner = entity;
            }
        }
        claymore_color = color;
        claymore_X = x;
        claymore_Z = z;
        claymore_Yaw = (double)u;
    }
	
	@Override
    public void J_()
    {   
		super.J_();
		u = (float)claymore_Yaw;
		bd = u;
		d(claymore_X, p, claymore_Z);
		bm = "/Paintball/"+claymore_color+"/claymore.png";
		
		List list1 = k.b(this, y.b(3.5D, 3.5D, 3.5D));
		for (int x = 0; x < list1.size(); x++)
        {
			nn entity1 = (nn)list1.get(x);
			if (entity1 != null)
			{
				boolean NotSameTeam = true;
				boolean Creative = false;
				currentTarget = entity1;
				
				if (entity1 instanceof yw)
    			{
            		yw player = (yw)entity1;
            		yr armor[] = (yr[])mod_Paintball.armorMap.get(claymore_color);
            		NotSameTeam = (player.ap.b[3] == null || player.ap.b[3].c != armor[3].bQ ||
            		player.ap.b[2] == null || player.ap.b[2].c != armor[2].bQ ||
            		player.ap.b[1] == null || player.ap.b[1].c != armor[1].bQ ||
            		player.ap.b[0] == null || player.ap.b[0].c != armor[0].bQ);
            		if (player.aT.d)
            		{
            			Creative = true;
            		}
            	}
				// Entities flagged G, or farther than 10.5 blocks, are dropped even though the box
				// search reaches only 3.5 blocks out.
				if (currentTarget.G || currentTarget.f(this) > 10.5D)
				{
					currentTarget = null;
				}
				if (currentTarget != null && canBeSeenBy(currentTarget) && NotSameTeam && !Creative && !(currentTarget instanceof PaintballEntityObjects) && !(currentTarget instanceof PaintballEntityPellets) 
				&& !(currentTarget instanceof PaintballEntityGrenades) && !(currentTarget instanceof fq) && !(currentTarget instanceof bz))
					{
					// Each qualifying entity is hit as it is found, and the explosion runs once
					// after the loop, so one trip can damage several entities.
					attackEntities();
					claymore_isTripped = true;
					}
			}
		}
		if (claymore_isTripped)
        {
			explode();
		}
	}
	
	// True when the entity is inside the claymore's facing cone and in line of sight
	public boolean canBeSeenBy(nn ent)
    {
        return getAngle(this, ent) < viewThreshold
            && m(ent);
    }

    // Angle in radians between ent1's look direction and the direction to ent2
    public static double getAngle(nn ent1, nn ent2)
    {
        // 0.01745329 converts degrees to radians; these lines build the unit look vector from yaw
        // u and pitch v.
        float f1 = gk.b(-ent1.u * 0.01745329F - 3.141593F);
        float f3 = gk.a(-ent1.u * 0.01745329F - 3.141593F);
        float f5 = -gk.b(-ent1.v * 0.01745329F);
        float f7 = gk.a(-ent1.v * 0.01745329F);
        double lookx = f3 * f5;
        double looky = f7;
        double lookz = f1 * f5;
        
        double dx = ent2.o - ent1.o;
        double dy = ent2.p + ent2.I() - ent1.p - ent1.I();
        double dz = ent2.q - ent1.q;
        // When the two eye points coincide, len is 0, dot becomes NaN, and the cone test in
        // canBeSeenBy fails.
        double len = Math.sqrt(dx*dx + dy*dy + dz*dz);

        double dot = (dx/len * lookx + dy/len * looky + dz/len * lookz);
        // For a unit look vector the dot product is at most 1 in size, so acos returns a value
        // from 0 to pi.
        double angle = Math.acos(dot);

        return angle;
    }
	
	private void attackEntities()
	{
		if (currentTarget instanceof yw)
		{
    		yw player = (yw)currentTarget;
    		yr armor[] = (yr[])mod_Paintball.armorMap.get(claymore_color);
    		boolean NotSameTeam = (player.ap.b[3] == null || player.ap.b[3].c != armor[3].bQ ||
    		player.ap.b[2] == null || player.ap.b[2].c != armor[2].bQ ||
    		player.ap.b[1] == null || player.ap.b[1].c != armor[1].bQ ||
    		player.ap.b[0] == null || player.ap.b[0].c != armor[0].bQ);
    		if (NotSameTeam)
    		{
    			currentTarget.a(md.a(owner), 10);
    		}
		}
		else if (!(currentTarget instanceof PaintballEntityObjects) && !(currentTarget instanceof fq))
		{
			currentTarget.a(md.a(owner), 10);
		}
	}
	
	private void explode()
	{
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
            String particle = (U.nextInt(5)<3?"explode":"smoke");
            
            k.a(particle, d1, d2, d3, d4, d5, d6);
        }
		
		if (!k.F){mod_Paintball.hitMarker = 140;}
		k.a(o, p, q, "random.explode", 1.0F, (1.0F + (k.r.nextFloat() - k.r.nextFloat()) * 0.2F) * 0.7F);
		A();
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
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("Color", claymore_color);
        nbttagcompound.a("X", claymore_X);
        nbttagcompound.a("Z", claymore_Z);
        nbttagcompound.a("Yaw", claymore_Yaw);
    }

    @Override
    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        claymore_color = nbttagcompound.j("Color");
        claymore_X = nbttagcompound.i("X");
        claymore_Z = nbttagcompound.i("Z");
        claymore_Yaw = nbttagcompound.i("Yaw");
    }
    
    /**
     * The spawn payload is read as a string followed by three doubles, and nothing is written
     * here.
     */
    public void writeSpawnData(DataOutputStream data) throws IOException {}
   	
   	public void readSpawnData(DataInputStream data) throws IOException
   	{
   		claymore_color = data.readUTF();
   		claymore_X = data.readDouble();
   		claymore_Z = data.readDouble();
   		claymore_Yaw = data.readDouble();
   	}
	
    protected int f()
    {
    	if ("Red".equals(claymore_color))
		{
			a(new aan(mod_Paintball.RedClaymore), 0.0F);
		}
		else if ("Orange".equals(claymore_color))
		{
			a(new aan(mod_Paintball.OrangeClaymore), 0.0F);
		}
		else if ("Yellow".equals(claymore_color))
		{
			a(new aan(mod_Paintball.YellowClaymore), 0.0F);
		}
		else if ("Green".equals(claymore_color))
		{
			a(new aan(mod_Paintball.GreenClaymore), 0.0F);
		}
		else if ("Blue".equals(claymore_color))
		{
			a(new aan(mod_Paintball.BlueClaymore), 0.0F);
		}
		else if ("Purple".equals(claymore_color))
		{
			a(new aan(mod_Paintball.PurpleClaymore), 0.0F);
		}
		return 0;
    }
}
