package unnamed;

import forge.ISpawnHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Team flag pinned upright at its spawn point, with its facing snapped to a quarter turn.
 */
public class PaintballEntityFlags extends PaintballEntityObjects implements xf, ISpawnHandler
{	
	public String flag_color;
	private boolean flag_isRotated;
    private double flag_X;
    private double flag_Z;
    private double flag_Yaw;
    private nn currentTarget;
    
    public PaintballEntityFlags(xd world)
    {
    	super(world);
    }
	
	public PaintballEntityFlags(xd world, double x, double y, double z)
    {
		super(world);
        a(0.7F, 1.6F);
        d(x, y, z);
        H = 0.0F;
    }

	public PaintballEntityFlags(xd world, String color, double x, double y, double z)
    {
		super(world);
        a(0.7F, 1.6F);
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
                // The player's facing is turned 90 degrees after the 180-degree look and then
                // snapped, so the flag stands side-on to the player who placed it.
                u -= 90F;
                u = snapToGrid(u);
                bd = u;
            }
        }
        flag_color = color;
        flag_X = x;
        flag_Z = z;
        flag_Yaw = (double)u;
    }
	
	@Override
    public void J_()
    {
		super.J_();
		u = (float)flag_Yaw;
		bd = u;
		// Yaw and X, Z are reset every tick, so the flag cannot be pushed or turned.
		d(flag_X, p, flag_Z);
		bm = "/Paintball/"+flag_color+"/flag.png";
	}
	
	// Rounds a yaw angle to the nearest quarter turn
	public float snapToGrid(float find)
    {
        // A negative yaw is brought into the 0 to 360 range before snapping; -100 becomes 260 and
        // snaps to 270.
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
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("Color", flag_color);
        nbttagcompound.a("X", flag_X);
        nbttagcompound.a("Z", flag_Z);
        nbttagcompound.a("Yaw", flag_Yaw);
    }

    @Override
    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        flag_color = nbttagcompound.j("Color");
        flag_X = nbttagcompound.i("X");
        flag_Z = nbttagcompound.i("Z");
        flag_Yaw = nbttagcompound.i("Yaw");
    }
    
    /**
     * readSpawnData expects a string and three doubles in this order, but nothing is written here.
     */
    public void writeSpawnData(DataOutputStream data) throws IOException {}
   	
   	public void readSpawnData(DataInputStream data) throws IOException
   	{
   		flag_color = data.readUTF();
   		flag_X = data.readDouble();
   		flag_Z = data.readDouble();
   		flag_Yaw = data.readDouble();
   	}
	
    protected int f()
    {
    	if ("Red".equals(flag_color))
		{
			a(new aan(mod_Paintball.RedFlag), 0.0F);
		}
		else if ("Orange".equals(flag_color))
		{
			a(new aan(mod_Paintball.OrangeFlag), 0.0F);
		}
		else if ("Yellow".equals(flag_color))
		{
			a(new aan(mod_Paintball.YellowFlag), 0.0F);
		}
		else if ("Green".equals(flag_color))
		{
			a(new aan(mod_Paintball.GreenFlag), 0.0F);
		}
		else if ("Blue".equals(flag_color))
		{
			a(new aan(mod_Paintball.BlueFlag), 0.0F);
		}
		else if ("Purple".equals(flag_color))
		{
			a(new aan(mod_Paintball.PurpleFlag), 0.0F);
		}
		return 0;
    }
}
