/*
 * Sets up a paintball mod with six colour variants on the client. Static initialisation reads
 * block and item ids from a config file and builds every block and item. The constructor then
 * registers sounds, lookup maps, blocks, entities, display names and crafting recipes for them.
 * During play, onTickInGame runs from the in-game hook, steps a shared zoom value through tick,
 * and draws hit-marker and weapon-sight overlays from the static fields playerZoom, newZoom,
 * zoomOverlay and hitMarker. All networking goes over one channel, "Paintball", opened at login:
 * shoot sends a type-1 packet carrying a colour, and onPacketData handles incoming types 1 to 3
 * for explosion effects, the hit marker and positioned sounds.
 */
package unnamed;

import cpw.mods.fml.client.FMLClientHandler;

import forge.Configuration;
import forge.IConnectionHandler;
import forge.IPacketHandler;
import forge.MessageManager;
import forge.MinecraftForge;
import forge.MinecraftForgeClient;
import forge.NetworkMod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * The class implements the Forge connection and packet handler interfaces itself, so the same
 * object is registered as connection handler in the constructor and as the channel listener in
 * onLogin.
 */
public class mod_Paintball extends NetworkMod implements IConnectionHandler, IPacketHandler
{

	/**
	 * Runs after static initialisation, so every block and item field used below already holds its
	 * object. The lookup maps must be filled here before dispenseEntity or any other reader of
	 * them is called.
	 */
	public mod_Paintball()
	{
		// Turns on the hook that drives onTickInGame. Registering the connection handler next is
		// what later lets onLogin open the "Paintball" channel.
		ModLoader.setInGameHook(this, true, false);
		MinecraftForge.registerConnectionHandler(this);

		// Stores the most recently constructed object in the private static instance field.
		instance = this;

		// Each soundFiles entry is added to the pool under its own path, with the resource found
		// from the class path root by prefixing "/". The sound name constants near the end of the
		// class are spelled as these paths with slashes turned into dots and ".ogg" dropped.
		sd soundmanager = ModLoader.getMinecraftInstance().C;
		for(int i = 0; i < soundFiles.length; i++)
		{
			soundmanager.getSoundsPool().addSound(soundFiles[i], this.getClass().getResource("/" + soundFiles[i]));
		}

		// Keys are the six colour strings also used by dispenseEntity and by the item
		// constructors. A colour added in one place needs a matching entry here, or dispenseEntity
		// will never find its pellets.
		pelletMap.put("Red", RedPellets);
		pelletMap.put("Orange", OrangePellets);
		pelletMap.put("Yellow", YellowPellets);
		pelletMap.put("Green", GreenPellets);
		pelletMap.put("Blue", BluePellets);
		pelletMap.put("Purple", PurplePellets);

		// The same grenade objects also appear at index 5 of each colour's weapons array, so a
		// grenade can be reached through either map.
		grenadeMap.put("Red", RedGrenade);
		grenadeMap.put("Orange", OrangeGrenade);
		grenadeMap.put("Yellow", YellowGrenade);
		grenadeMap.put("Green", GreenGrenade);
		grenadeMap.put("Blue", BlueGrenade);
		grenadeMap.put("Purple", PurpleGrenade);

		// Armour arrays run boots, legs, chest, helmet, which is the reverse of the last
		// constructor argument of the armour fields (helmet 0 to boots 3). Index i here therefore
		// holds the piece built with 3 - i; for example index 0 is RedBoots, built with 3.
		yr redArmor[] = {
				RedBoots, RedLegs, RedChest, RedHelmet
		};
		yr orangeArmor[] = {
				OrangeBoots, OrangeLegs, OrangeChest, OrangeHelmet
		};
		yr yellowArmor[] = {
				YellowBoots, YellowLegs, YellowChest, YellowHelmet
		};
		yr greenArmor[] = {
				GreenBoots, GreenLegs, GreenChest, GreenHelmet
		};
		yr blueArmor[] = {
				BlueBoots, BlueLegs, BlueChest, BlueHelmet
		};
		yr purpleArmor[] = {
				PurpleBoots, PurpleLegs, PurpleChest, PurpleHelmet
		};

		// Maps each colour string to its four-piece armour array in the order above.
		armorMap.put("Red", redArmor);
		armorMap.put("Orange", orangeArmor);
		armorMap.put("Yellow", yellowArmor);
		armorMap.put("Green", greenArmor);
		armorMap.put("Blue", blueArmor);
		armorMap.put("Purple", purpleArmor);

		// Every weapons array has eight entries in the same order, pistol at 0 through C4 at 7.
		// Code that picks a weapon by position gets the same kind for any colour.
		yr redWeapons[] = {
				RedPistol, RedShotgun, RedRifle, RedSniper, RedLauncher, RedGrenade, RedClaymore, RedC4
		};
		yr orangeWeapons[] = {
				OrangePistol, OrangeShotgun, OrangeRifle, OrangeSniper, OrangeLauncher, OrangeGrenade, OrangeClaymore, OrangeC4
		};
		yr yellowWeapons[] = {
				YellowPistol, YellowShotgun, YellowRifle, YellowSniper, YellowLauncher, YellowGrenade, YellowClaymore, YellowC4
		};
		yr greenWeapons[] = {
				GreenPistol, GreenShotgun, GreenRifle, GreenSniper, GreenLauncher, GreenGrenade, GreenClaymore, GreenC4
		};
		yr blueWeapons[] = {
				BluePistol, BlueShotgun, BlueRifle, BlueSniper, BlueLauncher, BlueGrenade, BlueClaymore, BlueC4
		};
		yr purpleWeapons[] = {
				PurplePistol, PurpleShotgun, PurpleRifle, PurpleSniper, PurpleLauncher, PurpleGrenade, PurpleClaymore, PurpleC4
		};

		// Maps each colour string to its eight-entry weapons array.
		weaponsMap.put("Red", redWeapons);
		weaponsMap.put("Orange", orangeWeapons);
		weaponsMap.put("Yellow", yellowWeapons);
		weaponsMap.put("Green", greenWeapons);
		weaponsMap.put("Blue", blueWeapons);
		weaponsMap.put("Purple", purpleWeapons);

		// Maps each colour string to its paintbrush item.
		brushMap.put("Red", RedBrush);
		brushMap.put("Orange", OrangeBrush);
		brushMap.put("Yellow", YellowBrush);
		brushMap.put("Green", GreenBrush);
		brushMap.put("Blue", BlueBrush);
		brushMap.put("Purple", PurpleBrush);

		// Only the six scanner blocks are passed to setBurnProperties, each with its bO and the
		// same pair 30 and 60. The base blocks are left out.
		aho.setBurnProperties(RedScanner.bO, 30, 60);
		aho.setBurnProperties(OrangeScanner.bO, 30, 60);
		aho.setBurnProperties(YellowScanner.bO, 30, 60);
		aho.setBurnProperties(GreenScanner.bO, 30, 60);
		aho.setBurnProperties(BlueScanner.bO, 30, 60);
		aho.setBurnProperties(PurpleScanner.bO, 30, 60);

		// Both blocks of every colour, scanner then base, are registered with PaintballItemBlock
		// as their item class.
		ModLoader.registerBlock(RedScanner, PaintballItemBlock.class);
		ModLoader.registerBlock(RedBase, PaintballItemBlock.class);
		ModLoader.registerBlock(OrangeScanner, PaintballItemBlock.class);
		ModLoader.registerBlock(OrangeBase, PaintballItemBlock.class);
		ModLoader.registerBlock(YellowScanner, PaintballItemBlock.class);
		ModLoader.registerBlock(YellowBase, PaintballItemBlock.class);
		ModLoader.registerBlock(GreenScanner, PaintballItemBlock.class);
		ModLoader.registerBlock(GreenBase, PaintballItemBlock.class);
		ModLoader.registerBlock(BlueScanner, PaintballItemBlock.class);
		ModLoader.registerBlock(BlueBase, PaintballItemBlock.class);
		ModLoader.registerBlock(PurpleScanner, PaintballItemBlock.class);
		ModLoader.registerBlock(PurpleBase, PaintballItemBlock.class);

		// Each of the nine entity classes gets ids 100 to 108 from ModLoader, and the same id is
		// passed again to Forge with 60, 1 and true. The two ids in a pair must match and stay
		// distinct across pairs. The next free id in this run is 109.
		ModLoader.registerEntityID(PaintballEntityPellets.class, "Pellets", 100);
		MinecraftForge.registerEntity(PaintballEntityPellets.class, this, 100, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityGrenades.class, "Grenades", 101);
		MinecraftForge.registerEntity(PaintballEntityGrenades.class, this, 101, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityClaymores.class, "Claymores", 102);
		MinecraftForge.registerEntity(PaintballEntityClaymores.class, this, 102, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityC4.class, "C4", 103);
		MinecraftForge.registerEntity(PaintballEntityC4.class, this, 103, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityFlags.class, "Flags", 104);
		MinecraftForge.registerEntity(PaintballEntityFlags.class, this, 104, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityPods.class, "Pods", 105);
		MinecraftForge.registerEntity(PaintballEntityPods.class, this, 105, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityWeaponRacks.class, "Weapon Racks", 106);
		MinecraftForge.registerEntity(PaintballEntityWeaponRacks.class, this, 106, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityArmorRacks.class, "Armor Racks", 107);
		MinecraftForge.registerEntity(PaintballEntityArmorRacks.class, this, 107, 60, 1, true);
		ModLoader.registerEntityID(PaintballEntityMedKits.class, "Med Kits", 108);
		MinecraftForge.registerEntity(PaintballEntityMedKits.class, this, 108, 60, 1, true);

		// Preloads the two sheets under /Paintball/. The overlay images drawn in onTickInGame are
		// instead bound on demand through minecraft.p.b by path.
		MinecraftForgeClient.preloadTexture("/Paintball/terrain.png");
		MinecraftForgeClient.preloadTexture("/Paintball/items.png");

		// Display names, 127 in all: one for Remote and twenty-one for each colour. These labels
		// can differ from the names chained onto the field declarations; for example RedScanner is
		// built with "Red Scanner" but shown as "Scanner (R)".
		ModLoader.addName(Remote, "Paintball Remote");
		ModLoader.addName(RedScanner, "Scanner (R)");
		ModLoader.addName(RedBase, "Insta-Base (R)");
		ModLoader.addName(RedHelmet, "Red Helmet");
		ModLoader.addName(RedChest, "Red Chest");
		ModLoader.addName(RedLegs, "Red Legs");
		ModLoader.addName(RedBoots, "Red Boots");
		ModLoader.addName(RedPellets, "Red Pellets");
		ModLoader.addName(RedPistol, "Paintball Pistol (R)");
		ModLoader.addName(RedShotgun, "Paintball Shotgun (R)");
		ModLoader.addName(RedRifle, "Paintball Rifle (R)");
		ModLoader.addName(RedSniper, "Paintball Sniper (R)");
		ModLoader.addName(RedLauncher, "Paintball Launcher (R)");
		ModLoader.addName(RedGrenade, "Paintball Grenade (R)");
		ModLoader.addName(RedClaymore, "Paintball Claymore (R)");
		ModLoader.addName(RedC4, "Paintball C4 (R)");
		ModLoader.addName(RedFlag, "Paintball Flag (R)");
		ModLoader.addName(RedPod, "Pod (R)");
		ModLoader.addName(RedWeaponRack, "Weapon Rack (R)");
		ModLoader.addName(RedArmorRack, "Armor Rack (R)");
		ModLoader.addName(RedMedKit, "Med Kit (R)");
		ModLoader.addName(RedBrush, "Paintbrush (R)");
		ModLoader.addName(OrangeScanner, "Scanner (O)");
		ModLoader.addName(OrangeBase, "Insta-Base (O)");
		ModLoader.addName(OrangeHelmet, "Orange Helmet");
		ModLoader.addName(OrangeChest, "Orange Chest");
		ModLoader.addName(OrangeLegs, "Orange Legs");
		ModLoader.addName(OrangeBoots, "Orange Boots");
		ModLoader.addName(OrangePellets, "Orange Pellets");
		ModLoader.addName(OrangePistol, "Paintball Pistol (O)");
		ModLoader.addName(OrangeShotgun, "Paintball Shotgun (O)");
		ModLoader.addName(OrangeRifle, "Paintball Rifle (O)");
		ModLoader.addName(OrangeSniper, "Paintball Sniper (O)");
		ModLoader.addName(OrangeLauncher, "Paintball Launcher (O)");
		ModLoader.addName(OrangeGrenade, "Paintball Grenade (O)");
		ModLoader.addName(OrangeClaymore, "Paintball Claymore (O)");
		ModLoader.addName(OrangeC4, "Paintball C4 (O)");
		ModLoader.addName(OrangeFlag, "Paintball Flag (O)");
		ModLoader.addName(OrangePod, "Pod (O)");
		ModLoader.addName(OrangeWeaponRack, "Weapon Rack (O)");
		ModLoader.addName(OrangeArmorRack, "Armor Rack (O)");
		ModLoader.addName(OrangeMedKit, "Med Kit (O)");
		ModLoader.addName(OrangeBrush, "Paintbrush (O)");
		ModLoader.addName(YellowScanner, "Scanner (Y)");
		ModLoader.addName(YellowBase, "Insta-Base (Y)");
		ModLoader.addName(YellowHelmet, "Yellow Helmet");
		ModLoader.addName(YellowChest, "Yellow Chest");
		ModLoader.addName(YellowLegs, "Yellow Legs");
		ModLoader.addName(YellowBoots, "Yellow Boots");
		ModLoader.addName(YellowPellets, "Yellow Pellets");
		ModLoader.addName(YellowPistol, "Paintball Pistol (Y)");
		ModLoader.addName(YellowShotgun, "Paintball Shotgun (Y)");
		ModLoader.addName(YellowRifle, "Paintball Rifle (Y)");
		ModLoader.addName(YellowSniper, "Paintball Sniper (Y)");
		ModLoader.addName(YellowLauncher, "Paintball Launcher (Y)");
		ModLoader.addName(YellowGrenade, "Paintball Grenade (Y)");
		ModLoader.addName(YellowClaymore, "Paintball Claymore (Y)");
		ModLoader.addName(YellowC4, "Paintball C4 (Y)");
		ModLoader.addName(YellowFlag, "Paintball Flag (Y)");
		ModLoader.addName(YellowPod, "Pod (Y)");
		ModLoader.addName(YellowWeaponRack, "Weapon Rack (Y)");
		ModLoader.addName(YellowArmorRack, "Armor Rack (Y)");
		ModLoader.addName(YellowMedKit, "Med Kit (Y)");
		ModLoader.addName(YellowBrush, "Paintbrush (Y)");
		ModLoader.addName(GreenScanner, "Scanner (G)");
		ModLoader.addName(GreenBase, "Insta-Base (G)");
		ModLoader.addName(GreenHelmet, "Green Helmet");
		ModLoader.addName(GreenChest, "Green Chest");
		ModLoader.addName(GreenLegs, "Green Legs");
		ModLoader.addName(GreenBoots, "Green Boots");
		ModLoader.addName(GreenPellets, "Green Pellets");
		ModLoader.addName(GreenPistol, "Paintball Pistol (G)");
		ModLoader.addName(GreenShotgun, "Paintball Shotgun (G)");
		ModLoader.addName(GreenRifle, "Paintball Rifle (G)");
		ModLoader.addName(GreenSniper, "Paintball Sniper (G)");
		ModLoader.addName(GreenLauncher, "Paintball Launcher (G)");
		ModLoader.addName(GreenGrenade, "Paintball Grenade (G)");
		ModLoader.addName(GreenClaymore, "Paintball Claymore (G)");
		ModLoader.addName(GreenC4, "Paintball C4 (G)");
		ModLoader.addName(GreenFlag, "Paintball Flag (G)");
		ModLoader.addName(GreenPod, "Pod (G)");
		ModLoader.addName(GreenWeaponRack, "Weapon Rack (G)");
		ModLoader.addName(GreenArmorRack, "Armor Rack (G)");
		ModLoader.addName(GreenMedKit, "Med Kit (G)");
		ModLoader.addName(GreenBrush, "Paintbrush (G)");
		ModLoader.addName(BlueScanner, "Scanner (B)");
		ModLoader.addName(BlueBase, "Insta-Base (B)");
		ModLoader.addName(BlueHelmet, "Blue Helmet");
		ModLoader.addName(BlueChest, "Blue Chest");
		ModLoader.addName(BlueLegs, "Blue Legs");
		ModLoader.addName(BlueBoots, "Blue Boots");
		ModLoader.addName(BluePellets, "Blue Pellets");
		ModLoader.addName(BluePistol, "Paintball Pistol (B)");
		ModLoader.addName(BlueShotgun, "Paintball Shotgun (B)");
		ModLoader.addName(BlueRifle, "Paintball Rifle (B)");
		ModLoader.addName(BlueSniper, "Paintball Sniper (B)");
		ModLoader.addName(BlueLauncher, "Paintball Launcher (B)");
		ModLoader.addName(BlueGrenade, "Paintball Grenade (B)");
		ModLoader.addName(BlueClaymore, "Paintball Claymore (B)");
		ModLoader.addName(BlueC4, "Paintball C4 (B)");
		ModLoader.addName(BlueFlag, "Paintball Flag (B)");
		ModLoader.addName(BluePod, "Pod (B)");
		ModLoader.addName(BlueWeaponRack, "Weapon Rack (B)");
		ModLoader.addName(BlueArmorRack, "Armor Rack (B)");
		ModLoader.addName(BlueMedKit, "Med Kit (B)");
		ModLoader.addName(BlueBrush, "Paintbrush (B)");
		ModLoader.addName(PurpleScanner, "Scanner (P)");
		ModLoader.addName(PurpleBase, "Insta-Base (P)");
		ModLoader.addName(PurpleHelmet, "Purple Helmet");
		ModLoader.addName(PurpleChest, "Purple Chest");
		ModLoader.addName(PurpleLegs, "Purple Legs");
		ModLoader.addName(PurpleBoots, "Purple Boots");
		ModLoader.addName(PurplePellets, "Purple Pellets");
		ModLoader.addName(PurplePistol, "Paintball Pistol (P)");
		ModLoader.addName(PurpleShotgun, "Paintball Shotgun (P)");
		ModLoader.addName(PurpleRifle, "Paintball Rifle (P)");
		ModLoader.addName(PurpleSniper, "Paintball Sniper (P)");
		ModLoader.addName(PurpleLauncher, "Paintball Launcher (P)");
		ModLoader.addName(PurpleGrenade, "Paintball Grenade (P)");
		ModLoader.addName(PurpleClaymore, "Paintball Claymore (P)");
		ModLoader.addName(PurpleC4, "Paintball C4 (P)");
		ModLoader.addName(PurpleFlag, "Paintball Flag (P)");
		ModLoader.addName(PurplePod, "Pod (P)");
		ModLoader.addName(PurpleWeaponRack, "Weapon Rack (P)");
		ModLoader.addName(PurpleArmorRack, "Armor Rack (P)");
		ModLoader.addName(PurpleMedKit, "Med Kit (P)");
		ModLoader.addName(PurpleBrush, "Paintbrush (P)");

		// Recipes are shaped. Each string is one grid row, a space is an empty cell, and the pairs
		// after the rows bind a character to its ingredient. The first argument is the result,
		// built with a count of 1 for everything except pellets, which use 32.
		ModLoader.addRecipe(new aan(Remote, 1), new Object[] {
			" X ", "YZY", " Y ", 'X', new aan(pb.aQ), 'Y', new aan(yr.o), 'Z', new aan(pb.aR)
		});
		// Red recipes that need a colour source use new aan(pb.ab, 2, 14) or new aan(yr.aW, 2, 1).
		// Every other colour repeats the same shapes and changes only those two trailing numbers.
		// The single-row "XX" pattern is one row of two cells, so it fits in more than one place
		// in the grid.
		ModLoader.addRecipe(new aan(RedScanner, 1), new Object[] {
			"XX", 'X', new aan(pb.ab, 2, 14)
		});
		// The base takes four colour stacks in the corners around five different single
		// ingredients.
		ModLoader.addRecipe(new aan(RedBase, 1), new Object[] {
			"XYX", "UVZ", "XWX", 'U', new aan(yr.aB), 'V', new aan(yr.n), 'W', new aan(pb.aB), 
				'X', new aan(pb.ab, 2, 14), 'Y', new aan(pb.ay), 'Z', new aan(pb.au)
		});
		// Armour shapes use 5 colour stacks for the helmet, 8 for the chest, 7 for the legs and 4
		// for the boots. Each count is the number of X cells in the row strings.
		ModLoader.addRecipe(new aan(RedHelmet, 1), new Object[] {
			"XXX", "X X", 'X', new aan(pb.ab, 2, 14)
		});
		ModLoader.addRecipe(new aan(RedChest, 1), new Object[] {
			"X X", "XXX", "XXX", 'X', new aan(pb.ab, 2, 14)
		});
		ModLoader.addRecipe(new aan(RedLegs, 1), new Object[] {
			"XXX", "X X", "X X", 'X', new aan(pb.ab, 2, 14)
		});
		ModLoader.addRecipe(new aan(RedBoots, 1), new Object[] {
			"X X", "X X", 'X', new aan(pb.ab, 2, 14)
		});
		// Four pb.M around one yr.aW stack give 32 pellets. The grenade recipe below has the same
		// shape but uses yr.o for X, so the two do not collide.
		ModLoader.addRecipe(new aan(RedPellets, 32), new Object[] {
			" X ", "XYX", " X ", 'X', pb.M, 'Y', new aan(yr.aW, 2, 1)
		});
		// Pistol, shotgun, rifle, sniper and launcher all end in a bottom row starting Q then Z.
		// They differ by the X cells added: pistol 1, shotgun 2, rifle 3, and sniper and launcher
		// 3 each plus a Y cell bound to different ingredients.
		ModLoader.addRecipe(new aan(RedPistol, 1), new Object[] {
			"   ", " X ", "QZ ", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 1)
		});
		ModLoader.addRecipe(new aan(RedShotgun, 1), new Object[] {
			"   ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 1)
		});
		ModLoader.addRecipe(new aan(RedRifle, 1), new Object[] {
			"X  ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 1)
		});
		ModLoader.addRecipe(new aan(RedSniper, 1), new Object[] {
			"X  ", " XY", "QZX", 'X', yr.o, 'Y', pb.M, 'Z', yr.D,
				'Q', new aan(yr.aW, 2, 1)
		});
		ModLoader.addRecipe(new aan(RedLauncher, 1), new Object[] {
			"X  ", "YX ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 1), 'Y', yr.M
		});
		// Grenade is the plus shape. Claymore adds two yr.D cells beside the bottom X, and C4 adds
		// a pb.aQ cell in the top-left corner.
		ModLoader.addRecipe(new aan(RedGrenade, 1), new Object[] {
			" X ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 1)
		});
		ModLoader.addRecipe(new aan(RedClaymore, 1), new Object[] {
			" X ", "XYX", "ZXZ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 1), 'Z', yr.D
		});
		ModLoader.addRecipe(new aan(RedC4, 1), new Object[] {
			"ZX ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 1), 'Z', pb.aQ
		});
		// The flag takes one colour stack, two yr.D down the middle and three pb.t along the
		// bottom row.
		ModLoader.addRecipe(new aan(RedFlag, 1), new Object[] {
			"XY ", " Y ", "ZZZ", 'X', new aan(pb.ab, 2, 14), 'Y', yr.D, 'Z', pb.t
		});
		ModLoader.addRecipe(new aan(RedPod, 1), new Object[] {
			"XYX", "YZY", "XYX", 'X', new aan(yr.aW, 2, 1), 'Y', new aan(pb.M), 'Z', new aan(yr.n)
		});
		// The weapon rack consumes seven of that colour's weapons, every weapons-array entry
		// except C4, plus two yr.n in the middle row.
		ModLoader.addRecipe(new aan(RedWeaponRack, 1), new Object[] {
			"TUV", "ZSZ", "WXY",
			'S', RedPistol, 'T', RedShotgun, 'U', RedRifle, 'V', RedSniper,
				'W', RedLauncher, 'X', RedGrenade, 'Y', RedClaymore, 'Z', 
				new aan(yr.n)
		});
		// The armour rack takes the four armour pieces in the corners, three colour stacks down
		// the middle column and two yr.n.
		ModLoader.addRecipe(new aan(RedArmorRack, 1), new Object[] {
			"VUW", "ZUZ", "XUY", 'U', new aan(pb.ab, 2, 14), 'V', RedHelmet, 'W', RedChest,
				'X', RedLegs, 'Y', RedBoots, 'Z', new aan(yr.n)
		});
		// The medkit uses six colour stacks around one yr.j.
		ModLoader.addRecipe(new aan(RedMedKit, 1), new Object[] {
			" Y ", "YZY", "YYY", 'Y', new aan(pb.ab, 2, 14), 'Z', new aan(yr.j)
		});
		// The brush is a diagonal of one colour stack and two yr.D.
		ModLoader.addRecipe(new aan(RedBrush, 1), new Object[] {
			"Y  ", " Z ", "  Z", 'Y', new aan(pb.ab, 2, 14), 'Z', new aan(yr.D)
		});
		// Orange uses the red shapes with 1 on pb.ab and 14 on yr.aW.
		ModLoader.addRecipe(new aan(OrangeScanner, 1), new Object[] {
			"XX", 'X', new aan(pb.ab, 2, 1)
		});
		ModLoader.addRecipe(new aan(OrangeBase, 1), new Object[] {
			"XYX", "UVZ", "XWX", 'U', new aan(yr.aB), 'V', new aan(yr.n), 'W', new aan(pb.aB), 
				'X', new aan(pb.ab, 2, 1), 'Y', new aan(pb.ay), 'Z', new aan(pb.au)
		});
		ModLoader.addRecipe(new aan(OrangeHelmet, 1), new Object[] {
			"XXX", "X X", 'X', new aan(pb.ab, 2, 1)
		});
		ModLoader.addRecipe(new aan(OrangeChest, 1), new Object[] {
			"X X", "XXX", "XXX", 'X', new aan(pb.ab, 2, 1)
		});
		ModLoader.addRecipe(new aan(OrangeLegs, 1), new Object[] {
			"XXX", "X X", "X X", 'X', new aan(pb.ab, 2, 1)
		});
		ModLoader.addRecipe(new aan(OrangeBoots, 1), new Object[] {
			"X X", "X X", 'X', new aan(pb.ab, 2, 1)
		});
		ModLoader.addRecipe(new aan(OrangePellets, 32), new Object[] {
			" X ", "XYX", " X ", 'X', pb.M, 'Y', new aan(yr.aW, 2, 14)
		});
		ModLoader.addRecipe(new aan(OrangePistol, 1), new Object[] {
			"   ", " X ", "QZ ", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 14)
		});
		ModLoader.addRecipe(new aan(OrangeShotgun, 1), new Object[] {
			"   ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 14)
		});
		ModLoader.addRecipe(new aan(OrangeRifle, 1), new Object[] {
			"X  ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 14)
		});
		ModLoader.addRecipe(new aan(OrangeSniper, 1), new Object[] {
			"X  ", " XY", "QZX", 'X', yr.o, 'Y', pb.M, 'Z', yr.D,
				'Q', new aan(yr.aW, 2, 14)
		});
		ModLoader.addRecipe(new aan(OrangeLauncher, 1), new Object[] {
			"X  ", "YX ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 14), 'Y', yr.M
		});
		ModLoader.addRecipe(new aan(OrangeGrenade, 1), new Object[] {
			" X ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 14)
		});
		ModLoader.addRecipe(new aan(OrangeClaymore, 1), new Object[] {
			" X ", "XYX", "ZXZ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 14), 'Z', yr.D
		});
		ModLoader.addRecipe(new aan(OrangeC4, 1), new Object[] {
			"ZX ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 14), 'Z', pb.aQ
		});
		ModLoader.addRecipe(new aan(OrangeFlag, 1), new Object[] {
			"XY ", " Y ", "ZZZ", 'X', new aan(pb.ab, 2, 1), 'Y', yr.D, 'Z', pb.t
		});
		ModLoader.addRecipe(new aan(OrangePod, 1), new Object[] {
			"XYX", "YZY", "XYX", 'X', new aan(yr.aW, 2, 14), 'Y', new aan(pb.M), 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(OrangeWeaponRack, 1), new Object[] {
			"TUV", "ZSZ", "WXY",
			'S', OrangePistol, 'T', OrangeShotgun, 'U', OrangeRifle, 'V', 
				OrangeSniper, 'W', OrangeLauncher, 'X', OrangeGrenade, 'Y', OrangeClaymore,
				'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(OrangeArmorRack, 1), new Object[] {
			"VUW", "ZUZ", "XUY", 'U', new aan(pb.ab, 2, 1), 'V', OrangeHelmet, 'W', OrangeChest,
				'X', OrangeLegs, 'Y', OrangeBoots, 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(OrangeMedKit, 1), new Object[] {
			" Y ", "YZY", "YYY", 'Y', new aan(pb.ab, 2, 1), 'Z', new aan(yr.j)
		});
		ModLoader.addRecipe(new aan(OrangeBrush, 1), new Object[] {
			"Y  ", " Z ", "  Z", 'Y', new aan(pb.ab, 2, 1), 'Z', new aan(yr.D)
		});
		// Yellow uses the red shapes with 4 on pb.ab and 11 on yr.aW.
		ModLoader.addRecipe(new aan(YellowScanner, 1), new Object[] {
			"XX", 'X', new aan(pb.ab, 2, 4)
		});
		ModLoader.addRecipe(new aan(YellowBase, 1), new Object[] {
			"XYX", "UVZ", "XWX", 'U', new aan(yr.aB), 'V', new aan(yr.n), 'W', new aan(pb.aB), 
				'X', new aan(pb.ab, 2, 4), 'Y', new aan(pb.ay), 'Z', new aan(pb.au)
		});
		ModLoader.addRecipe(new aan(YellowHelmet, 1), new Object[] {
			"XXX", "X X", 'X', new aan(pb.ab, 2, 4)
		});
		ModLoader.addRecipe(new aan(YellowChest, 1), new Object[] {
			"X X", "XXX", "XXX", 'X', new aan(pb.ab, 2, 4)
		});
		ModLoader.addRecipe(new aan(YellowLegs, 1), new Object[] {
			"XXX", "X X", "X X", 'X', new aan(pb.ab, 2, 4)
		});
		ModLoader.addRecipe(new aan(YellowBoots, 1), new Object[] {
			"X X", "X X", 'X', new aan(pb.ab, 2, 4)
		});
		ModLoader.addRecipe(new aan(YellowPellets, 32), new Object[] {
			" X ", "XYX", " X ", 'X', pb.M, 'Y', new aan(yr.aW, 2, 11)
		});
		ModLoader.addRecipe(new aan(YellowPistol, 1), new Object[] {
			"   ", " X ", "QZ ", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 11)
		});
		ModLoader.addRecipe(new aan(YellowShotgun, 1), new Object[] {
			"   ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 11)
		});
		ModLoader.addRecipe(new aan(YellowRifle, 1), new Object[] {
			"X  ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 11)
		});
		ModLoader.addRecipe(new aan(YellowSniper, 1), new Object[] {
			"X  ", " XY", "QZX", 'X', yr.o, 'Y', pb.M, 'Z', yr.D, 
				'Q', new aan(yr.aW, 2, 11)
		});
		ModLoader.addRecipe(new aan(YellowLauncher, 1), new Object[] {
			"X  ", "YX ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 11), 'Y', yr.M
		});
		ModLoader.addRecipe(new aan(YellowGrenade, 1), new Object[] {
			" X ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 11)
		});
		ModLoader.addRecipe(new aan(YellowClaymore, 1), new Object[] {
			" X ", "XYX", "ZXZ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 11), 'Z', yr.D
		});
		ModLoader.addRecipe(new aan(YellowC4, 1), new Object[] {
			"ZX ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 11), 'Z', pb.aQ
		});
		ModLoader.addRecipe(new aan(YellowFlag, 1), new Object[] {
			"XY ", " Y ", "ZZZ", 'X', new aan(pb.ab, 2, 4), 'Y', yr.D, 'Z', pb.t
		});
		ModLoader.addRecipe(new aan(YellowPod, 1), new Object[] {
			"XYX", "YZY", "XYX", 'X', new aan(yr.aW, 2, 11), 'Y', new aan(pb.M), 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(YellowWeaponRack, 1), new Object[] {
			"TUV", "ZSZ", "WXY",
			'S', YellowPistol, 'T', YellowShotgun, 'U', YellowRifle, 'V', 
				YellowSniper, 'W', YellowLauncher, 'X', YellowGrenade, 'Y', YellowClaymore, 
				'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(YellowArmorRack, 1), new Object[] {
			"VUW", "ZUZ", "XUY", 'U', new aan(pb.ab, 2, 4), 'V', YellowHelmet, 'W', YellowChest,
				'X', YellowLegs, 'Y', YellowBoots, 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(YellowMedKit, 1), new Object[] {
			" Y ", "YZY", "YYY", 'Y', new aan(pb.ab, 2, 4), 'Z', new aan(yr.j)
		});
		ModLoader.addRecipe(new aan(YellowBrush, 1), new Object[] {
			"Y  ", " Z ", "  Z", 'Y', new aan(pb.ab, 2, 4), 'Z', new aan(yr.D)
		});
		// Green uses the red shapes with 13 on pb.ab and 2 on yr.aW.
		ModLoader.addRecipe(new aan(GreenScanner, 1), new Object[] {
			"XX", 'X', new aan(pb.ab, 2, 13)
		});
		ModLoader.addRecipe(new aan(GreenBase, 1), new Object[] {
			"XYX", "UVZ", "XWX", 'U', new aan(yr.aB), 'V', new aan(yr.n), 'W', new aan(pb.aB), 
				'X', new aan(pb.ab, 2, 13), 'Y', new aan(pb.ay), 'Z', new aan(pb.au)
		});
		ModLoader.addRecipe(new aan(GreenHelmet, 1), new Object[] {
			"XXX", "X X", 'X', new aan(pb.ab, 2, 13)
		});
		ModLoader.addRecipe(new aan(GreenChest, 1), new Object[] {
			"X X", "XXX", "XXX", 'X', new aan(pb.ab, 2, 13)
		});
		ModLoader.addRecipe(new aan(GreenLegs, 1), new Object[] {
			"XXX", "X X", "X X", 'X', new aan(pb.ab, 2, 13)
		});
		ModLoader.addRecipe(new aan(GreenBoots, 1), new Object[] {
			"X X", "X X", 'X', new aan(pb.ab, 2, 13)
		});
		ModLoader.addRecipe(new aan(GreenPellets, 32), new Object[] {
			" X ", "XYX", " X ", 'X', pb.M, 'Y', new aan(yr.aW, 2, 2)
		});
		ModLoader.addRecipe(new aan(GreenPistol, 1), new Object[] {
			"   ", " X ", "QZ ", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 2)
		});
		ModLoader.addRecipe(new aan(GreenShotgun, 1), new Object[] {
			"   ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 2)
		});
		ModLoader.addRecipe(new aan(GreenRifle, 1), new Object[] {
			"X  ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 2)
		});
		ModLoader.addRecipe(new aan(GreenSniper, 1), new Object[] {
			"X  ", " XY", "QZX", 'X', yr.o, 'Y', pb.M, 'Z', yr.D,
				'Q', new aan(yr.aW, 2, 2)
		});
		ModLoader.addRecipe(new aan(GreenLauncher, 1), new Object[] {
			"X  ", "YX ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 2), 'Y', yr.M
		});
		ModLoader.addRecipe(new aan(GreenGrenade, 1), new Object[] {
			" X ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 2)
		});
		ModLoader.addRecipe(new aan(GreenClaymore, 1), new Object[] {
			" X ", "XYX", "ZXZ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 2), 'Z', yr.D
		});
		ModLoader.addRecipe(new aan(GreenC4, 1), new Object[] {
			"ZX ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 2), 'Z', pb.aQ
		});
		ModLoader.addRecipe(new aan(GreenFlag, 1), new Object[] {
			"XY ", " Y ", "ZZZ", 'X', new aan(pb.ab, 2, 13), 'Y', yr.D, 'Z', pb.t
		});
		ModLoader.addRecipe(new aan(GreenPod, 1), new Object[] {
			"XYX", "YZY", "XYX", 'X', new aan(yr.aW, 2, 2), 'Y', new aan(pb.M), 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(GreenWeaponRack, 1), new Object[] {
			"TUV", "ZSZ", "WXY",
			'S', GreenPistol, 'T', GreenShotgun, 'U', GreenRifle, 'V', 
				GreenSniper, 'W', GreenLauncher, 'X', GreenGrenade, 'Y', GreenClaymore,
				'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(GreenArmorRack, 1), new Object[] {
			"VUW", "ZUZ", "XUY", 'U', new aan(pb.ab, 2, 13), 'V', GreenHelmet, 'W', GreenChest,
				'X', GreenLegs, 'Y', GreenBoots, 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(GreenMedKit, 1), new Object[] {
			" Y ", "YZY", "YYY", 'Y', new aan(pb.ab, 2, 13), 'Z', new aan(yr.j)
		});
		ModLoader.addRecipe(new aan(GreenBrush, 1), new Object[] {
			"Y  ", " Z ", "  Z", 'Y', new aan(pb.ab, 2, 13), 'Z', new aan(yr.D)
		});
		// Blue uses the red shapes with 11 on pb.ab and 4 on yr.aW.
		ModLoader.addRecipe(new aan(BlueScanner, 1), new Object[] {
			"XX", 'X', new aan(pb.ab, 2, 11)
		});
		ModLoader.addRecipe(new aan(BlueBase, 1), new Object[] {
			"XYX", "UVZ", "XWX", 'U', new aan(yr.aB), 'V', new aan(yr.n), 'W', new aan(pb.aB), 
				'X', new aan(pb.ab, 2, 11), 'Y', new aan(pb.ay), 'Z', new aan(pb.au)
		});
		ModLoader.addRecipe(new aan(BlueHelmet, 1), new Object[] {
			"XXX", "X X", 'X', new aan(pb.ab, 2, 11)
		});
		ModLoader.addRecipe(new aan(BlueChest, 1), new Object[] {
			"X X", "XXX", "XXX", 'X', new aan(pb.ab, 2, 11)
		});
		ModLoader.addRecipe(new aan(BlueLegs, 1), new Object[] {
			"XXX", "X X", "X X", 'X', new aan(pb.ab, 2, 11)
		});
		ModLoader.addRecipe(new aan(BlueBoots, 1), new Object[] {
			"X X", "X X", 'X', new aan(pb.ab, 2, 11)
		});
		ModLoader.addRecipe(new aan(BluePellets, 32), new Object[] {
			" X ", "XYX", " X ", 'X', pb.M, 'Y', new aan(yr.aW, 2, 4)
		});
		ModLoader.addRecipe(new aan(BluePistol, 1), new Object[] {
			"   ", " X ", "QZ ", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 4)
		});
		ModLoader.addRecipe(new aan(BlueShotgun, 1), new Object[] {
			"   ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 4)
		});
		ModLoader.addRecipe(new aan(BlueRifle, 1), new Object[] {
			"X  ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 4)
		});
		ModLoader.addRecipe(new aan(BlueSniper, 1), new Object[] {
			"X  ", " XY", "QZX", 'X', yr.o, 'Y', pb.M, 'Z', yr.D,
				'Q', new aan(yr.aW, 2, 4)
		});
		ModLoader.addRecipe(new aan(BlueLauncher, 1), new Object[] {
			"X  ", "YX ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 4), 'Y', yr.M
		});
		ModLoader.addRecipe(new aan(BlueGrenade, 1), new Object[] {
			" X ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 4)
		});
		ModLoader.addRecipe(new aan(BlueClaymore, 1), new Object[] {
			" X ", "XYX", "ZXZ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 4), 'Z', yr.D
		});
		ModLoader.addRecipe(new aan(BlueC4, 1), new Object[] {
			"ZX ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 4), 'Z', pb.aQ
		});
		ModLoader.addRecipe(new aan(BlueFlag, 1), new Object[] {
			"XY ", " Y ", "ZZZ", 'X', new aan(pb.ab, 2, 11), 'Y', yr.D, 'Z', pb.t
		});
		ModLoader.addRecipe(new aan(BluePod, 1), new Object[] {
			"XYX", "YZY", "XYX", 'X', new aan(yr.aW, 2, 4), 'Y', new aan(pb.M), 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(BlueWeaponRack, 1), new Object[] {
			"TUV", "ZSZ", "WXY",
			'S', BluePistol, 'T', BlueShotgun, 'U', BlueRifle, 'V', 
				BlueSniper, 'W', BlueLauncher, 'X', BlueGrenade, 'Y', BlueClaymore,
				'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(BlueArmorRack, 1), new Object[] {
			"VUW", "ZUZ", "XUY", 'U', new aan(pb.ab, 2, 11), 'V', BlueHelmet, 'W', BlueChest,
				'X', BlueLegs, 'Y', BlueBoots, 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(BlueMedKit, 1), new Object[] {
			" Y ", "YZY", "YYY", 'Y', new aan(pb.ab, 2, 11), 'Z', new aan(yr.j)
		});
		ModLoader.addRecipe(new aan(BlueBrush, 1), new Object[] {
			"Y  ", " Z ", "  Z", 'Y', new aan(pb.ab, 2, 11), 'Z', new aan(yr.D)
		});
		// Purple uses the red shapes with 10 on pb.ab and 5 on yr.aW.
		ModLoader.addRecipe(new aan(PurpleScanner, 1), new Object[] {
			"XX", 'X', new aan(pb.ab, 2, 10)
		});
		ModLoader.addRecipe(new aan(PurpleBase, 1), new Object[] {
			"XYX", "UVZ", "XWX", 'U', new aan(yr.aB), 'V', new aan(yr.n), 'W', new aan(pb.aB), 
				'X', new aan(pb.ab, 2, 10), 'Y', new aan(pb.ay), 'Z', new aan(pb.au)
		});
		ModLoader.addRecipe(new aan(PurpleHelmet, 1), new Object[] {
			"XXX", "X X", 'X', new aan(pb.ab, 2, 10)
		});
		ModLoader.addRecipe(new aan(PurpleChest, 1), new Object[] {
			"X X", "XXX", "XXX", 'X', new aan(pb.ab, 2, 10)
		});
		ModLoader.addRecipe(new aan(PurpleLegs, 1), new Object[] {
			"XXX", "X X", "X X", 'X', new aan(pb.ab, 2, 10)
		});
		ModLoader.addRecipe(new aan(PurpleBoots, 1), new Object[] {
			"X X", "X X", 'X', new aan(pb.ab, 2, 10)
		});
		ModLoader.addRecipe(new aan(PurplePellets, 32), new Object[] {
			" X ", "XYX", " X ", 'X', pb.M, 'Y', new aan(yr.aW, 2, 5)
		});
		ModLoader.addRecipe(new aan(PurplePistol, 1), new Object[] {
			"   ", " X ", "QZ ", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 5)
		});
		ModLoader.addRecipe(new aan(PurpleShotgun, 1), new Object[] {
			"   ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 5)
		});
		ModLoader.addRecipe(new aan(PurpleRifle, 1), new Object[] {
			"X  ", " X ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 5)
		});
		ModLoader.addRecipe(new aan(PurpleSniper, 1), new Object[] {
			"X  ", " XY", "QZX", 'X', yr.o, 'Y', pb.M, 'Z', yr.D,
				'Q', new aan(yr.aW, 2, 5)
		});
		ModLoader.addRecipe(new aan(PurpleLauncher, 1), new Object[] {
			"X  ", "YX ", "QZX", 'X', yr.o, 'Z', yr.D, 'Q', new aan(yr.aW, 2, 5), 'Y', yr.M
		});
		ModLoader.addRecipe(new aan(PurpleGrenade, 1), new Object[] {
			" X ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 5)
		});
		ModLoader.addRecipe(new aan(PurpleClaymore, 1), new Object[] {
			" X ", "XYX", "ZXZ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 5), 'Z', yr.D
		});
		ModLoader.addRecipe(new aan(PurpleC4, 1), new Object[] {
			"ZX ", "XYX", " X ", 'X', yr.o, 'Y', new aan(yr.aW, 2, 5), 'Z', pb.aQ
		});
		ModLoader.addRecipe(new aan(PurpleFlag, 1), new Object[] {
			"XY ", " Y ", "ZZZ", 'X', new aan(pb.ab, 2, 10), 'Y', yr.D, 'Z', pb.t
		});
		ModLoader.addRecipe(new aan(PurplePod, 1), new Object[] {
			"XYX", "YZY", "XYX", 'X', new aan(yr.aW, 2, 5), 'Y', new aan(pb.M), 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(PurpleWeaponRack, 1), new Object[] {
			"TUV", "ZSZ", "WXY",
			'S', PurplePistol, 'T', PurpleShotgun, 'U', PurpleRifle, 'V', 
				PurpleSniper, 'W', PurpleLauncher, 'X', PurpleGrenade, 'Y', PurpleClaymore,
				'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(PurpleArmorRack, 1), new Object[] {
			"VUW", "ZUZ", "XUY", 'U', new aan(pb.ab, 2, 10), 'V', PurpleHelmet, 'W', PurpleChest,
				'X', PurpleLegs, 'Y', PurpleBoots, 'Z', new aan(yr.n)
		});
		ModLoader.addRecipe(new aan(PurpleMedKit, 1), new Object[] {
			" Y ", "YZY", "YYY", 'Y', new aan(pb.ab, 2, 10), 'Z', new aan(yr.j)
		});
		ModLoader.addRecipe(new aan(PurpleBrush, 1), new Object[] {
			"Y  ", " Z ", "  Z", 'Y', new aan(pb.ab, 2, 10), 'Z', new aan(yr.D)
		});
	}

	/**
	 * Binds each of the nine registered entity classes to a renderer. Weapon racks and armour
	 * racks share the PaintballRenderRacks class but get separate instances with separate models.
	 */
	public void addRenderer(Map map)
	{

		map.put(PaintballEntityPellets.class, new PaintballRenderPellets());
		map.put(PaintballEntityGrenades.class, new PaintballRenderGrenades());
		map.put(PaintballEntityClaymores.class, new PaintballRenderClaymores(new PaintballModelClaymores(), 1.0F, 0.315F));
		map.put(PaintballEntityC4.class, new PaintballRenderC4(new PaintballModelC4(), 1.0F, 0.315F));
		map.put(PaintballEntityFlags.class, new PaintballRenderFlags(new PaintballModelFlags(), 1.0F, 0.55F));
		map.put(PaintballEntityPods.class, new PaintballRenderPods(new PaintballModelPods(), 1.0F, 0.25F));
		map.put(PaintballEntityWeaponRacks.class, new PaintballRenderRacks(new PaintballModelRacks(), 1.0F, 0.8F));
		map.put(PaintballEntityArmorRacks.class, new PaintballRenderRacks(new PaintballModelRacks(), 1.0F, 0.8F));
		map.put(PaintballEntityMedKits.class, new PaintballRenderMedKits(new PaintballModelMedKits(), 1.0F, 0.45F));

	}

	/**
	 * Called only from the initialiser of redBlock. The block and item constructors further down
	 * read the fields it assigns, so it must run before them.
	 */
	private static int configurationProperties()
	{
		// Loading first lets values already in the file replace the defaults given below.
		configuration.load();

		// Block defaults step by 2 from 230, because each colour's scanner takes the configured id
		// and its base takes id + 1; red uses 230 and 231. A custom value must leave the next id
		// free as well.
		redBlock = configuration.getOrCreateIntProperty("Red", "block", 230).getInt();
		orangeBlock = configuration.getOrCreateIntProperty("Orange", "block", 232).getInt();
		yellowBlock = configuration.getOrCreateIntProperty("Yellow", "block", 234).getInt();
		greenBlock = configuration.getOrCreateIntProperty("Green", "block", 236).getInt();
		blueBlock = configuration.getOrCreateIntProperty("Blue", "block", 238).getInt();
		purpleBlock = configuration.getOrCreateIntProperty("Purple", "block", 240).getInt();

		// Remote alone uses otherItem, default 500. Colour defaults sit 32 apart from 501. Each
		// colour takes 19 consecutive ids from its value; red spans 501 to 519.
		otherItem = configuration.getOrCreateIntProperty("Other", "item", 500).getInt();
		redItem = configuration.getOrCreateIntProperty("Red", "item", 501).getInt();
		orangeItem = configuration.getOrCreateIntProperty("Orange", "item", 533).getInt();
		yellowItem = configuration.getOrCreateIntProperty("Yellow", "item", 565).getInt();
		greenItem = configuration.getOrCreateIntProperty("Green", "item", 597).getInt();
		blueItem = configuration.getOrCreateIntProperty("Blue", "item", 629).getInt();
		purpleItem = configuration.getOrCreateIntProperty("Purple", "item", 661).getInt();

		// Saving after the reads writes back any property that had to be created with its default.
		configuration.save();

		// Returning redBlock lets the method serve as that field's initialiser. All other ids are
		// set as side effects.
		return redBlock;
	}

	/**
	 * Checks the stack against the six colours' pellet items in a fixed order, comparing item.c
	 * with each pellet item's bQ.
	 */
	public boolean dispenseEntity(xd world, double posX, double posY, double posZ, int xOffset, int zOffset, aan item)
	{

		String colors[] = {"Red","Orange","Yellow", "Green", "Blue", "Purple"};

		for(int x = 0; x <= colors.length-1; x++) {

		// The first matching colour wins and the loop stops at its return.
		if(item.c == ((yr)pelletMap.get(colors[x])).bQ)
		{

			// The new pellet spawns at the given coordinates with the offsets passed on unchanged.
			PaintballEntityPellets pellet = new PaintballEntityPellets(world, posX, posY, posZ);
			pellet.a(xOffset, 0.1F, zOffset, 1.1F, 6.0F);
			pellet.a = true;
			// Colour, damage 6 and distance 15 are set on the pellet before it is added to the
			// world.
			pellet.pellet_color = colors[x];
			pellet.pellet_damage = 6;
			pellet.pellet_distance = 15;
			world.a(pellet);
			// The sound plays at the block centre, half a unit in on each axis, with pitch from
			// 0.9 up to 1.0.
			world.a(posX + 0.5D, posY + 0.5D, posZ + 0.5D, paintballgun, 1.0F, world.r.nextFloat() * 0.1F + 0.9F);
			
			return true;
			
		}

		}
		
		// Returns false for any stack whose item matches none of the six pellet items.
		return false;
		
		}
	
	/**
	 * Draws the overlays, updates zoom and returns true on every path. The held stack is read once
	 * at the top and may be null.
	 */
	public boolean onTickInGame(float partialTicks, Minecraft minecraft)
	{
		aan item = minecraft.h.ap.b();
		
		// tick runs only when this time value changes. Zoom easing and the shootTime countdown
		// then advance once per change, however often the hook itself is called.
		long time = minecraft.f.x.f();
		if(time != lastTime)
        {
            tick(minecraft);
            lastTime = time;
        }
		
    	// hitMarker counts hook calls, not world ticks. It is decremented before drawing, so a
    	// value of 140 from a type-2 packet gives exactly 140 draws unless it is reset.
    	if(hitMarker > 0)
    	{
    		hitMarker--;
    		
    		// Width and height come from the scaled resolution built from minecraft.A, d and e,
    		// not raw pixel sizes.
    		agd scaledresolution = new agd(minecraft.A, minecraft.d, minecraft.e);
    		int width = scaledresolution.a();
    		int height = scaledresolution.b();
    		
    		// Depth test and depth writes are turned off so the overlay draws over the world.
    		GL11.glEnable(GL11.GL_BLEND);
    		GL11.glDisable(GL11.GL_DEPTH_TEST);
    		GL11.glDepthMask(false);
    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    		
    		// Alpha test is turned off so partly transparent texels still blend; the block at the
    		// end turns it back on.
    		GL11.glColor4f(1,1,1,1);
    		GL11.glDisable(GL11.GL_ALPHA_TEST);
    			
    		// Binds the hit-marker image by path through minecraft.p.b.
    		GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b("/Paintball/hitmarker.png"));
    		adz tessellator = adz.a;
    		tessellator.b();
    		// The quad is 4 times the height wide, centred at width / 2 with integer division.
    		// With width 427 and height 240, x runs from -267 to 693 and y from 0 to 240. The
    		// image keeps a 4:1 shape and is cut off at the screen sides.
    		tessellator.a(width/2 - 2*height, height, -90D, 0, 1.0f);
    		tessellator.a(width/2 + 2*height, height, -90D, 1.0f, 1.0f);
    		tessellator.a(width/2 + 2*height, 0, -90D, 1.0f, 0.0f);
    		tessellator.a(width/2 - 2*height, 0, -90D, 0.0f, 0.0f);
    		tessellator.a();
    			
    		// Restores depth writes, depth test, alpha test and colour, so later world rendering
    		// is unaffected.
    		GL11.glDepthMask(true);
    		GL11.glEnable(GL11.GL_DEPTH_TEST);
    		GL11.glEnable(GL11.GL_ALPHA_TEST);
    		GL11.glColor4f(1,1,1,1);
    		
    	}
		
		// Runs only while zoomOverlay is set elsewhere. It picks the sight image and target zoom
		// for the held weapon class.
		if(zoomOverlay) {
				
			agd scaledresolution = new agd(minecraft.A, minecraft.d, minecraft.e);
    		int width = scaledresolution.a();
    		int height = scaledresolution.b();
    		
    		GL11.glEnable(GL11.GL_BLEND);
    		GL11.glDisable(GL11.GL_DEPTH_TEST);
    		GL11.glDepthMask(false);
    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    		
    		GL11.glColor4f(1,1,1,1);
    		GL11.glDisable(GL11.GL_ALPHA_TEST);
    			
    		// path stays null for anything that is not one of the five weapon classes, or while
    		// the client's s field is non-null. Then no sight is drawn but GL state is still
    		// restored.
    		String path = null;
    		
    		// Each check repeats the null and client.s tests. A later matching check overwrites
    		// both path and newZoom.
    		if(item != null && item.a() instanceof PaintballItemPistol && FMLClientHandler.instance().getClient().s == null)
    		{
    			
    			path = "/Paintball/pistolsight.png";
    			newZoom = 2.5F;
    			
    		}
    		
    		if(item != null && item.a() instanceof PaintballItemShotgun && FMLClientHandler.instance().getClient().s == null)
    		{
    			
    			path = "/Paintball/shotgunsight.png";
    			newZoom = 2.5F;
    			
    		}
    		
    		if(item != null && item.a() instanceof PaintballItemRifle && FMLClientHandler.instance().getClient().s == null)
    		{
    			
    			path = "/Paintball/normalsight.png";
    			newZoom = 2.5F;
    			
    		}
    		
    		if(item != null && item.a() instanceof PaintballItemSniper && FMLClientHandler.instance().getClient().s == null)
    		{
    			
    			path = "/Paintball/snipersight.png";
    			// The sniper is the only weapon with a target zoom of 8. The other four use 2.5.
    			newZoom = 8F;
    			
    		}
    		
    		if(item != null && item.a() instanceof PaintballItemLauncher && FMLClientHandler.instance().getClient().s == null)
    		{
    			
    			path = "/Paintball/launchersight.png";
    			newZoom = 2.5F;
    			
    		}
    		
    		// Same quad geometry as the hit marker, so sights line up with it.
    		if(path != null) {
    		
    		GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b(path));
    		adz tessellator = adz.a;
    		tessellator.b();
    		tessellator.a(width/2 - 2*height, height, -90D, 0, 1.0f);
    		tessellator.a(width/2 + 2*height, height, -90D, 1.0f, 1.0f);
    		tessellator.a(width/2 + 2*height, 0, -90D, 1.0f, 0.0f);
    		tessellator.a(width/2 - 2*height, 0, -90D, 0.0f, 0.0f);
    		tessellator.a();
    		
    		}
    			
    		// These restores run whether or not a sight was drawn, matching the state changes made
    		// at the top of this block.
    		GL11.glDepthMask(true);
    		GL11.glEnable(GL11.GL_DEPTH_TEST);
    		GL11.glEnable(GL11.GL_ALPHA_TEST);
    		GL11.glColor4f(1,1,1,1);
    		
    	}
		
		// An empty hand clears the zoom target and overlay here. tick's own reset skips the null
		// case, so this check is what ends zoom when nothing is held.
		if(item == null) {
			
			newZoom = 1;
			zoomOverlay = false;
			
		}
		
		return true;
	}
	
	/**
	 * Runs at most once per world-time change, from onTickInGame. It counts down shootTime, drops
	 * zoom for non-weapon items and moves playerZoom toward newZoom before writing it into the
	 * object minecraft.u.
	 */
	private void tick(Minecraft minecraft)
    {
        // shootTime stops at 0 and never goes negative here.
        if(shootTime > 0)
        {
            shootTime--;
        }
        yr item = null;
        aan itemstack = minecraft.h.ap.b();
        if(itemstack != null)
        {
            item = itemstack.a();
        }
        // Any held item outside the five weapon classes resets the target and hides the overlay. A
        // null item is left to onTickInGame.
        if(item != null && !(item instanceof PaintballItemPistol) && !(item instanceof PaintballItemShotgun) && !(item instanceof PaintballItemRifle) && !(item instanceof PaintballItemSniper) && !(item instanceof PaintballItemLauncher))
        {
            newZoom = 1.0F;
            zoomOverlay = false;
        }
        // Each step closes a third of the gap. Zooming from 1 to 8 gives 3.33, then 4.89, then
        // 5.93, and so on toward 8. Zooming back from 8, the excess over 1 shrinks by two thirds
        // each step, 7 then 4.67 then 3.11.
        float diff = newZoom - playerZoom;
        playerZoom += diff / 3F;
        // The snap ends the approach to 1. After eleven steps from 8 the value reaches about 1.08,
        // which is below 1.1, so it becomes exactly 1.0.
        if(playerZoom < 1.1F)
        {
            playerZoom = 1.0F;
        }
        try
        {
            // Writes the eased value into the field named cameraZoom on minecraft.u. If that name
            // lookup throws, the short name V is tried next.
            ModLoader.setPrivateValue(lr.class, minecraft.u, "cameraZoom", playerZoom);
        }
        catch(RuntimeException ex)
        {
            try
            {
                ModLoader.setPrivateValue(lr.class, minecraft.u, "V", playerZoom);
            }
            catch(RuntimeException ex1)
            {
                // When neither field name works, the message is printed and the error rethrown,
                // which aborts this tick's zoom update.
                System.out.println("I forgot to update obfuscated reflection D:");
                throw new RuntimeException(ex1);
            }
        }
    }
	
	/**
	 * Returns a fixed version string.
	 */
	public String getVersion()
	{
		return "1.2.5v12";
	}
	
	/**
	 * Zoom factor currently written into the camera field by tick. It eases toward newZoom and
	 * never stays between 1.0 and 1.1.
	 */
	public static float playerZoom = 1.0F;
	/**
	 * Target zoom, set to 2.5 or 8 by the sight code and reset to 1 when the held item is not a
	 * weapon or the hand is empty.
	 */
	public static float newZoom = 1.0F;
	/**
	 * When true, onTickInGame draws the sight for the held weapon. It is set outside this class's
	 * shown methods and cleared here on an empty hand or a non-weapon item.
	 */
	public static boolean zoomOverlay = false;
	
	/**
	 * Countdown lowered by one in each tick call until it reaches 0.
	 */
	public static int shootTime = 0;
	
    /**
     * Number of remaining hook calls that draw the hit marker. It is set to 140 by a type-2
     * packet.
     */
    public static int hitMarker = 0;
	
    // Networking
	
	public static void shoot(String color)
    {
        // Builds a one-off payload in memory: a type byte, then the colour string.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        try
        {
            // Type numbers are per direction: outgoing 1 carries a colour, while incoming 1 in
            // onPacketData is the explosion effect. If writeUTF fails, for example on a string
            // over 65535 encoded bytes, the exception is dropped and only the bytes already
            // written are sent.
            data.writeByte(1);
            data.writeUTF(color);
        }
        catch(IOException exception)
        {
        }
        
        // The channel string "Paintball" goes in a, the payload in c, and its length in b, which
        // is taken after c so the two agree.
        ee packet = new ee();
        packet.a = "Paintball";
        packet.c = bytes.toByteArray();
        packet.b = packet.c.length;
        
        // Sends the packet through the object returned by q() on the running client.
        ModLoader.getMinecraftInstance().q().c(packet);
        
}
	
	/**
	 * Reads one type byte and then type-specific fields. If even the type byte cannot be read,
	 * type stays 0 and no branch runs.
	 */
	@Override
    public void onPacketData(lg network, String channel, byte[] data)
    {

		DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(data));
        int type = 0;
        try
        {
            type = dataStream.readByte();
        }
        catch(IOException exception)
        {
        }
        
        // Each branch checks the channel itself as well as the type. Packets on other channels
        // reaching this handler are therefore ignored.
        if(channel.equals("Paintball") && type == 1) // Explosion FX
        {
            // A new Random per packet is used only for particle spread and sound pitch.
            Random rand = new Random();
            xd worldObj = ModLoader.getMinecraftInstance().f;
            float[] pos = new float[3];
            try
            {
            	// Expects three floats x, y, z. If the data ends early, the remaining entries stay
            	// 0 and the effect still plays at those coordinates.
            	for(int x = 0; x < 3; x++)
            	{
            		pos[x] = dataStream.readFloat();
            	}
            }
            catch(IOException exception)
            {
            }
            // Sixty particles are spawned in one spiral from the same centre.
            for(int jack = 0; jack < 60; jack++)
            {
                // Each coordinate is jittered by up to 0.125 either way, because nextFloat minus
                // nextFloat lies between -1 and 1. The y value is also raised by 0.25.
                double d1 = pos[0] + (rand.nextFloat() - rand.nextFloat()) * 0.125D;
                double d2 = pos[1] + .25D + (rand.nextFloat() - rand.nextFloat()) * 0.125D;
                double d3 = pos[2] + (rand.nextFloat() - rand.nextFloat()) * 0.125D;
                // The angle grows 0.25 radians per particle, 15 in total or about 2.4 turns. Speed
                // rises from 0.075 for the first particle to 0.665 for the last, so later
                // particles fly further out.
                double angle = jack * 0.25D;
                double speed = 0.075D + jack * 0.01D;
                double d4 = (Math.sin(angle) * speed);
                // Vertical speed is random within 0.3 either way, independent of the spiral.
                double d5 = (rand.nextFloat() - rand.nextFloat()) * 0.3D;
                double d6 = (Math.cos(angle) * speed);
                String particle = "";
                // nextInt(5) is below 3 for three of its five values, so about 60 percent of
                // particles are "explode" and the rest "smoke".
                if(rand.nextInt(5) < 3)
                {
                	particle = "explode";
                } else {
                	particle = "smoke";
                }
                worldObj.a(particle, d1, d2, d3, d4, d5, d6);
            }
            
            // Pitch is 0.7 times a value from 0.8 to 1.2, giving 0.56 to 0.84.
            worldObj.a(pos[0], pos[1], pos[2], "random.explode", 1.0F, (1.0F + (rand.nextFloat() - rand.nextFloat()) * 0.2F) * 0.7F);
            
        }
        
        if(channel.equals("Paintball") && type == 2) // Hit-Marker
        {
        	// Starts a 140-call hit-marker display, replacing any count still running.
        	hitMarker = 140;
        }
        
        if(channel.equals("Paintball") && type == 3) // Play sound
        {
            Random rand = new Random();
            xd worldObj = ModLoader.getMinecraftInstance().f;
            float[] pos = new float[3];
            String file = "";
            try
            {
                // Reads the sound name first and then three floats, so the sender must write them
                // in that order.
                file = dataStream.readUTF();
            	for(int x = 0; x < 3; x++)
            	{
            		pos[x] = dataStream.readFloat();
            	}
            }
            catch(IOException exception)
            {
            }
            
             // Pitch is 1 divided by a value from 0.8 to 1.2, giving about 0.83 to 1.25 at full
             // volume.
             worldObj.a(pos[0], pos[1], pos[2], file, 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
            
        }
        
    
    }

	/**
	 * Nothing is needed on connect; the channel is registered at login instead.
	 */
	@Override
	public void onConnect(lg network){}

	/**
	 * Registers this object for the "Paintball" channel on each new connection, which is what
	 * routes those packets to onPacketData.
	 */
	@Override
	public void onLogin(lg network, aec login)
	{
		
		
		MessageManager.getInstance().getConnection(network).registerChannel(this, "Paintball");
	}

	/**
	 * No per-connection state is kept, so there is nothing to clear on disconnect.
	 */
	@Override
	public void onDisconnect(lg network, String message, Object[] args) {}

	/**
	 * All setup is done in the constructor and static initialisers, so load has nothing to do.
	 */
	@Override
	public void load() {}

	/**
	 * Fixed answers: true here and false from serverSideRequired below.
	 */
	@Override
	public boolean clientSideRequired()
	{
				return true;
	}

	@Override
	public boolean serverSideRequired()
	{
				return false;
	}

	// World time of the last tick run
	private long lastTime;
	
	/**
	 * Set in the constructor and read nowhere else in this class.
	 */
	private static mod_Paintball instance;

	/**
	 * File location and name prefix are the same folder written with slashes and with dots.
	 * Changing one means changing the other, or names and files stop lining up.
	 */
	static String soundFileLocation = "resources/Paintball/";
	static String soundNamePrefix = "resources.Paintball.";
	/**
	 * Declared after soundFileLocation, so that string is already set when these paths are built.
	 */
	private static String soundFiles[] = { 
			soundFileLocation + "c4set.ogg", soundFileLocation + "claymoreset.ogg", soundFileLocation + "grenadeland.ogg", soundFileLocation + "grenadepin.ogg", soundFileLocation + "paintballgun.ogg", soundFileLocation + "paintballsplat.ogg"
        };

	/**
	 * Used for the c4 entity.
	 */
	public static PaintballEntityC4[] remote_c4 = new PaintballEntityC4[50];
	
	/**
	 * Each name is the matching soundFiles path with slashes as dots and no extension; for example
	 * "resources.Paintball.paintballgun" for "resources/Paintball/paintballgun.ogg".
	 */
	public static final String c4set = soundNamePrefix + "c4set";
	public static final String claymoreset = soundNamePrefix + "claymoreset";
	public static final String grenadeland = soundNamePrefix + "grenadeland";
	public static final String grenadepin = soundNamePrefix + "grenadepin";
	public static final String paintballgun = soundNamePrefix + "paintballgun";
	public static final String paintballsplat = soundNamePrefix + "paintballsplat";

	/**
	 * The config file lives under the directory returned by Minecraft.b(). It must be created
	 * before redBlock's initialiser calls configurationProperties.
	 */
	private static Configuration configuration = new Configuration(new File(Minecraft.b(), "config/Paintball.cfg"));

	/**
	 * Static fields start in textual order, so this call runs after configuration exists and
	 * before any block or item below reads an id.
	 */
	private static int redBlock = configurationProperties();

	/**
	 * These fields have no initialisers on purpose. The values configurationProperties stored
	 * while redBlock was being set are not overwritten when initialisation reaches them.
	 */
	private static int orangeBlock;
	private static int yellowBlock;
	private static int greenBlock;
	private static int blueBlock;
	private static int purpleBlock;

	/**
	 * Item ids, read like the block ids above; each colour's items use this value plus 0 to 18.
	 */
	private static int otherItem;
	private static int redItem;
	private static int orangeItem;
	private static int yellowItem;
	private static int greenItem;
	private static int blueItem;
	private static int purpleItem;

	/**
	 * Each colour has two blocks: the scanner on the configured id and the base on id + 1. With
	 * defaults, red uses 230 and 231 and purple 240 and 241.
	 */
	public static final pb RedScanner = new PaintballBlockScanner(redBlock, 129, agw.b, acn.b, "Red").a(new vj("cloth", 1.0f, 1.0f)).c(0.5f).b(5.0f).a("Red Scanner");
	public static final pb RedBase = new PaintballBlockBase(redBlock+1, 0, "Red").c(2.0f).b(5.0f).a("Insta-Base (R)");
	public static final pb OrangeScanner = new PaintballBlockScanner(orangeBlock, 210, agw.b, acn.b, "Orange").a(new vj("cloth", 1.0f, 1.0f)).c(0.5f).b(5.0f).a("Orange Scanner");
	public static final pb OrangeBase = new PaintballBlockBase(orangeBlock+1, 80, "Orange").c(2.0f).b(5.0f).a("Insta-Base (O)");
	public static final pb YellowScanner = new PaintballBlockScanner(yellowBlock, 162, agw.b, acn.b, "Yellow").a(new vj("cloth", 1.0f, 1.0f)).c(0.5f).b(5.0f).a("Yellow Scanner");
	public static final pb YellowBase = new PaintballBlockBase(yellowBlock+1, 32, "Yellow").c(2.0f).b(5.0f).a(new vj("cloth", 1.0f, 1.0f)).a("Insta-Base (Y)");
	public static final pb GreenScanner = new PaintballBlockScanner(greenBlock, 145, agw.b, acn.b, "Green").c(0.5f).b(5.0f).a("Green Scanner");
	public static final pb GreenBase = new PaintballBlockBase(greenBlock+1, 48, "Green").c(2.0f).b(5.0f).a(new vj("cloth", 1.0f, 1.0f)).a("Insta-Base (G)");
	public static final pb BlueScanner = new PaintballBlockScanner(blueBlock, 177, agw.b, acn.b, "Blue").a(new vj("cloth", 1.0f, 1.0f)).c(0.5f).b(5.0f).a("Blue Scanner");
	public static final pb BlueBase = new PaintballBlockBase(blueBlock+1, 16, "Blue").c(2.0f).b(5.0f).a("Insta-Base (B)");
	public static final pb PurpleScanner = new PaintballBlockScanner(purpleBlock, 193, agw.b, acn.b, "Purple").a(new vj("cloth", 1.0f, 1.0f)).c(0.5f).b(5.0f).a("Purple Scanner");
	public static final pb PurpleBase = new PaintballBlockBase(purpleBlock+1, 64, "Purple").c(2.0f).b(5.0f).a("Insta-Base (P)");

	/**
	 * Remote takes otherItem minus 256, which is 244 with the default 500.
	 */
	public static final yr Remote = new PaintballItemRemote(otherItem-256).e(224).a("Remote");

	/**
	 * Red items pass redItem plus 0 to 18, minus 256, so the defaults give 245 to 263. The value
	 * passed to e runs 0 to 18 in the same order.
	 */
	public static final yr RedPellets = new PaintballItemPellets(redItem-256).e(0).a("Red Pellets");
	/**
	 * The armour pieces pass 0 to 3 in helmet, chest, legs, boots order. Red and orange pass 5
	 * before that; the other four colours pass 6.
	 */
	public static final yr RedHelmet = new PaintballItemArmor(redItem+1-256, cg.a, 5, 0).e(1).a("Red Helmet");
	public static final yr RedChest = new PaintballItemArmor(redItem+2-256, cg.a, 5, 1).e(2).a("Red Chest");
	public static final yr RedLegs = new PaintballItemArmor(redItem+3-256, cg.a, 5, 2).e(3).a("Red Legs");
	public static final yr RedBoots = new PaintballItemArmor(redItem+4-256, cg.a, 5, 3).e(4).a("Red Boots");
	public static final yr RedPistol = new PaintballItemPistol(redItem+5-256, "Red").e(5).a("Paintball Pistol (R)");
	public static final yr RedShotgun = new PaintballItemShotgun(redItem+6-256, "Red").e(6).a("Paintball Shotgun (R)");
	public static final yr RedRifle = new PaintballItemRifle(redItem+7-256, "Red").e(7).a("Paintball Rifle (R)");
	public static final yr RedSniper = new PaintballItemSniper(redItem+8-256, "Red").e(8).a("Paintball Sniper (R)");
	public static final yr RedLauncher = new PaintballItemLauncher(redItem+9-256, "Red").e(9).a("Paintball Launcher (R)");
	public static final yr RedGrenade = new PaintballItemGrenade(redItem+10-256, "Red").e(10).a("Paintball Grenade (R)");
	public static final yr RedClaymore = new PaintballItemClaymore(redItem+11-256, "Red").e(11).a("Paintball Claymore (R)");
	public static final yr RedC4 = new PaintballItemC4(redItem+12-256, "Red").e(12).a("Paintball C4 (R)");
	public static final yr RedFlag = new PaintballItemFlag(redItem+13-256, "Red").e(13).a("Paintball Flag (R)");
	public static final yr RedPod = new PaintballItemPod(redItem+14-256, "Red").e(14).a("Pod (R)");
	public static final yr RedWeaponRack = new PaintballItemWeaponRack(redItem+15-256, "Red").e(15).a("Weapon Rack (R)");
	public static final yr RedArmorRack = new PaintballItemArmorRack(redItem+16-256, "Red").e(16).a("Armor Rack (R)");
	public static final yr RedMedKit = new PaintballItemMedKit(redItem+17-256, "Red").e(17).a("Med Kit (R)");
	public static final yr RedBrush = new PaintballItemBrush(redItem+18-256, "Red").e(18).a("Paintbrush (R)");

	/**
	 * Orange repeats the red layout from orangeItem, with e values 160 to 178.
	 */
	public static final yr OrangePellets = new PaintballItemPellets(orangeItem-256).e(160).a("Orange Pellets");
	public static final yr OrangeHelmet = new PaintballItemArmor(orangeItem+1-256, cg.a, 5, 0).e(161).a("Orange Helmet");
	public static final yr OrangeChest = new PaintballItemArmor(orangeItem+2-256, cg.a, 5, 1).e(162).a("Orange Chest");
	public static final yr OrangeLegs = new PaintballItemArmor(orangeItem+3-256, cg.a, 5, 2).e(163).a("Orange Legs");
	public static final yr OrangeBoots = new PaintballItemArmor(orangeItem+4-256, cg.a, 5, 3).e(164).a("Orange Boots");
	public static final yr OrangePistol = new PaintballItemPistol(orangeItem+5-256, "Orange").e(165).a("Paintball Pistol (O)");
	public static final yr OrangeShotgun = new PaintballItemShotgun(orangeItem+6-256, "Orange").e(166).a("Paintball Shotgun (O)");
	public static final yr OrangeRifle = new PaintballItemRifle(orangeItem+7-256, "Orange").e(167).a("Paintball Rifle (O)");
	public static final yr OrangeSniper = new PaintballItemSniper(orangeItem+8-256, "Orange").e(168).a("Paintball Sniper (O)");
	public static final yr OrangeLauncher = new PaintballItemLauncher(orangeItem+9-256, "Orange").e(169).a("Paintball Launcher (O)");
	public static final yr OrangeGrenade = new PaintballItemGrenade(orangeItem+10-256, "Orange").e(170).a("Paintball Grenade (O)");
	public static final yr OrangeClaymore = new PaintballItemClaymore(orangeItem+11-256, "Orange").e(171).a("Paintball Claymore (O)");
	public static final yr OrangeC4 = new PaintballItemC4(orangeItem+12-256, "Orange").e(172).a("Paintball C4 (O)");
	public static final yr OrangeFlag = new PaintballItemFlag(orangeItem+13-256, "Orange").e(173).a("Paintball Flag (O)");
	public static final yr OrangePod = new PaintballItemPod(orangeItem+14-256, "Orange").e(174).a("Pod (O)");
	public static final yr OrangeWeaponRack = new PaintballItemWeaponRack(orangeItem+15-256, "Orange").e(175).a("Weapon Rack (O)");
	public static final yr OrangeArmorRack = new PaintballItemArmorRack(orangeItem+16-256, "Orange").e(176).a("Armor Rack (O)");
	public static final yr OrangeMedKit = new PaintballItemMedKit(orangeItem+17-256, "Orange").e(177).a("Med Kit (O)");
	public static final yr OrangeBrush = new PaintballItemBrush(orangeItem+18-256, "Orange").e(178).a("Paintbrush (O)");

	/**
	 * Yellow repeats the layout from yellowItem, with e values 64 to 82.
	 */
	public static final yr YellowPellets = new PaintballItemPellets(yellowItem-256).e(64).a("Yellow Pellets");
	public static final yr YellowHelmet = new PaintballItemArmor(yellowItem+1-256, cg.a, 6, 0).e(65).a("Yellow Helmet");
	public static final yr YellowChest = new PaintballItemArmor(yellowItem+2-256, cg.a, 6, 1).e(66).a("Yellow Chest");
	public static final yr YellowLegs = new PaintballItemArmor(yellowItem+3-256, cg.a, 6, 2).e(67).a("Yellow Legs");
	public static final yr YellowBoots = new PaintballItemArmor(yellowItem+4-256, cg.a, 6, 3).e(68).a("Yellow Boots");
	public static final yr YellowPistol = new PaintballItemPistol(yellowItem+5-256, "Yellow").e(69).a("Paintball Pistol (Y)");
	public static final yr YellowShotgun = new PaintballItemShotgun(yellowItem+6-256, "Yellow").e(70).a("Paintball Shotgun (Y)");
	public static final yr YellowRifle = new PaintballItemRifle(yellowItem+7-256, "Yellow").e(71).a("Paintball Rifle (Y)");
	public static final yr YellowSniper = new PaintballItemSniper(yellowItem+8-256, "Yellow").e(72).a("Paintball Sniper (Y)");
	public static final yr YellowLauncher = new PaintballItemLauncher(yellowItem+9-256, "Yellow").e(73).a("Paintball Launcher (Y)");
	public static final yr YellowGrenade = new PaintballItemGrenade(yellowItem+10-256, "Yellow").e(74).a("Paintball Grenade (Y)");
	public static final yr YellowClaymore = new PaintballItemClaymore(yellowItem+11-256, "Yellow").e(75).a("Paintball Claymore (Y)");
	public static final yr YellowC4 = new PaintballItemC4(yellowItem+12-256, "Yellow").e(76).a("Paintball C4 (Y)");
	public static final yr YellowFlag = new PaintballItemFlag(yellowItem+13-256, "Yellow").e(77).a("Paintball Flag (Y)");
	public static final yr YellowPod = new PaintballItemPod(yellowItem+14-256, "Yellow").e(78).a("Pod (Y)");
	public static final yr YellowWeaponRack = new PaintballItemWeaponRack(yellowItem+15-256, "Yellow").e(79).a("Weapon Rack (Y)");
	public static final yr YellowArmorRack = new PaintballItemArmorRack(yellowItem+16-256, "Yellow").e(80).a("Armor Rack (Y)");
	public static final yr YellowMedKit = new PaintballItemMedKit(yellowItem+17-256, "Yellow").e(81).a("Med Kit (Y)");
	public static final yr YellowBrush = new PaintballItemBrush(yellowItem+18-256, "Yellow").e(82).a("Paintbrush (Y)");

	/**
	 * Green repeats the layout from greenItem, with e values 96 to 114.
	 */
	public static final yr GreenPellets = new PaintballItemPellets(greenItem-256).e(96).a("Green Pellets");
	public static final yr GreenHelmet = new PaintballItemArmor(greenItem+1-256, cg.a, 6, 0).e(97).a("Green Helmet");
	public static final yr GreenChest = new PaintballItemArmor(greenItem+2-256, cg.a, 6, 1).e(98).a("Green Chest");
	public static final yr GreenLegs = new PaintballItemArmor(greenItem+3-256, cg.a, 6, 2).e(99).a("Green Legs");
	public static final yr GreenBoots = new PaintballItemArmor(greenItem+4-256, cg.a, 6, 3).e(100).a("Green Boots");
	public static final yr GreenPistol = new PaintballItemPistol(greenItem+5-256, "Green").e(101).a("Paintball Pistol (G)");
	public static final yr GreenShotgun = new PaintballItemShotgun(greenItem+6-256, "Green").e(102).a("Paintball Shotgun (G)");
	public static final yr GreenRifle = new PaintballItemRifle(greenItem+7-256, "Green").e(103).a("Paintball Rifle (G)");
	public static final yr GreenSniper = new PaintballItemSniper(greenItem+8-256, "Green").e(104).a("Paintball Sniper (G)");
	public static final yr GreenLauncher = new PaintballItemLauncher(greenItem+9-256, "Green").e(105).a("Paintball Launcher (G)");
	public static final yr GreenGrenade = new PaintballItemGrenade(greenItem+10-256, "Green").e(106).a("Paintball Grenade (G)");
	public static final yr GreenClaymore = new PaintballItemClaymore(greenItem+11-256, "Green").e(107).a("Paintball Claymore (G)");
	public static final yr GreenC4 = new PaintballItemC4(greenItem+12-256, "Green").e(108).a("Paintball C4 (G)");
	public static final yr GreenFlag = new PaintballItemFlag(greenItem+13-256, "Green").e(109).a("Paintball Flag (G)");
	public static final yr GreenPod = new PaintballItemPod(greenItem+14-256, "Green").e(110).a("Pod (G)");
	public static final yr GreenWeaponRack = new PaintballItemWeaponRack(greenItem+15-256, "Green").e(111).a("Weapon Rack (G)");
	public static final yr GreenArmorRack = new PaintballItemArmorRack(greenItem+16-256, "Green").e(112).a("Armor Rack (G)");
	public static final yr GreenMedKit = new PaintballItemMedKit(greenItem+17-256, "Green").e(113).a("Med Kit (G)");
	public static final yr GreenBrush = new PaintballItemBrush(greenItem+18-256, "Green").e(114).a("Paintbrush (G)");

	/**
	 * Blue repeats the layout from blueItem, with e values 32 to 50.
	 */
	public static final yr BluePellets = new PaintballItemPellets(blueItem-256).e(32).a("Blue Pellets");
	public static final yr BlueHelmet = new PaintballItemArmor(blueItem+1-256, cg.a, 6, 0).e(33).a("Blue Helmet");
	public static final yr BlueChest = new PaintballItemArmor(blueItem+2-256, cg.a, 6, 1).e(34).a("Blue Chest");
	public static final yr BlueLegs = new PaintballItemArmor(blueItem+3-256, cg.a, 6, 2).e(35).a("Blue Legs");
	public static final yr BlueBoots = new PaintballItemArmor(blueItem+4-256, cg.a, 6, 3).e(36).a("Blue Boots");
	public static final yr BluePistol = new PaintballItemPistol(blueItem+5-256, "Blue").e(37).a("Paintball Pistol (B)");
	public static final yr BlueShotgun = new PaintballItemShotgun(blueItem+6-256, "Blue").e(38).a("Paintball Shotgun (B)");
	public static final yr BlueRifle = new PaintballItemRifle(blueItem+7-256, "Blue").e(39).a("Paintball Rifle (B)");
	public static final yr BlueSniper = new PaintballItemSniper(blueItem+8-256, "Blue").e(40).a("Paintball Sniper (B)");
	public static final yr BlueLauncher = new PaintballItemLauncher(blueItem+9-256, "Blue").e(41).a("Paintball Launcher (B)");
	public static final yr BlueGrenade = new PaintballItemGrenade(blueItem+10-256, "Blue").e(42).a("Paintball Grenade (B)");
	public static final yr BlueClaymore = new PaintballItemClaymore(blueItem+11-256, "Blue").e(43).a("Paintball Claymore (B)");
	public static final yr BlueC4 = new PaintballItemC4(blueItem+12-256, "Blue").e(44).a("Paintball C4 (B)");
	public static final yr BlueFlag = new PaintballItemFlag(blueItem+13-256, "Blue").e(45).a("Paintball Flag (B)");
	public static final yr BluePod = new PaintballItemPod(blueItem+14-256, "Blue").e(46).a("Pod (B)");
	public static final yr BlueWeaponRack = new PaintballItemWeaponRack(blueItem+15-256, "Blue").e(47).a("Weapon Rack (B)");
	public static final yr BlueArmorRack = new PaintballItemArmorRack(blueItem+16-256, "Blue").e(48).a("Armor Rack (B)");
	public static final yr BlueMedKit = new PaintballItemMedKit(blueItem+17-256, "Blue").e(49).a("Med Kit (B)");
	public static final yr BlueBrush = new PaintballItemBrush(blueItem+18-256, "Blue").e(50).a("Paintbrush (B)");

	/**
	 * Purple repeats the layout from purpleItem, with e values 128 to 146.
	 */
	public static final yr PurplePellets = new PaintballItemPellets(purpleItem-256).e(128).a("Purple Pellets");
	public static final yr PurpleHelmet = new PaintballItemArmor(purpleItem+1-256, cg.a, 6, 0).e(129).a("Purple Helmet");
	public static final yr PurpleChest = new PaintballItemArmor(purpleItem+2-256, cg.a, 6, 1).e(130).a("Purple Chest");
	public static final yr PurpleLegs = new PaintballItemArmor(purpleItem+3-256, cg.a, 6, 2).e(131).a("Purple Legs");
	public static final yr PurpleBoots = new PaintballItemArmor(purpleItem+4-256, cg.a, 6, 3).e(132).a("Purple Boots");
	public static final yr PurplePistol = new PaintballItemPistol(purpleItem+5-256, "Purple").e(133).a("Paintball Pistol (P)");
	public static final yr PurpleShotgun = new PaintballItemShotgun(purpleItem+6-256, "Purple").e(134).a("Paintball Shotgun (P)");
	public static final yr PurpleRifle = new PaintballItemRifle(purpleItem+7-256, "Purple").e(135).a("Paintball Rifle (P)");
	public static final yr PurpleSniper = new PaintballItemSniper(purpleItem+8-256, "Purple").e(136).a("Paintball Sniper (P)");
	public static final yr PurpleLauncher = new PaintballItemLauncher(purpleItem+9-256, "Purple").e(137).a("Paintball Launcher (P)");
	public static final yr PurpleGrenade = new PaintballItemGrenade(purpleItem+10-256, "Purple").e(138).a("Paintball Grenade (P)");
	public static final yr PurpleClaymore = new PaintballItemClaymore(purpleItem+11-256, "Purple").e(139).a("Paintball Claymore (P)");
	public static final yr PurpleC4 = new PaintballItemC4(purpleItem+12-256, "Purple").e(140).a("Paintball C4 (P)");
	public static final yr PurpleFlag = new PaintballItemFlag(purpleItem+13-256, "Purple").e(141).a("Paintball Flag (P)");
	public static final yr PurplePod = new PaintballItemPod(purpleItem+14-256, "Purple").e(142).a("Pod (P)");
	public static final yr PurpleWeaponRack = new PaintballItemWeaponRack(purpleItem+15-256, "Purple").e(143).a("Weapon Rack (P)");
	public static final yr PurpleArmorRack = new PaintballItemArmorRack(purpleItem+16-256, "Purple").e(144).a("Armor Rack (P)");
	public static final yr PurpleMedKit = new PaintballItemMedKit(purpleItem+17-256, "Purple").e(145).a("Med Kit (P)");
	public static final yr PurpleBrush = new PaintballItemBrush(purpleItem+18-256, "Purple").e(146).a("Paintbrush (P)");

	/**
	 * Created empty during static initialisation and filled only in the constructor. Keys are
	 * colour strings, values are single items or item arrays as set there.
	 */
	public static Map pelletMap = new HashMap();
	public static Map grenadeMap = new HashMap();
	public static Map armorMap = new HashMap();
	public static Map weaponsMap = new HashMap();
	public static Map brushMap = new HashMap();

}
