package infestation.block;

import infestation.Common;
import infestation.CoreProxy;
import infestation.tile.TileStreamPlayer;

import java.util.Properties;
import java.util.Random;

import unnamed.acn;
import unnamed.agy;
import unnamed.ali;
import unnamed.kw;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

/**
 * A thin, non-cube block that carries a stream player tile entity. Its id is read from and written
 * to Properties under "blockIDStreamPlayer". Right-clicking opens the GUI through CoreProxy, and
 * breaking it stops any stream at that position. Before each box query the bounds are rebuilt from
 * the per-position value the world returns.
 */
public class BlockStreamPlayer extends agy
{
    /** Static id */
    public static int id = 125;
    
    /** Class to spawn on block create */
    private Class tileEntityStreamPlayerClass;
    
    public static void loadID(Properties props)
    {
        // The current id, 125 unless changed, is the fallback when the key is absent; a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        id = Integer.parseInt(props.getProperty("blockIDStreamPlayer", id+""));
    }
    
    public static void saveID(Properties props)
    {
        props.setProperty("blockIDStreamPlayer", id+"");
    }
    
    public int a(int i, Random random, int j)
    {
        // Common.itemStreamPlayer starts as null, so it must be assigned before this runs or a
        // NullPointerException follows.
        return Common.itemStreamPlayer.bQ;
    }
    
    public BlockStreamPlayer(int i, Class tileEntityClass, boolean flag)
    {
        super(i, acn.m);
        c(0.8F);
        bN = 4;
        tileEntityStreamPlayerClass = tileEntityClass;
        
        float minX = 0.5F;
        float minY = 0.19F;
        float minZ = 0.0F;
        
        float maxX = 0.55F;
        float maxY = 0.75F;
        float maxZ = 1.0F;
        
        // These starting bounds equal the direction 4 case below: x from 0.5 to 0.55, y from 0.19
        // to 0.75, and the full depth in z.
        a(minX, minY, minZ, maxX, maxY, maxZ);
    }
    
    //Bump to new method
    public boolean b(xd world, int i, int j, int k, yw entityplayer)
    {
        //Get the item entity id
        TileStreamPlayer tileentitystreamplayer = (TileStreamPlayer) world.b(i, j, k);
        
        //Call the core proxy to handle opening the gui
        CoreProxy.displayGUIStreamPlayer(tileentitystreamplayer);
        
        //Bump
        super.a(world, i, j, k, entityplayer);
        
        //Handled
        return true;
    }
    
    //On block broken
    @Override
    public void b_(xd world, int i, int j, int k)
    {
        //Stop any stream playing at this position
        CoreProxy.onStreamPlayerDelete(i, j, k);
        
        //Base mod
        super.b_(world, i, j, k);
    }
    
    public wu d(xd world, int i, int j, int k)
    {
        // Bounds are refreshed first so the box built next reflects this position; the cast
        // requires the world object to also be an ali.
        a((ali)world, i, j, k);
        return wu.b(i + bV, j + bW, k + bX, i + bY, j + bZ, k + ca);
    }
    
    @Override
    public wu c(xd world, int i, int j, int k)
    {
        a((ali)world, i, j, k);
        return super.c(world, i, j, k);
    }
    
    /**
     * Four values choose a slab: 0 spans z 0.45 to 0.5, 8 spans z 0.5 to 0.55, 4 spans x 0.5 to
     * 0.55, and 12 spans x 0.45 to 0.5. Each keeps y from 0.19 to 0.75 and is full width on the
     * other axis.
     */
    public void a(ali iblockaccess, int i, int j, int k)
    {
        int direction = iblockaccess.e(i, j, k);
        // The reset to the unit cube comes first, so any value other than 0, 4, 8 or 12 leaves a
        // full block instead of the previous position's slab.
        a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        if(direction == 0)
        {
            float minX = 0.0F;
            float minY = 0.19F;
            float minZ = 0.45F;
            
            float maxX = 1.0F;
            float maxY = 0.75F;
            float maxZ = 0.5F;
            
            a(minX, minY, minZ, maxX, maxY, maxZ);
        }
        if(direction == 4)
        {
            float minX = 0.5F;
            float minY = 0.19F;
            float minZ = 0.0F;
            
            float maxX = 0.55F;
            float maxY = 0.75F;
            float maxZ = 1.0F;
            
            a(minX, minY, minZ, maxX, maxY, maxZ);
        }
        if(direction == 8)
        {
            float minX = 0.0F;
            float minY = 0.19F;
            float minZ = 0.5F;
            
            float maxX = 1.0F;
            float maxY = 0.75F;
            float maxZ = 0.55F;
            
            a(minX, minY, minZ, maxX, maxY, maxZ);
        }
        if(direction == 12)
        {
            float minX = 0.45F;
            float minY = 0.19F;
            float minZ = 0.0F;
            
            float maxX = 0.5F;
            float maxY = 0.75F;
            float maxZ = 1.0F;
            
            a(minX, minY, minZ, maxX, maxY, maxZ);
        }
    }
    
    public int d()
    {
        return -1;
    }
    
    public boolean b()
    {
        return false;
    }
    
    public boolean isACube()
    {
        return false;
    }
    
    public boolean a()
    {
        return false;
    }
    
    public kw u_()
    {
        try
        {
            // The tile entity is created by reflection from the class given to the constructor, so
            // that class needs an accessible no-argument constructor; any failure is rethrown
            // unchecked.
            return (kw)tileEntityStreamPlayerClass.newInstance();
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }
    
    @Override
    public void a(xd world, int i, int j, int k, int l)
    {
        super.a(world, i, j, k, l);
    }
}
