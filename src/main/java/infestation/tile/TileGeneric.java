/*
 * Holds one model name, Keyboard_01 by default, saved and loaded under the ModelName key and
 * pushed through CoreProxy.sendToPlayers whenever it is set. Each packet carries the
 * TileDescription ID, the values j, k and l, then the name.
 */
package infestation.tile;

import infestation.CoreProxy;
import infestation.Version;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;

import unnamed.abs;
import unnamed.ady;
import unnamed.kw;

public class TileGeneric extends kw implements ISynchronizedTile {
	
	public String modelName = null;
	
	public TileGeneric() {
		modelName = "Keyboard_01";		
	}
	
	@Override
	public void b(ady nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("ModelName", modelName);
	}

	@Override
	public void a(ady nbttagcompound) {
		super.a(nbttagcompound);
		setModelName(nbttagcompound.j("ModelName"));
	}

	public void setModelName(String name) {
		this.modelName = name;
		// Every set sends a fresh packet, including one caused by loading or by an incoming
		// packet.
		CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
	}

	public String getModelName() {
		return modelName;
	}

	// -- from ISynchronizedTile -- 
	
	public Packet250Helper getUpdatePacket() {
		Packet250Helper packet = null;
		try {
			packet = new Packet250Helper(true);
			packet.dos.writeInt(PacketHandler.ID.TileDescription);
			packet.dos.writeInt(j);
			packet.dos.writeInt(k);
			packet.dos.writeInt(l);
			packet.dos.writeUTF(modelName);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return packet;
	}

	public abs getDescriptionPacket() {
		return getUpdatePacket().getPacket();
	}

	public void handleInfoPacket(Packet250Helper pkt) { }
	
	public void handleDescriptionPacket(Packet250Helper pkt) {
		try {
			// Only the name is read, so the stream must already be past the ID and the three ints
			// written ahead of it.
			setModelName(pkt.dis.readUTF());

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void handleUpdatePacket(Packet250Helper pkt) {
		try {
			setModelName(pkt.dis.readUTF());

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
