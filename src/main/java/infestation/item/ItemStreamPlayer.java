/*
 * Defines an item that puts the Common.blockStreamPlayer block on the clicked face of a block. The
 * clicked coordinates are shifted by the face index, two checks run, and the block is set with
 * orientation metadata. On the client side a tile-update packet carrying the new coordinates is
 * then sent to the server. The static item id can be read from and written to a Properties object
 * under one shared key.
 */
package infestation.item;

import forge.ITextureProvider;

import infestation.Common;
import infestation.CoreProxy;
import infestation.Version;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;
import java.util.Properties;

import unnamed.aan;
import unnamed.gk;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemStreamPlayer extends yr implements ITextureProvider
{
    public static int id = 2440;
	
	public static void loadID(Properties properties) {
		String name = "itemIDStreamPlayer";
		// A missing key falls back to the current id, while a value that is not a number makes
		// parseInt throw NumberFormatException.
		id = Integer.parseInt(properties.getProperty(name, id+""));		
	}
	public static void saveID(Properties properties) {
		String name = "itemIDStreamPlayer";
		properties.setProperty(name, id+"");		
	}
	
	public String texturePath = "";
	
    public String getTextureFile()
    {
    	return texturePath;
    }
    
    public ItemStreamPlayer(int itemID, String file)
    {
        super(itemID);
        texturePath = file;
        e(3);
        bR = 1;
    }

    /**
     * Face 0 is rejected. Faces 1 to 5 shift the target by one block: 1 raises y, 2 lowers z, 3
     * raises z, 4 lowers x and 5 raises x. For example, a click on face 4 at (10,64,7) targets
     * (9,64,7).
     */
    public boolean a(aan itemStack, yw player, xd world, int x, int y, int z, int side)
    {
        if (side == 0)
        {
            return false;
        }
        else if (!world.f(x, y, z).a())
        {
            return false;
        }
        else
        {
            if (side == 1)
            {
                y++;
            }

            if (side == 2)
            {
                z--;
            }

            if (side == 3)
            {
                z++;
            }

            if (side == 4)
            {
                x--;
            }

            if (side == 5)
            {
                x++;
            }

            if (!player.e(x, y, z))
            {
                return false;
            }
            else if (!Common.blockStreamPlayer.e(world, x, y, z))
                return false;
            else
            {
            	if (side == 1) 
                {
                    // placed on top: orientation from the player's yaw, in 16 steps
	            	int facing = gk.c((180.0F + player.u) * 16.0F / 360.0F + 0.5D) & 15;
	                world.d(x, y, z, Common.blockStreamPlayer.bO, facing);
                }
                else 
                {
                    // For a side face, the face index itself is stored as the metadata.
                    world.d(x, y, z, Common.blockStreamPlayer.bO, side);
                }

                --itemStack.a;
                
                // An IOException while the packet is written is only printed, and the method still
                // returns true because the block is already set.
                if(!Version.serverSide) {
		    			try {
		    				Packet250Helper packet = new Packet250Helper(true);
		    		    	packet.dos.writeInt(PacketHandler.ID.TileUpdate); //ID packet
		    		    	packet.dos.writeInt(x); //X
		    		    	packet.dos.writeInt(y); //Y
		    		    	packet.dos.writeInt(z); //Z
		    		    	packet.dos.writeInt(100);
		    		    	packet.dos.writeInt(0);
		    		    	packet.dos.writeUTF("");
		    		    	CoreProxy.sendToServer(packet.getPacket(), Version.basemodmp);
		    	        } catch (IOException ex) {
		    	            ex.printStackTrace();
		    	        }	
                }
                
                return true;
            }
        }
    }
}
