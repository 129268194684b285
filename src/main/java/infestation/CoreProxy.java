/*
 * Client-side glue between the stream player block or GUI and ManagerStreamThread, keyed by block
 * coordinates. A change either adds a stream source or removes the one at that position, then
 * applies the volume; deleting a block removes its stream. Packets are sent only when the world is
 * multiplayer. sendToPlayers and onStreamPlayerStatusChanged have empty bodies.
 */
package infestation;

import infestation.gui.GuiStreamPlayer;
import infestation.streamplayer.IStreamPlayer;
import infestation.streamplayer.ManagerStreamThread;
import infestation.tile.TileStreamPlayer;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.ee;
import unnamed.mod_Infestation;

public class CoreProxy
{
    public static void sendToPlayers(ee packet, int x, int y, int z, int maxDistance, BaseMod mod)
    {
    }
    
    public static void sendToServer(ee packet, BaseMod mod)
    {
        // This is the same check isMultiplayerWorld returns, so in single player nothing is sent
        // and callers must apply changes locally through onStreamPlayerChanged instead.
        if(ModLoader.getMinecraftInstance().l())
        {
            ModLoader.getMinecraftInstance().q().c(packet);
        }
    }
    
    public static void displayGUIStreamPlayer(TileStreamPlayer tileentitystreamplayer)
    {
        //Display the stream player in the client
        ModLoader.getMinecraftInstance().a(new GuiStreamPlayer(tileentitystreamplayer));
    }
    
    public static boolean isMultiplayerWorld()
    {
        //Is this a multiplayer world
        return ModLoader.getMinecraftInstance().l();
    }
    
    public static void onStreamPlayerChanged(int posX, int posY, int posZ, String url, int volume, boolean on, IStreamPlayer source)
    {
        mod_Infestation.instance.log("CoreProxy onStreamPlayerChanged() " + posX + " " + posY + " " + posZ + " " + url + " " + volume + " " + on);
        // Whether on is true or false, the volume call below still runs for the same position, so
        // turning off with volume 50 removes the stream and then sets volume 50 there.
        if(on)
        {
            //Add
            ManagerStreamThread.addStreamSource(url, posX, posY, posZ, source);
        }
        else
        {
            //Remove
            ManagerStreamThread.removeStreamAt(posX, posY, posZ);
        }
        
        //Change volume
        ManagerStreamThread.setStreamVolumeAt(posX, posY, posZ, volume);
    }
    
    public static void onStreamPlayerStatusChanged(int posX, int posY, int posZ, int status)
    {
        //Only if necessary
    }
    
    public static void onStreamPlayerDelete(int posX, int posY, int posZ)
    {
        //Remove
        ManagerStreamThread.removeStreamAt(posX, posY, posZ);
    }
}
