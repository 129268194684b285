/*
 * Builds and registers a farming add-on's trees, leaves, seeds, crops, foods, drinks, rakes and
 * scarecrow at load, taking every id, hunger value and option from BetterFarming.cfg, then drives
 * per-tick behaviour and world generation. load must run before the other methods, because
 * onTickInGame, generateSurface and renderInvBlock read the static blocks and items it fills in.
 * Each tick bumps a shared counter, and at tick 100 it either checks for an update or sends a
 * type-4 packet. A right-click near a cow with a glass bottle either sends a type-0 packet or
 * swaps the bottle for a milk bottle. Packets share the betterFarming channel, and an incoming
 * type 0 overwrites the five option flags.
 */
package unnamed;

import config.Configuration;

import dradaria.api.BiomeManager;

import forge.IConnectionHandler;
import forge.IPacketHandler;
import forge.MessageManager;
import forge.MinecraftForge;
import forge.MinecraftForgeClient;
import forge.NetworkMod;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class mod_BetterFarming extends NetworkMod implements IConnectionHandler, IPacketHandler{
	 /**
	  * Incremented once per onTickInGame call; only the value 100 triggers the one-time update
	  * check or packet, and this class never resets it.
	  */
	 public static int ticksInGame = 0;
	 /**
	  * Compared in updateAvailable against the number parsed from the update page; an update is
	  * reported only when that number is strictly greater.
	  */
	 public static int currentVersion = 7;
	 public static boolean milkingArmed = false;
	 /**
	  * Only index 0 is read in this class, so all four trees get the same icon value.
	  */
	 public static int TreeIcons[] = new int[]{16,17,18,19,20,21,22,23,24};
	 public static pb appleLeave;
	 public static pb appleTree;
	 public static yr appleSeeds;
	 public static pb cocoa;
	 public static pb cocoaLeave;
	 public static pb cocoaTree;
	 public static yr cocoaSeeds;
	 public static yr chocolateBar;
	 /**
	  * Only the first entry is passed to the mint crop block here.
	  */
	 public static int mintIcons[] = new int[]{32,33,34,35,36,37};
	 public static yr mint;
	 public static pb mintCrop;
	 public static yr mintSeeds;
	 public static yr woodenRake;
	 public static yr ironRake;
	 public static yr stoneRake;
	 public static yr goldRake;
	 public static yr diamondRake;
	 public static yr mintChocolateBar;
	 public static yr ChocolateCandy;
	 public static yr rawMintTea;
	 public static yr mintTea;
	 public static yr milkBottle;
	 public static yr coldChocolateBottle;
	 public static yr hotChocolateBottle;
	 public static yr lemon;
	 public static yr orange;
	 public static pb orangeLeave;
	 public static pb orangeTree;
	 public static yr orangeSeeds;
	 public static pb lemonLeave;
	 public static pb lemonTree;
	 public static yr lemonSeeds;
	 public static yr appleJuice;
	 public static yr orangeJuice;
	 public static yr lemonJuice;
	 public static pb blockScarecrow;
	 public static int scarecrowModelID;
	 public static yr goldenOrange;
	 public static yr goldenLemon;
	 /**
	  * The last five flags are read from the config in load and are overwritten by a type-0 packet
	  * in onPacketData, in the order bonemeal, instant grow, leave decay, tree generation, rake.
	  */
	 public static boolean bonemealFlag;
	 public static boolean instantGrowFlag;
	 public static boolean leaveDecay;
	 public static boolean treesGenerationFlag;
	 public static boolean rakeFlag;
	
	@Override
	 public void load(){
		// Armed at load so the very first right-click on a cow can milk.
		milkingArmed = true;
		
		// Opens BetterFarming.cfg under the path from Minecraft.b(); each read below supplies its
		// default if the key is absent.
		Configuration cfg = new Configuration(Minecraft.b().getPath(), "BetterFarming.cfg");
		
		//ONLY SERVER VALUES
		this.treesGenerationFlag=cfg.readBoolean("Tree Generation", "Mod Options", true);
		// Must be read before the tools section, because it decides whether the five rakes are
		// created, named and given recipes at all; when false those fields stay null.
		this.rakeFlag=cfg.readBoolean("Rake", "Mod Options", true);
		
		
		
		//BLOCKS
	    appleLeave = new BlockCustomLeave(cfg.readInteger("Apple Leaves", "Blocks IDS",161), 0,yr.appleRed,null).setTickRandomly().c(0.2F).a(pb.soundGlassFootstep).a("Apple Leaves").setLightOpacity(1);
	    // Each tree is built after its leaves because the leaf block is passed to the tree
	    // constructor; cocoa, orange and lemon repeat this order.
	    appleTree = new BlockCustomTree(cfg.readInteger("Apple Tree", "Blocks IDS",160),TreeIcons[0],appleLeave).a("Apple Tree");
	    
	    //ITEMS
	    appleSeeds = new ItemCustomSeeds(cfg.readInteger("Apple Seeds", "Items IDS",162),appleTree.bO,pb.v.bO,true).a("seeds Apple").setIconCoord(2, 1);
	    // The cocoa pod is built first because cocoaLeave takes it as the fourth constructor
	    // argument, where the other leaves pass a fruit item as the third and null as the fourth.
	    cocoa = new BlockCocoa(cfg.readInteger("Cocoa Pod", "Blocks IDS",166),39,acn.plants).a("Cocoa").c(0.5F);
	    cocoaLeave = new BlockCustomLeave(cfg.readInteger("Cocoa Leaves", "Blocks IDS",164),8, null, cocoa).setLightOpacity(1).setTickRandomly().c(0.2F).a(pb.soundGlassFootstep).a("Cocoa Leaves");
	    cocoaTree = new BlockCustomTree(cfg.readInteger("Cocoa Tree", "Blocks IDS",163),TreeIcons[0],cocoaLeave).a("Cocoa Tree");
	    cocoaSeeds = new ItemCustomSeeds(cfg.readInteger("Cocoa Seeds", "Items IDS",165),cocoaTree.bO, pb.v.bO,true).a("seeds Cocoa").setIconCoord(3, 1);
	    
	    //FOODS
	    chocolateBar = new ItemCustomFood(cfg.readInteger("Chocolate Bar", "Items IDS",167), cfg.readInteger("Chocolate Bar", "Hunger Values",4), 1, false, false, 64, true).a("Chocolate Bar").setIconCoord(0, 0);
		
	    //ANOTHER ITEMS
		mint = new ItemCustom(cfg.readInteger("Mint", "Items IDS",168)).a("Mint").setIconCoord(0, 5);
		
		//ANOTHER BLOCKS
		mintCrop = new BlockMintCrop(cfg.readInteger("Mint Crop", "Blocks IDS",169),mintIcons[0]).a("Mint Crop");
		
		//ANOTHER ITEMS
	    mintSeeds = new ItemCustomSeeds(cfg.readInteger("Mint Seeds", "Items IDS",170),mintCrop.bO,pb.aA.bO,false).setTree(false).a("seeds mint").setIconCoord(0, 1);
	    
	    
	    //TOOLS
		if(rakeFlag){

		// All rakes share one shape and differ in material, the second number and icon column;
		// their ids come from the config like every other item.
		woodenRake = new ItemRake(cfg.readInteger("Wooden Rake", "Items IDS",171),1,1,uk.WOOD,null).a("Wooden Rake").setIconCoord(0, 4);
		ironRake = new ItemRake(cfg.readInteger("Iron Rake", "Items IDS",173),1,2,uk.IRON,null).a("Iron Rake").setIconCoord(2, 4);
		stoneRake = new ItemRake(cfg.readInteger("Stone Rake", "Items IDS",172),1,3,uk.STONE,null).a("Stone Rake").setIconCoord(1, 4);
		goldRake = new ItemRake(cfg.readInteger("Gold Rake", "Items IDS",174),1,6,uk.GOLD,null).a("Gold Rake").setIconCoord(3, 4);
		diamondRake = new ItemRake(cfg.readInteger("Diamond Rake", "Items IDS",175),1,4,uk.EMERALD,null).a("Diamond Rake").setIconCoord(4, 4);
		ModLoader.addName(woodenRake,"Wooden Rake");
		// Material fills five slots around a centre stick with a second stick below it, giving two
		// tines over a handle.
		ModLoader.addRecipe(new aan(woodenRake), new Object[]{"x x","xlx"," l ",'x',pb.planks,'l',yr.stick});
		ModLoader.addName(stoneRake,"Stone Rake");
		ModLoader.addRecipe(new aan(stoneRake), new Object[]{"x x","xlx"," l ",'x',pb.cobblestone,'l',yr.stick});
		ModLoader.addName(ironRake,"Iron Rake");
		ModLoader.addRecipe(new aan(ironRake), new Object[]{"x x","xlx"," l ",'x',yr.ingotIron,'l',yr.stick});
		ModLoader.addName(goldRake,"Gold Rake");
		ModLoader.addRecipe(new aan(goldRake), new Object[]{"x x","xlx"," l ",'x',yr.ingotGold,'l',yr.stick});
		ModLoader.addName(diamondRake,"Diamond Rake");
		ModLoader.addRecipe(new aan(diamondRake), new Object[]{"x x","xlx"," l ",'x',yr.diamond,'l',yr.stick});
	    }
   //FOODS
	    mintChocolateBar = new ItemCustomFood(cfg.readInteger("Mint Chocolate Bar", "Items IDS",176), cfg.readInteger("Mint Chocolate Bar", "Hunger Values",4), 1, false, true, 16, true).a("Mint Chocolate Bar").setIconCoord(1, 0);
	    ChocolateCandy = new ItemCustomFood(cfg.readInteger("Chocolate Candy", "Items IDS",177), cfg.readInteger("Chocolate Candy", "Hunger Values",2), 1, false, false, 64, false).a("Chocolate Candy").setIconCoord(2, 0);
	    
	    //ITEMS
	    rawMintTea = new ItemCustom(cfg.readInteger("Raw Mint Tea","Items IDS", 178)).a("Raw Mint Tea").setIconCoord(0, 2);
	    
	    //POTIONS
	    mintTea = new ItemCustomFood(cfg.readInteger("Mint Tea","Items IDS", 179),cfg.readInteger("Mint Tea","Hunger Values", 8), 1, false, true, 16, true).setDrink().setContainer(yr.glassBottle).a("Mint Tea").setIconCoord(1, 2);
		// Default hunger value is 0; this bottle is handed out by the milking code in onTickInGame
		// and feeds the cold chocolate recipe.
		milkBottle = new ItemCustomFood(cfg.readInteger("Milk Bottle","Items IDS", 180),cfg.readInteger("Milk Bottle","Hunger Values", 0), 1, false, false, 64, true).setDrink().setContainer(yr.glassBottle).a("Milk Bottle").setIconCoord(8, 2);
		coldChocolateBottle = new ItemCustomFood(cfg.readInteger("Cold Chocolate Bottle","Items IDS", 181),cfg.readInteger("Cold Chocolate Bottle","Hunger Values", 4), 1, false, false, 64, true).setDrink().setContainer(yr.glassBottle).a("Cold Chocolate Bottle").setIconCoord(4, 2);
		// Obtained by smelting the cold chocolate bottle, as registered further down.
		hotChocolateBottle = new ItemCustomFood(cfg.readInteger("Hot Chocolate Bottle","Items IDS", 182),cfg.readInteger("Hot Chocolate Bottle","Hunger Values", 6), 1, false, false, 64, true).setDrink().setContainer(yr.glassBottle).a("Hot Chocolate Bottle").setIconCoord(5, 2);
		
	    //FOODS
	    lemon = new ItemCustomFood(cfg.readInteger("Lemon", "Items IDS",183), cfg.readInteger("Lemon", "Hunger Values",2), 1, false, false, 64, true).a("Lemon").setIconCoord(1, 3);
	    orange = new ItemCustomFood(cfg.readInteger("Orange", "Items IDS",184), cfg.readInteger("Orange", "Hunger Values",2), 1, false, false, 64, true).a("Orange").setIconCoord(0, 3);
	    
	  //BLOCKS
	    orangeLeave=new BlockCustomLeave(cfg.readInteger("Orange Leaves", "Blocks IDS",186), 2,orange,null).setLightOpacity(1).setTickRandomly().c(0.2F).a(pb.soundGlassFootstep).a("Orange Leaves");
	    orangeTree=new BlockCustomTree(cfg.readInteger("Orange Tree", "Blocks IDS",185),TreeIcons[0],orangeLeave).a("Orange Tree");
	    //ITEMS
	    orangeSeeds=new ItemCustomSeeds(cfg.readInteger("Orange Seeds", "Items IDS",187),orangeTree.bO,pb.v.bO,true).a("Orange Seeds").setIconCoord(1, 1);
	    
	    //BLOCKS
	    lemonLeave=new BlockCustomLeave(cfg.readInteger("Lemon Leaves", "Blocks IDS",189), 4,lemon,null).setLightOpacity(1).setTickRandomly().c(.2F).a(pb.soundGlassFootstep).a("Lemon Leaves");
	    lemonTree=new BlockCustomTree(cfg.readInteger("Lemon Tree", "Blocks IDS",188),TreeIcons[0],lemonLeave).a("Lemon Tree");
	    
	    //ITEMS
	    lemonSeeds=new ItemCustomSeeds(cfg.readInteger("Lemon Seeds", "Items IDS",190),lemonTree.bO,pb.v.bO,true).a("Lemon Seeds").setIconCoord(4, 1);
	    
	    //POTIONS
	    appleJuice = new ItemCustomFood(cfg.readInteger("Apple Juice", "Items IDS",191), cfg.readInteger("Apple Juice", "Hunger Values",4), 1, false, false, 64, true).setDrink().setContainer(yr.glassBottle).a("Apple Juice").setIconCoord(3, 2);
	    orangeJuice = new ItemCustomFood(cfg.readInteger("Orange Juice", "Items IDS",192), cfg.readInteger("Orange Juice", "Hunger Values",4), 1, false, false, 64, true).setDrink().setContainer(yr.glassBottle).a("Orange Juice").setIconCoord(2, 2);
	    lemonJuice = new ItemCustomFood(cfg.readInteger("Lemonade", "Items IDS",193), cfg.readInteger("Lemonade", "Hunger Values",6), 1, false, false, 64, true).setDrink().setContainer(yr.glassBottle).a("Lemonade").setIconCoord(6, 2);
	    
	    //another BLOCKS
	    blockScarecrow = new BlockScarecrow(cfg.readInteger("Scarecrow", "Blocks IDS",195),0).a("Scarecrow").c(0.8F);
	    
		//another ITEMS
		goldenLemon = new ItemSpecialFood(cfg.readInteger("Golden Lemon","Items IDS",196),cfg.readInteger("Golden Lemon","Hunger Values",4), 1, false,false, 64, true).setAlwaysEdible().setPotionEffect(aad.o.H, 30, 0, 1.0F).a("Golden Lemon").setIconCoord(6, 3);
		goldenOrange = new ItemSpecialFood(cfg.readInteger("Golden Orange","Items IDS",197),cfg.readInteger("Golden Orange","Hunger Values",4), 1, false,false, 64, true).setAlwaysEdible().setPotionEffect(aad.damageBoost.H, 30, 0, 1.0F).a("Golden Orange").setIconCoord(5, 3);
		
		// These last three options are read just before the config is closed; any new cfg read
		// must come before closeResources.
		bonemealFlag = cfg.readBoolean("Bonemeal Grow", "Mod Options", false);
		instantGrowFlag = cfg.readBoolean("Instant Grow", "Mod Options", false);
		leaveDecay = cfg.readBoolean("Leave Decay", "Mod Options", true);
		cfg.closeResources();
		
		 // Registering the connection handler makes onConnect and onLogin run, and they open the
		 // channel that onPacketData listens on.
		 MinecraftForge.registerConnectionHandler(this);
		 MinecraftForge.registerBonemealHandler(new BonemealHandlerBF());
		 // Hooks this mod into the game loop so onTickInGame is called every tick.
		 ModLoader.setInGameHook(this,true, true);
		    ModLoader.registerBlock(appleTree);
		    ModLoader.addName(appleTree, "Apple Tree");
		    ModLoader.addRecipe(new aan(appleSeeds), new Object[]{"x",'x',yr.appleRed});
		    ModLoader.addName(goldenLemon, "Golden Lemon");
		    ModLoader.addName(goldenOrange, "Golden Orange");
			// The scarecrow tile entity is bound to its renderer here; renderInvBlock reuses that
			// renderer for the inventory icon.
			ModLoader.registerTileEntity(TileEntityScarecrow.class, "Scarecrow",new TileEntityScarecrowRenderer());
			ModLoader.registerBlock(blockScarecrow);
			ModLoader.addName(blockScarecrow, "Scarecrow");
			// Stored in a static field; renderInvBlock compares the model id against
			// blockScarecrow.d() instead.
			scarecrowModelID= ModLoader.getUniqueBlockModelID(this, true);
			
			ModLoader.registerBlock(appleLeave);
		    ModLoader.addName(appleLeave, "Apple Leaves");
		    ModLoader.addName(appleSeeds,"Apple Seeds");
		    ModLoader.registerBlock(cocoaTree);
		    ModLoader.addName(cocoaTree, "Cocoa Tree");
		    ModLoader.registerBlock(cocoaLeave);
		    ModLoader.addName(cocoaLeave, "Cocoa Leaves");
		    ModLoader.registerBlock(cocoa);
		    ModLoader.addName(cocoa, "Cocoa");
		    ModLoader.addName(cocoaSeeds,"Cocoa Seeds");
		    // The stack built from yr.aW with counts 1 and 3 is the shared ingredient for cocoa
		    // seeds, the chocolate bar, the candy and the cold chocolate bottle.
		    ModLoader.addRecipe(new aan(cocoaSeeds), new Object[]{"x",'x',new aan(yr.aW, 1, 3)});
		    // Three of that stack on each side of a vertical column of sugar make one bar.
		    ModLoader.addRecipe(new aan(chocolateBar), new Object[]{"xsx","xsx","xsx",'x',new aan(yr.aW, 1, 3),'s',yr.sugar});
			ModLoader.addName(chocolateBar,"Chocolate Bar");
			
			    ModLoader.registerBlock(mintCrop);
				ModLoader.addName(mintCrop,"Mint Crop");
				ModLoader.addName(mint, "Mint");
				ModLoader.addName(mintSeeds, "Mint Seeds");
				ModLoader.addName(mintChocolateBar, "Mint Chocolate Bar");
				ModLoader.addRecipe(new aan(mintChocolateBar),new Object[]{" m ","mcm"," m ",'m',mint,'c',chocolateBar});
				ModLoader.addName(ChocolateCandy, "Chocolate Candy");
				ModLoader.addRecipe(new aan(ChocolateCandy),new Object[]{" x ","xsx"," x ",'x',new aan(yr.aW, 1, 3),'s',yr.sugar});
				ModLoader.addName(rawMintTea,"Raw Mint Tea");
				ModLoader.addName(mintTea,"Mint Tea");
				ModLoader.addRecipe(new aan(rawMintTea),new Object[]{"x","m", 'x',mint,'m',new aan(yr.potion,1,0)});
				// Mint tea is a two-step chain: mint over a potion stack of damage 0 is crafted
				// into raw tea, and smelting the raw tea yields mint tea.
				ModLoader.addSmelting(rawMintTea.bQ, new aan(mintTea));
				ModLoader.addName(milkBottle, "Milk Bottle");
				ModLoader.addName(coldChocolateBottle, "Cold Chocolate Bottle");
				ModLoader.addName(hotChocolateBottle, "Hot Chocolate Bottle");
				// Second chain: a milked bottle plus the yr.aW stack makes cold chocolate, and
				// smelting that gives hot chocolate.
				ModLoader.addRecipe(new aan(coldChocolateBottle),new Object[]{"x","s",'x',new aan(yr.aW, 1, 3),'s',milkBottle});
				ModLoader.addSmelting(coldChocolateBottle.bQ, new aan(hotChocolateBottle));
				ModLoader.registerBlock(orangeLeave);
				ModLoader.registerBlock(orangeTree);
				ModLoader.addName(orangeLeave, "Orange Leaves");
				ModLoader.addName(orangeTree, "Orange Tree");
				ModLoader.addName(orange, "Orange");
				ModLoader.addName(orangeSeeds, "Orange Seeds");
				// A single fruit in any slot crafts back into its seed, so orange and lemon trees
				// can be replanted from their harvest.
				ModLoader.addRecipe(new aan(orangeSeeds), new Object[]{"x",'x',orange});
				ModLoader.registerBlock(lemonLeave);
				ModLoader.registerBlock(lemonTree);
				ModLoader.addName(lemonLeave, "Lemon Leaves");
				ModLoader.addName(lemonTree, "Lemon Tree");
				ModLoader.addName(lemon, "Lemon");
				ModLoader.addName(lemonSeeds, "Lemon Seeds");
				ModLoader.addRecipe(new aan(lemonSeeds), new Object[]{"x",'x',lemon});
				ModLoader.addName(appleJuice, "Apple Juice");
				ModLoader.addName(orangeJuice, "Orange Juice");
				ModLoader.addName(lemonJuice, "Lemonade");
			
				ModLoader.addRecipe(new aan(appleJuice), new Object[]{"x","g",'x',yr.appleRed,'g',yr.glassBottle});
				ModLoader.addRecipe(new aan(orangeJuice), new Object[]{"x","g",'x',orange,'g',yr.glassBottle});
				// Lemonade stacks lemon, sugar and a potion vertically, where the apple and orange
				// juices need only fruit over a glass bottle.
				ModLoader.addRecipe(new aan(lemonJuice), new Object[]{"x","s","g",'x',lemon,'s',yr.sugar,'g',yr.potion});
				// Eight gold nuggets surround the fruit in the centre slot.
				ModLoader.addRecipe(new aan(goldenLemon), new Object[]{"xxx","xfx","xxx",'x',yr.goldNugget,'f',lemon});
				ModLoader.addRecipe(new aan(goldenOrange), new Object[]{"xxx","xfx","xxx",'x',yr.goldNugget,'f',orange});
				
		
		ModLoader.addRecipe(new aan(blockScarecrow), new Object[]{" p ","wxw"," s ",'x',pb.ab,'p',pb.pumpkin,'w',yr.wheat,'s',yr.stick});
		// Preloads the two custom texture sheets used by the icon coordinates set above.
		MinecraftForgeClient.preloadTexture("/BetterFarming/terrainBF.png");
		MinecraftForgeClient.preloadTexture("/BetterFarming/itemsBF.png"); 
	}
	/**
	 * Draws a fresh scarecrow tile entity at the origin when the model id matches the scarecrow's;
	 * any other model id draws nothing.
	 */
	public void renderInvBlock(RenderBlocks rb,pb block,int id,int modelID){
		
		if(modelID==blockScarecrow.d()){
			TileEntityRenderer.instance.renderTileEntityAt(new TileEntityScarecrow(),0, 0, 0, 0.0f);
		}
		
	}


	/**
	 * Returns a fixed string; the update check uses the separate integer currentVersion instead.
	 */
	@Override
	 public String getVersion(){
		return "1.2.5";
		 
	 }
	
	
	
	/**
	 * Every path returns true. Tick 100 runs the one-time check, then each tick handles the
	 * milking gesture.
	 */
	@Override
	 public boolean onTickInGame(float f, Minecraft minecraft){
		 xd world = minecraft.f;
		 // A packet on the betterFarming channel is built every tick but sent only at tick 100 on
		 // the world.F branch or when milking on that branch.
		 ee packet = new ee();
		 packet.a="betterFarming";


		 yw player = minecraft.h;
			 ticksInGame++;
			 // With world.F false the update page is queried; with it true the player's name is
			 // sent as a type-4 packet instead.
			 if(ticksInGame==100 && !world.F){
				 if(updateAvailable()){
					player.b("There is a new version of Better Farming Avaible");
					player.b("Visit http://updates.example/ for More Info");
				 }
				}else if(ticksInGame==100 && world.F){
					//packet layout: type, name length, player name bytes
					byte[] nameBytes = ModLoader.getMinecraftInstance().h.aA.getBytes();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			         DataOutputStream data = new DataOutputStream(bytes);
					try {
						// Two ints make an 8-byte header, so a 3-byte name gives a packet of 8 + 3
						// = 11 bytes, and b is set to 11.
						data.writeInt(4);
						data.writeInt(nameBytes.length);
					} catch (IOException e) {
						e.printStackTrace();
					}
					byte[] header = bytes.toByteArray();
					byte[] packetData = this.mergePackets(header,nameBytes);
					packet.c = packetData;
					packet.b=packet.c.length;
					ModLoader.sendPacket(packet);
				}
		 
			// Ray trace of length 20; when it hits nothing, the whole milking block is skipped for
			// this tick.
			pl pos = minecraft.renderViewEntity.rayTrace(20,1);
			if(pos != null){
			// milkingArmed is a latch. It is re-armed only while the right button is up, so holding
			// the button down triggers at most one milking.
			if(!Mouse.isButtonDown(1))
				milkingArmed = true;
			// These coordinates come from a second ray trace of length 200 per call, not from pos
			// above.
			int x=getX();
			int y=getY();
			int z=getZ();
			world.markBlockNeedsUpdate(x, y, z);
			aan item = player.ap.b();
			//right click on a cow with a glass bottle
			if(milkingArmed && Mouse.isButtonDown(1) && item!=null && item.a() == yr.glassBottle){
				// The cow search box spans only the positive direction from the hit block, e.g. a
				// hit at 10,64,5 searches 10..12, 64..66 and 5..7.
				List list = world.a(EntityCow.class, wu.b(x, y, z, x + 2, y + 2, z + 2));
				if(!list.isEmpty()){
					// On the world.F branch the server is told by packet and the inventory is left
					// untouched here; the other branch changes the stack locally.
					if(world.F){
						//client code
						byte[] nameBytes = ModLoader.getMinecraftInstance().h.aA.getBytes();
											ByteArrayOutputStream bytes = new ByteArrayOutputStream();
									         DataOutputStream data = new DataOutputStream(bytes);
											try {
												// Type 0 marks a milking request; layout matches the
												// tick-100 packet: type, name length, name bytes.
												data.writeInt(0);
												data.writeInt(nameBytes.length);
											} catch (IOException e) {
												e.printStackTrace();
											}
											byte[] header = bytes.toByteArray();
											byte[] packetData = this.mergePackets(header,nameBytes);
											packet.c = packetData;
										packet.b = packet.c.length;
										ModLoader.sendPacket(packet);
										// Disarms before the early return so a held button does
										// not send another request next tick.
										milkingArmed=false;
										return true;
					}else{
						// Uses up one bottle; a stack falling to 0 or below clears the held slot
						// so no empty stack remains.
						item.a--;
						if(item.a<=0){
							player.ap.a(player.ap.currentItem, null);
							}
						// If adding the milk bottle to the inventory returns false, it is dropped
						// into the world instead.
						if(!player.ap.a(new aan(milkBottle))){
							player.dropPlayerItem(new aan(milkBottle));
						}
					}
						// Disarms after local milking so one press yields one bottle.
						milkingArmed = false;
					}
					
				}
			   	}

			 return true;
	 }

	/**
	 * Picks one tree type per call with nextInt(4), then tries two plantings in each matching
	 * biome group; other biomes get no trees, and a biome matching both groups gets four tries.
	 */
	public void generateSurface(xd world, Random random, int BaseX, int BaseZ) {
		// Returning before any random draw means disabling tree generation consumes no random
		// values.
		if(!treesGenerationFlag)
			return;
		
	    BiomeGenBase biome = world.getWorldChunkManager().getBiomeGenAt(BaseX, BaseZ);
	    //one random kind of tree per chunk
	    int treeType = random.nextInt(4);
	    WorldGenCustomTrees treeGenerator = null;
	    switch(treeType){
	    case 0:
	    	treeGenerator = new WorldGenCustomTrees(true, this.appleTree);
	    	break;
	    case 1: 
	    	treeGenerator = new WorldGenCustomTrees(true, this.cocoaTree);
	    	break;
	    case 2:
	    	treeGenerator = new WorldGenCustomTrees(true, this.orangeTree);
	    	break;
	    case 3:
	    	treeGenerator = new WorldGenCustomTrees(true, this.lemonTree);
	    }
	    // The named-biome group is checked only while BiomeManager.alpine is non-null.
	    if(BiomeManager.alpine != null && (biome.biomeID == BiomeManager.forestedhills.biomeID || biome.biomeID == BiomeManager.forestedisland.biomeID || biome.biomeID == BiomeManager.forestedhills.biomeID || biome.biomeID == BiomeManager.rainforest.biomeID || biome.biomeID == BiomeManager.woodlands.biomeID)){
	    	for (int x = 0; x < 2; x++) {
		        {
		        	// Each coordinate is the chunk base plus 8 plus 0 to 15, e.g. BaseX 32 and a
		        	// draw of 5 give 45, so trees land between base+8 and base+23.
		        	int k = (BaseX + random.nextInt(16)) + 8;
		        	int l = (BaseZ + random.nextInt(16)) + 8;
		         int i1 = world.getHeightValue(k, l);
		        	treeGenerator.a(world, random, k, i1, l);
		        }
		    }
	    	
	    }
	    // Jungle biomes get the same two attempts through an instanceof check rather than an id
	    // comparison.
	    if(biome instanceof BiomeGenJungle){
	    	
	    	for (int x = 0; x < 2; x++) {
	        {
	        	int k = (BaseX + random.nextInt(16)) + 8;
	        	int l = (BaseZ + random.nextInt(16)) + 8;
	         int i1 = world.getHeightValue(k, l);
	        	treeGenerator.a(world, random, k, i1, l);
	        }
	    }
	    }
	}
	 /**
	  * getX, getY and getZ each run a fresh ray trace of length 200 and read one coordinate, so a
	  * call of all three traces three times.
	  */
	 public static int getX(){
		return ModLoader.getMinecraftInstance().renderViewEntity.rayTrace(200,1).b;
	 }
		 
	 public static int getY(){
			return ModLoader.getMinecraftInstance().renderViewEntity.rayTrace(200,1).c;
		 }
		 
	 public static int getZ(){
		 return ModLoader.getMinecraftInstance().renderViewEntity.rayTrace(200,1).d;
		 }
	/**
	 * Each recipe places a single pb.v in a different grid slot, so the six patterns never
	 * collide, and each yields 64 of its output.
	 */
	public void testRecipes(){
		ModLoader.addRecipe(new aan(pb.v,64), new Object[]{"x  ","   ","   ",'x',pb.v});
		ModLoader.addRecipe(new aan(pb.blockDiamond,64), new Object[]{" x ","   ","   ",'x',pb.v});
		ModLoader.addRecipe(new aan(yr.goldNugget,64), new Object[]{"   ","x  ","   ",'x',pb.v});
		ModLoader.addRecipe(new aan(yr.sugar,64), new Object[]{"   "," x ","   ",'x',pb.v});
		ModLoader.addRecipe(new aan(yr.bone,64), new Object[]{"   ","   ","x  ",'x',pb.v});
		ModLoader.addRecipe(new aan(blockScarecrow,64), new Object[]{"   ","   "," x ",'x',pb.v});		
	}
	/**
	 * Reads the update page line by line and decides on the first line containing "Version"; no
	 * such line, or any exception, gives false.
	 */
	public boolean updateAvailable(){
	    URL url = null;
	    BufferedReader br = null;
	    try {
	      String entrada;
	      url = new URL("http://updates.example/");
	      br = new BufferedReader(new InputStreamReader(url.openStream()));
	      while ((entrada = br.readLine()) != null)
	        if (entrada.contains("Version")) {
	          //the version number is the last dot-separated part of the line, up to the next tag
	          StringTokenizer version = new StringTokenizer(entrada, ".");
	          String versionUnprocessed = "";
	          String versionProcessed = "";
	          // The loop has no body; it only leaves the final token in versionUnprocessed.
	          for (; version.hasMoreElements(); versionUnprocessed = version.nextElement().toString());
	          for (int i = 0; i < versionUnprocessed.length(); i++) {
	            char c = versionUnprocessed.charAt(i);
	            if (c == '<') break;
	            versionProcessed = versionProcessed + c;
	          }
	          // A non-numeric or empty result makes parseInt throw, which the catch below turns
	          // into a false result.
	          if (currentVersion < Integer.parseInt(versionProcessed)) {
	            return true;
	          } else {
	            return false;
	          }
	        }
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      // The finally block runs after either return, so the reader is closed on every path.
	      try {
	        br.close();
	      }
	      catch (Exception e) {
	        e.printStackTrace();
	      }
	    }
		return false;
	}
	@Override
	public boolean clientSideRequired() {
		return true;
	}
	@Override
	public boolean serverSideRequired() {
		return false;
	}
	@Override
	public void onPacketData(lg manager, String channel,byte[] data) {
    	// The first int selects the message; only type 0 is handled here, and any other type is
    	// read and ignored.
    	DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(data));
        int tipo = 0;
        try {
			tipo = dataStream.readInt();
		} catch (IOException e) {
			e.printStackTrace();
			// A failed read of the type ends the whole process rather than skipping the packet.
			System.exit(0);
		}
        switch(tipo){
        case 0:
        	//configuration values received over the network
			try{
				// Type 0 arrives as five booleans, applied to the static flags in exactly this
				// order, so a sender must write them in the same order.
				bonemealFlag = dataStream.readBoolean();
				instantGrowFlag = dataStream.readBoolean();
				leaveDecay = dataStream.readBoolean();
				treesGenerationFlag=dataStream.readBoolean();
				rakeFlag=dataStream.readBoolean();
        	}catch(IOException ex){
        		ex.printStackTrace();
        		System.exit(0);
        	}
        }
	}
	@Override
	public void onConnect(lg manager) {
		// onConnect and onLogin both register the channel, so it exists whichever of the two
		// fires.
		MessageManager.getInstance().registerChannel(manager, this, "betterFarming");
	}

	@Override
	public void onLogin(lg manager, aec login) {
		MessageManager.getInstance().registerChannel(manager, this, "betterFarming");
	}

	/**
	 * Nothing to release on disconnect; the flags keep their last received values.
	 */
	@Override
	public void onDisconnect(lg manager, String message,Object[] args) {
	}

	/**
	 * Returns a new array with data1 followed by data2, leaving both inputs as they were; an
	 * 8-byte header and a 3-byte name give 11 bytes.
	 */
	public byte[] mergePackets(byte[] data1, byte[] data2){
		byte[] data = new byte[data1.length + data2.length];
	    for (int i = 0; i < data1.length; i++) {
	        data[i] = data1[i];
	    }
	    for (int i = 0, l = data1.length; i < data2.length; i++, l++) {
	        data[l] = data2[i];
	    }
	    return data;
	}
	
}
