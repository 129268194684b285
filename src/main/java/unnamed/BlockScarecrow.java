package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public class BlockScarecrow extends agy {

	public BlockScarecrow(int i, int j) {
		super(i, j, acn.m);
		// block bounds
		a(0.0F, 0.0F, 0.0F, 1.0F, 1.8F, 1.0F);
	}

	// the block drops itself
	public int a(int i, Random random, int j) {

		return mod_BetterFarming.blockScarecrow.bO;
	}

	// how many items get dropped
	public int a(Random random) {
		return 1;
	}

	// tells if the block is opaque
	public boolean a() {
		return false;
	}

	// tells if the block is cube shape
	public boolean b() {
		return false;
	}

	// tells game engine how you gonna render it
	public int d() {
		return mod_BetterFarming.scarecrowModelID;
	}

	@Override
	public void c(xd world, int x, int y, int z, int rotation) {
		
		
		byte metadata = 0;
		// Turns the player yaw into a quarter 0 to 3; 4*yaw/360 + 0.5, so yaw 90 gives 1.5,
		// floored to 1, and metadata 3.
		int quarter = gk.c(ModLoader.getMinecraftInstance().h.u * 4F / 360F + 0.5D) & 3;
		switch (quarter) {
		case 0:
			metadata = 4;
			break;
		case 1:
			metadata = 3;
			break;
		case 2:
			metadata = 2;
			break;
		case 3:
			metadata = 1;
			break;
		}
		
		if(world.F)
		{
			// When world.F is set, placement goes to the server as a "betterFarming" packet
			// instead of setting metadata locally.
			ee packet = new ee();
			packet.a = "betterFarming";
			
			
			byte [] nameBytes  = ModLoader.getMinecraftInstance().h.aA.getBytes();
			
			
			
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	        DataOutputStream data = new DataOutputStream(bytes);
	        
	        
	        try {
				// Layout: seven ints (id 3, x, y, z, block id, facing 0 to 3, name length)
				// followed by the raw name bytes.
				data.writeInt(3); //packet id
				data.writeInt(x);
				data.writeInt(y);
				data.writeInt(z);
				data.writeInt(bO); //blockid
				// Sent facing is metadata - 1, one lower than the local metadata value.
				data.writeInt(metadata-1); //meta
				data.writeInt(nameBytes.length);
			} catch (IOException e) {
				e.printStackTrace();
			} 
	        
	        	byte[] header = bytes.toByteArray();
	        	byte[] packetData= mergePackets(header,nameBytes);
			
			
	        packet.c=packetData;
			packet.b=packet.c.length;
	        		
								
			ModLoader.sendPacket(packet);
			return;
		}
		
		//set the metadata
		world.f(x, y, z, metadata);
	}
	
	@Override
	public kw u_() {
		return  new TileEntityScarecrow();
	}
	
	/**
	 * Returns data1_ followed by data2_ in a new array; neither input is changed.
	 */
	public byte[] mergePackets(byte[] data1_, byte[]data2_){
		byte[] data =  new byte[data1_.length + data2_.length];
		int j=0;
		for (int i=0; i<data1_.length;i++){
			
			data[i]=data1_[i];	
		}
		for(int i=data1_.length;j<data2_.length;i++,j++){
			data[i]=data2_[j]; 
		}
		
		return data;
	}
	
}
