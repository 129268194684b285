/*
 * Builds outgoing channel packets and reads incoming ones: the first two constructors create a
 * packet on Version.packetChannel and buffer writes through dos, while the third reads the given
 * packet's c bytes through dis, leaving baos and dos null.
 */
package infestation.util;

import infestation.Version;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import unnamed.ee;

public class Packet250Helper {
	
	private ee packet = null;
	
	public ByteArrayOutputStream baos = null;
	public DataOutputStream dos = null;

	public ByteArrayInputStream bais = null;
	public DataInputStream dis = null;
	
	public Packet250Helper()
	{		
		packet = new ee();
		packet.a = Version.packetChannel;

		baos = new ByteArrayOutputStream();
		dos = new DataOutputStream(baos);
	}
	
	public Packet250Helper(boolean isChunkDataPacket)
	{		
		packet = new ee();
		packet.a = Version.packetChannel;
		packet.q = isChunkDataPacket;
		
		baos = new ByteArrayOutputStream();
		dos = new DataOutputStream(baos);
	}
	
	public Packet250Helper(ee pack)
	{
		packet = pack;
		bais = new ByteArrayInputStream(pack.c);
		dis = new DataInputStream(bais);
	}
	
	public ee getPacket()
	{		
		// Copies the buffer as it stands, so anything written later needs another call; on a
		// read-side helper baos is null and this throws.
		packet.c = baos.toByteArray();
		packet.b = packet.c.length;
		
		return packet;
	}
}
