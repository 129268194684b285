/*
 * Contract for tiles that apply incoming description, update and info packets and build their own
 * update and description packets.
 */
package infestation.tile;

import infestation.util.Packet250Helper;

import unnamed.abs;

public interface ISynchronizedTile {

	public void handleDescriptionPacket(Packet250Helper pkt);
	public void handleUpdatePacket(Packet250Helper pkt);
	public void handleInfoPacket(Packet250Helper pkt);

	public Packet250Helper getUpdatePacket();
	public abs getDescriptionPacket();
	
}
