/*
 * Sets up a hot air balloon mod: on first load it reads a properties file, creating it with
 * default values if it is absent. It then registers the balloon entities, items, names and
 * crafting recipes using the IDs read from that file. The loaded key codes feed a key handler that
 * turns held keys into small packets on the mod_HAB channel. A separate static method asks a
 * remote socket for the newest version number. All settings live in static fields that load fills,
 * so the other methods depend on load having run.
 */
package unnamed;

import forge.MinecraftForge;
import forge.NetworkMod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class mod_HotAirBalloons extends NetworkMod {
	/**
	 * Holds the instance that has already run load; comparing against it is what lets load run
	 * only once per instance.
	 */
	static mod_HotAirBalloons inst;
	/**
	 * Item objects built in load; the recipes below take these same instances, so items must exist
	 * before any recipe is added.
	 */
	public static yr hotairballoon;
	public static yr hotairballoonpropelled;
	public static yr leatherballoon;
	public static yr leathersheet;
	public static yr rope;

	public void load(){
		boolean sendVelocityInfo;
		// The constructor already loaded this instance; the loader's own call does nothing more.
		if(inst == this) return;
		inst = this;
		HAB_HABProperties habproperties = new HAB_HABProperties();
		try{
			File file = new File(Minecraft.b() + "/Hot Air Balloons.properties");
			// createNewFile returns true only when no file existed, so defaults are written once
			// and an edited file is never overwritten; the file is read back in both cases, so a
			// fresh install parses the defaults it just stored.
			if(file.createNewFile()){
				FileOutputStream fileoutputstream = new FileOutputStream(file);
				habproperties.setProperty("ItemHotAirBalloonID", Integer.toString(defaultitemhabid));
				habproperties.setProperty("ItemPropelledHotAirBalloonID", Integer.toString(defaultitemphabid));
				habproperties.setProperty("ItemLeatherBalloonID", Integer.toString(defaultitemleatherballoonid));
				habproperties.setProperty("ItemLeatherSheetID", Integer.toString(defaultitemleathersheetid));
				habproperties.setProperty("ItemRopeID", Integer.toString(defaultitemropeid));
				habproperties.setProperty("HotAirBalloonID", Integer.toString(defaulthabid));
				habproperties.setProperty("PropelledHotAirBalloonID", Integer.toString(defaultphabid));
				habproperties.setProperty("HotAirBalloonsArrowID", Integer.toString(defaulthabarrowid));
				habproperties.setProperty("AscendKey", Integer.toString(defaultascendkey));
				habproperties.setProperty("DescendKey", Integer.toString(defaultdescendkey));
				habproperties.setProperty("ShootArrowKey", Integer.toString(defaultarrowkey));
				habproperties.setProperty("Windstrength(default:0.001)", Double.toString(defaultwindstrength));
				habproperties.setProperty("CoalForTheRegularBalloonLasts...Seconds", Integer.toString(defaultregularcoaltime));
				habproperties.setProperty("WaterForTheRegularBalloonLasts...Seconds", Integer.toString(defaultregularwatertime));
				habproperties.setProperty("CoalForThePropelledBalloonLasts...Seconds", Integer.toString(defaultpoweredcoaltime));
				habproperties.setProperty("WaterForThePropelledBalloonLasts...Seconds", Integer.toString(defaultpoweredwatertime));

				habproperties.store(fileoutputstream, "Hot Air Balloons properties file - Change at own risk.");
				fileoutputstream.close();
			}
			FileInputStream fileinputstream = new FileInputStream(Minecraft.b() + "/Hot Air Balloons.properties");
			habproperties.load(fileinputstream);
			fileinputstream.close();
			// Each key must match the one written above exactly; every value is parsed directly,
			// with no fallback to its default.
			itemhabID = Integer.parseInt(habproperties.getProperty("ItemHotAirBalloonID"));
			itemphabID = Integer.parseInt(habproperties.getProperty("ItemPropelledHotAirBalloonID"));
			itemleatherballoonID = Integer.parseInt(habproperties.getProperty("ItemLeatherBalloonID"));
			itemleathersheetID = Integer.parseInt(habproperties.getProperty("ItemLeatherSheetID"));
			itemropeID = Integer.parseInt(habproperties.getProperty("ItemRopeID"));
			habID = Integer.parseInt(habproperties.getProperty("HotAirBalloonID"));
			phabID = Integer.parseInt(habproperties.getProperty("PropelledHotAirBalloonID"));
			habarrowID = Integer.parseInt(habproperties.getProperty("HotAirBalloonsArrowID"));
			ascendkey = Integer.parseInt(habproperties.getProperty("AscendKey"));
			descendkey = Integer.parseInt(habproperties.getProperty("DescendKey"));
			arrowkey = Integer.parseInt(habproperties.getProperty("ShootArrowKey"));
			windstrength = Double.parseDouble(habproperties.getProperty("Windstrength(default:0.001)"));
			regularcoaltime = Integer.parseInt(habproperties.getProperty("CoalForTheRegularBalloonLasts...Seconds"));
			regularwatertime = Integer.parseInt(habproperties.getProperty("WaterForTheRegularBalloonLasts...Seconds"));
			poweredcoaltime = Integer.parseInt(habproperties.getProperty("CoalForThePropelledBalloonLasts...Seconds"));
			poweredwatertime = Integer.parseInt(habproperties.getProperty("WaterForThePropelledBalloonLasts...Seconds"));
		}catch(IOException ioexception){
			ioexception.printStackTrace();
		}
		sendVelocityInfo = true;
		// Entities are registered with the IDs just read, so this must follow the properties
		// block.
		MinecraftForge.registerEntity(HAB_EntityHotAirBalloon.class, this, habID, 160, 5, sendVelocityInfo);
		MinecraftForge.registerEntity(HAB_EntityHotAirBalloonPropelled.class, this, phabID, 160, 5, sendVelocityInfo);
		ModLoader.registerEntityID(HAB_EntityHotAirBalloon.class, "HotAirBalloon", habID);
		ModLoader.registerEntityID(HAB_EntityHotAirBalloonPropelled.class, "HotAirBalloonPropelled", phabID);
		// Each item is built with its configured ID and its icon path goes through
		// ModLoader.addOverride; the result of the chained calls is what the static field stores.
		hotairballoon = (new HAB_ItemHotAirBalloon(itemhabID)).e(ModLoader.addOverride("/gui/items.png", "/hotairballoon/hotairballoon.png")).a("hotAirBalloon");
		hotairballoonpropelled = (new HAB_ItemHotAirBalloonPropelled(itemphabID)).e(ModLoader.addOverride("/gui/items.png", "/hotairballoon/hotairballoonpropelled.png")).a("hotAirBalloonPropelled");
		leatherballoon = (new yr(itemleatherballoonID)).e(ModLoader.addOverride("/gui/items.png", "/hotairballoon/balloon.png")).a("leatherBalloon");
		leathersheet = (new yr(itemleathersheetID)).e(ModLoader.addOverride("/gui/items.png", "/hotairballoon/leathersheet.png")).a("leatherSheet");
		rope = (new yr(itemropeID)).e(ModLoader.addOverride("/gui/items.png", "/hotairballoon/rope.png")).a("rope");
		ModLoader.addName(leatherballoon, "Leather Balloon");
		ModLoader.addName(hotairballoon, "Hot Air Balloon");
		ModLoader.addName(hotairballoonpropelled, "Propelled Hot Air Balloon");
		ModLoader.addName(leathersheet, "Leather Sheet");
		ModLoader.addName(rope, "Rope");
		// After the pattern rows come character and ingredient pairs; this one needs one leather
		// balloon, two ropes and one each of two other ingredients.
		ModLoader.addRecipe(new aan(hotairballoon), new Object[] {" # ", "%@%", " & ", '#', leatherballoon, '%', rope, '@', pb.aB, '&', yr.aE});
		ModLoader.addRecipe(new aan(hotairballoonpropelled), new Object[] {"#%", " %", '#', hotairballoon, '%', yr.o});
		// Five leather sheets in a plus shape make one leather balloon.
		ModLoader.addRecipe(new aan(leatherballoon), new Object[] {" # ", "###", " # ", '#', leathersheet});
		ModLoader.addRecipe(new aan(leathersheet), new Object[] {"##", "##", '#', yr.aF});
		// With the 2x2 recipe above, four of this item make one sheet but a sheet gives back
		// three, so the round trip loses one.
		ModLoader.addRecipe(new aan(yr.aF, 3), new Object[] {"#", '#', leathersheet});
		ModLoader.addRecipe(new aan(rope), new Object[] {"###", '#', yr.K});
	}

	@Override
	public String getVersion() {
		return "v2.10 - 1.2.5";
	}

	public mod_HotAirBalloons(){
		load();
	}

	/**
	 * getLatestVersion returns this when its check fails, so an equal result can mean either no
	 * newer version or no answer.
	 */
	public static float curVersion() {
		return 2.1F;
	}

	@Override
	public boolean clientSideRequired() {
		return true;
	}

	@Override
	public boolean serverSideRequired() {
		return false;
	}

	/**
	 * Opens a socket, reads a single line and parses it as a float, so " 2.2" trims to 2.2. Any
	 * exception, such as a refused connection, a null line from an empty stream or unparsable
	 * text, yields curVersion(). The finally block closes the socket on both the return path and
	 * the throw path.
	 */
	public static float getLatestVersion() {
		try {
			System.out.println("Checking version.");
			Socket socket = new Socket("versions.example", 25566);
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				String inputLine = in.readLine();
				in.close();
				return Float.valueOf(inputLine.trim()).floatValue();
			} finally {
				socket.close();
			}
		} catch (Exception e) {
			return curVersion();
		}
	}

	/**
	 * Binds each balloon entity class to a new renderer; these are the same two classes registered
	 * in load.
	 */
	public void addRenderer(Map map)
	{
		map.put(HAB_EntityHotAirBalloon.class, new HAB_RenderHotAirBalloon());
		map.put(HAB_EntityHotAirBalloonPropelled.class, new HAB_RenderHotAirBalloonPropelled());
	}

	/**
	 * Reads the key codes that load set from the properties file. Each held key sends its own
	 * packet: 0 for ascend, 1 for descend, 2 for shoot. Holding two keys sends two packets in one
	 * call.
	 */
	public static void KeyHandlerMp() {
		if (Keyboard.isKeyDown(ascendkey)) {
			PressKey(0);
		}
		if (Keyboard.isKeyDown(descendkey)) {
			PressKey(1);
		}
		if (Keyboard.isKeyDown(arrowkey)) {
			PressKey(2);
		}
	}

	// Sends the key code as a custom payload on the mod_HAB channel
	public static void PressKey(int key) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);

		try {
			// writeInt emits four big-endian bytes, so key 2 becomes 00 00 00 02 and the length
			// set below is 4.
			data.writeInt(key);
		} catch (IOException e) {
			e.printStackTrace();
		}

		ee packet = new ee();
		// The channel string matches channelname; the length field is copied from the payload
		// after the payload is set.
		packet.a = "mod_HAB";
		packet.c = bytes.toByteArray();
		packet.b = packet.c.length;
		ModLoader.sendPacket(packet);
	}

	/**
	 * Defaults that are written only into a newly created properties file; after that, the values
	 * read back into the fields below are the ones the mod uses.
	 */
	public static int defaultitemhabid = 3000;
	public static int defaultitemphabid = 3001;
	public static int defaultitemleatherballoonid = 3002;
	public static int defaultitemleathersheetid = 3003;
	public static int defaultitemropeid = 3004;
	public static int defaulthabid = 38;
	public static int defaultphabid = 39;
	public static int defaulthabarrowid = 25;
	public static int defaultascendkey = 57;
	public static int defaultdescendkey = 46;
	public static int defaultarrowkey = 29;
	public static int defaultregularcoaltime = 40;
	public static int defaultregularwatertime = 480;
	public static int defaultpoweredcoaltime = 15;
	public static int defaultpoweredwatertime = 120;
	public static double defaultwindstrength = 0.0010D;
	/**
	 * Live settings assigned in load from the properties file; they stay 0 if reading the file
	 * throws an IOException.
	 */
	public static int itemhabID;
	public static int itemphabID;
	public static int itemleatherballoonID;
	public static int itemleathersheetID;
	public static int itemropeID;
	public static int habID;
	public static int phabID;
	public static int habarrowID;
	public static int ascendkey;
	public static int descendkey;
	public static int arrowkey;
	/**
	 * Read from the file as a double, unlike the other settings, which are parsed as ints.
	 */
	public static double windstrength;
	public static int regularcoaltime;
	public static int regularwatertime;
	public static int poweredcoaltime;
	public static int poweredwatertime;
	/**
	 * Same string PressKey writes into each packet.
	 */
	public static final String channelname = "mod_HAB";
}
