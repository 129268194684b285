package unnamed;

import infestation.Common;
import infestation.ManagerAsset;
import infestation.Version;
import infestation.block.BlockStreamPlayer;
import infestation.item.ItemStreamPlayer;
import infestation.model.ManagerModel;
import infestation.streamplayer.ManagerStream;
import infestation.streamplayer.ManagerStreamThread;
import infestation.tile.TileEntityGenericRenderer;
import infestation.tile.TileEntityStreamPlayerRenderer;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.logging.Level;

import javax.sound.sampled.spi.MixerProvider;

import net.minecraft.client.Minecraft;

public class mod_Infestation extends BaseMod {
	
	public static mod_Infestation instance;
	
	public mod_Infestation()
	{
		instance = this;
	}

	public void load()
	{
		//Make accessible through the static Version class
		Version.basemodmp = this;
		Version.serverSide = false;

		//Register Packet Channel
		ModLoader.registerPacketChannel(this, Version.packetChannel);
		
		//Force the mixer providers on Minecraft's class path to load
		ServiceLoader serviceLoader = ServiceLoader.load(MixerProvider.class, Minecraft.class.getClassLoader());
		Iterator provider = serviceLoader.iterator();
		while (provider.hasNext()) 
		{
			provider.next();
		}

		//Load Config file
		loadConfigFile();

		//Initialize the Blocks
		Common.blockStreamPlayer = (new BlockStreamPlayer(BlockStreamPlayer.id, TileStreamPlayer.class, false)).a("streamPlayer").u().k();
		//Initialize the Item
		Common.itemStreamPlayer = (new ItemStreamPlayer(ItemStreamPlayer.id, ManagerAsset.itemTexture)).a("streamPlayer");
		
		ManagerAsset.initialize();

		//init the models
		ManagerModel.initialize();
		
		//init the stream manager
		ManagerStream.initialize();
		
		//init the stream thread manager
		ManagerStreamThread.initialize();
		
		//ModLoader registration
		ModLoader.registerBlock(Common.blockStreamPlayer);

		ModLoader.registerTileEntity(TileGeneric.class, "Generic", new TileEntityGenericRenderer());
		ModLoader.registerTileEntity(TileStreamPlayer.class, "StreamPlayer", new TileEntityStreamPlayerRenderer());
		
		//Register Recipe
		ModLoader.addRecipe(new aan(Common.itemStreamPlayer, 1), new Object[]{
    		"# #", " # ", "# #",
    		'#', pb.x
		});

		//Add Names
        ModLoader.addName(Common.blockStreamPlayer, "Stream Player");
        ModLoader.addName(Common.itemStreamPlayer, "Stream Player");
        
		// The returned path is discarded.
		ModLoader.getMinecraftInstance().b().getAbsolutePath();
		
		//Initialize Stuff
		Common.initialize();
		
		//Set Hooks
		ModLoader.setInGameHook(this, true, true);
		ModLoader.setInGUIHook(this, true, true);

	}
	
	//Returns a path of .minecraft/config/
		public static File getBaseConfigDir()
		{
			return new File(Minecraft.b().getAbsolutePath(), "config");
		}

		public void loadConfigFile()
		{
			Properties props = new Properties();
			FileInputStream propFile = null;
			try
			{
				// The second part starts with a slash, but combine uses File's child constructor,
				// so it still resolves inside the config directory.
				propFile = new FileInputStream(combine(getBaseConfigDir().getAbsolutePath(), "/infestation/Infestation.properties"));
				props.load(propFile);
				Common.loadConfig(props);
			}
			catch(Exception e)
			{
				// A file that is there but can't be read or applied is left as it is.
				if(propFile != null)
				{
					log("Error! Infestation.properties: " + e);
					return;
				}
			}
			finally
			{
				if(propFile != null)
				{
					try{
						propFile.close();
					}
					catch(IOException e){
					}
				}
			}
			
			// Rewrites the file with the current settings, so a first run creates it, with the
			// infestation directory; a file that could not be read was left above.
			FileOutputStream propFileOut = null;
			try
			{
				new File(getBaseConfigDir(), "infestation").mkdirs();
				propFileOut = new FileOutputStream(combine(getBaseConfigDir().getAbsolutePath(), "/infestation/Infestation.properties"));
				Common.saveConfig(props);
				props.store(propFileOut, null);
			}
			catch(Exception e)
			{
			}
			finally
			{
				if(propFileOut != null)
				{
					try{
						propFileOut.close();
					}
					catch(IOException e){
					}
				}
			}
		}

	private vp lastGUI = null;
	
	public boolean onTickInGUI(float tick, Minecraft minecraft, vp guiscreen)
	{
		// Only acts when the screen changes, so streams are stopped once per switch to one of the
		// listed screens and not on every tick.
		if( guiscreen != lastGUI ) {
			lastGUI = guiscreen;
			if( lastGUI != null ) {
				Class curGUIClass = lastGUI.getClass();
				if( curGUIClass == xt.class 
				||	curGUIClass == acp.class 
				||	curGUIClass == ajy.class
				||	curGUIClass == ez.class 
				||  curGUIClass == dw.class)
				{
					ManagerStreamThread.removeAllStreams();
				}
			}
		}
		return true;
	}
	
	private xd lastWorld = null;
	public boolean onTickInGame(float tick, Minecraft minecraft) {
		Minecraft mc = ModLoader.getMinecraftInstance();
		xd world = mc.f;
		// A world change, including to or from null, stops all streams so none keep playing from
		// the previous world.
		if( world != lastWorld ) {
			lastWorld = world;
			ManagerStreamThread.removeAllStreams();
		}
		
		//Pulse the player coords so when stream active/span changes they are synchronized
		int x = (int)mc.h.o;
		int y = (int)mc.h.p;
		int z = (int)mc.h.q;
		ManagerStreamThread.pulsePlayerCoords(x, y, z);
		
		return true;
	}

    public static String combine(String path1, String path2)
    {
        File file1 = new File(path1);
        File file2 = new File(file1, path2);
        return file2.getPath();
    }
    
  //Logs raw messages
  public void log(String text)
  {
		//Print to logger
		ModLoader.getLogger().log(Level.INFO, "mod_Infestation " + text);
		//Print to console
		System.out.println("mod_Infestation " + text);
  }
  
  @Override
	public void receiveCustomPacket(ee customPacket)
	{
		Packet250Helper packet = new Packet250Helper(customPacket);
		int packetID = 0;
		
		try {
			// If the payload is shorter than four bytes, packetID stays 0, which matches no ID and
			// is logged below as unknown.
			packetID = packet.dis.readInt();
		} catch (IOException e) {
			e.printStackTrace();
			this.log("Error! Packet from Client has not enough data!");
		}
		
		try {
			if(packetID == PacketHandler.ID.TileDescription)
			{
				//TODO Sanity Checks
				PacketHandler.handleDescriptionPacket(packet, ModLoader.getMinecraftInstance().f);
			}
			else if(packetID == PacketHandler.ID.TileUpdate)
			{
				//TODO Sanity Checks
				PacketHandler.handleUpdatePacket(packet, ModLoader.getMinecraftInstance().f);
			}
			else if(packetID == PacketHandler.ID.TileInfo)
			{
				//TODO Sanity Checks
				PacketHandler.handleInfoPacket(packet, ModLoader.getMinecraftInstance().f);
			}
			else
			{
				this.log("Error! Packet from Client " + packetID + " is unknown");
			}
		} catch (IOException e) {
			e.printStackTrace();
			this.log("Error! Invalid Packet from Client " + packetID);
		}
		
		
		super.receiveCustomPacket(customPacket);
	}
	
	public String getVersion()
	{
		return Version.text;
	}
}
