/*
 * Passes a received packet on to the tile at a block position. Each handler reads x, y and z as
 * three ints, which must directly follow the packet id the caller already read. It then hands the
 * rest of the stream to the matching ISynchronizedTile method when world.j is true there and
 * world.b returns such a tile; otherwise the packet is dropped unread.
 */
package infestation.util;

import infestation.tile.ISynchronizedTile;

import java.io.IOException;

import unnamed.kw;
import unnamed.xd;

public class PacketHandler {
	
	/**
	 * Packet ids written as the first int of a packet; receiveCustomPacket in mod_Infestation
	 * compares against them to pick a handler.
	 */
	public static class ID {
		public static int TileDescription = 500;
		public static int TileUpdate = 501;
		public static int TileInfo = 502;
		
	}
	
	public static void handleDescriptionPacket(Packet250Helper packet, xd world) throws IOException
	{
		int x = packet.dis.readInt();
		int y = packet.dis.readInt();
		int z = packet.dis.readInt();
		if(world.j(x, y, z)) {
			kw tile = world.b(x, y, z);
			if(tile instanceof ISynchronizedTile){
				((ISynchronizedTile)tile).handleDescriptionPacket(packet);
				return;
			}
		}
	}
	
	public static void handleUpdatePacket(Packet250Helper packet, xd world) throws IOException
	{
		int x = packet.dis.readInt();
		int y = packet.dis.readInt();
		int z = packet.dis.readInt();
		if(world.j(x, y, z)) {
			kw tile = world.b(x, y, z);
			if(tile instanceof ISynchronizedTile){
				((ISynchronizedTile)tile).handleUpdatePacket(packet);
				return;
			}
		}
	}
	
	public static void handleInfoPacket(Packet250Helper packet, xd world) throws IOException
	{
		int x = packet.dis.readInt();
		int y = packet.dis.readInt();
		int z = packet.dis.readInt();
		if(world.j(x, y, z)) {
			kw tile = world.b(x, y, z);
			if(tile instanceof ISynchronizedTile){
				((ISynchronizedTile)tile).handleInfoPacket(packet);
				return;
			}
		}
	}
}
