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
	 public static int ticksInGame = 0;
	 public static int currentVersion = 7;
	 public static boolean flag = false;
	 public static int TreeIcons[] = new int[]{16,17,18,19,20,21,22,23,24};
	 public static Block appleLeave;
	 public static Block appleTree;
	 public static Item appleSeeds;
	 public static Block cocoa;
	 public static Block cocoaLeave;
	 public static Block cocoaTree;
	 public static Item cocoaSeeds;
	 public static Item chocolateBar;
	 public static int mintIcons[] = new int[]{32,33,34,35,36,37};
	 public static Item mint;
	 public static Block mintCrop;
	 public static Item mintSeeds;
	 public static Item woodenRake;
	 public static Item ironRake;
	 public static Item stoneRake;
	 public static Item goldRake;
	 public static Item diamondRake;
	 public static Item mintChocolateBar;
	 public static Item ChocolateCandy;
	 public static Item rawMintTea;
	 public static Item mintTea;
	 public static Item milkBottle;
	 public static Item coldChocolateBottle;
	 public static Item hotChocolateBottle;
	 public static Item lemon;
	 public static Item orange;
	 public static Block orangeLeave;
	 public static Block orangeTree;
	 public static Item orangeSeeds;
	 public static Block lemonLeave;
	 public static Block lemonTree;
	 public static Item lemonSeeds;
	 public static Item appleJuice;
	 public static Item orangeJuice;
	 public static Item lemonJuice;
	 public static Block blockScarecrow;
	 public static int scarecrowModelID;
	 public static Item goldenOrange;
	 public static Item goldenLemon;
	 public static boolean bonemealFlag;
	 public static boolean instantGrowFlag;
	 public static boolean leaveDecay;
	 public static boolean treesGenerationFlag;
	 public static boolean rakeFlag;
	
	@Override
	 public void load(){
		flag = true;
		
		Configuration cfg = new Configuration(Minecraft.getMinecraftDir().getPath(), "BetterFarming.cfg");
		
		//ONLY SERVER VALUES
		this.treesGenerationFlag=cfg.readBoolean("Tree Generation", "Mod Options", true);
		this.rakeFlag=cfg.readBoolean("Rake", "Mod Options", true);
		
		
		
		//BLOCKS
	    appleLeave = new BlockCustomLeave(cfg.readInteger("Apple Leaves", "Blocks IDS",161), 0,Item.appleRed,null).setTickRandomly().setHardness(0.2F).setStepSound(Block.soundGlassFootstep).setBlockName("Apple Leaves").setLightOpacity(1);
	    // Every tree uses TreeIcons[0] as its icon index, and each tree is tied to its leaf block.
	    // Because of that, the leaves must be created before the tree.
	    appleTree = new BlockCustomTree(cfg.readInteger("Apple Tree", "Blocks IDS",160),TreeIcons[0],appleLeave).setBlockName("Apple Tree");
	    
	    //ITEMS
	    appleSeeds = new ItemCustomSeeds(cfg.readInteger("Apple Seeds", "Items IDS",162),appleTree.blockID,Block.dirt.blockID,true).setItemName("seeds Apple").setIconCoord(2, 1);
	    // The cocoa pod is created before the cocoa leaves because the leaves take it as their
	    // drop block. Apple, orange and lemon leaves pass a fruit item instead and use null for
	    // the block.
	    cocoa = new BlockCocoa(cfg.readInteger("Cocoa Pod", "Blocks IDS",166),39,Material.plants).setBlockName("Cocoa").setHardness(0.5F);
	    cocoaLeave = new BlockCustomLeave(cfg.readInteger("Cocoa Leaves", "Blocks IDS",164),8, null, cocoa).setLightOpacity(1).setTickRandomly().setHardness(0.2F).setStepSound(Block.soundGlassFootstep).setBlockName("Cocoa Leaves");
	    cocoaTree = new BlockCustomTree(cfg.readInteger("Cocoa Tree", "Blocks IDS",163),TreeIcons[0],cocoaLeave).setBlockName("Cocoa Tree");
	    cocoaSeeds = new ItemCustomSeeds(cfg.readInteger("Cocoa Seeds", "Items IDS",165),cocoaTree.blockID, Block.dirt.blockID,true).setItemName("seeds Cocoa").setIconCoord(3, 1);
	    
	    //FOODS
	    chocolateBar = new ItemCustomFood(cfg.readInteger("Chocolate Bar", "Items IDS",167), cfg.readInteger("Chocolate Bar", "Hunger Values",4), 1, false, false, 64, true).setItemName("Chocolate Bar").setIconCoord(0, 0);
		
	    //ANOTHER ITEMS
		mint = new ItemCustom(cfg.readInteger("Mint", "Items IDS",168)).setItemName("Mint").setIconCoord(0, 5);
		
		//ANOTHER BLOCKS
		mintCrop = new BlockMintCrop(cfg.readInteger("Mint Crop", "Blocks IDS",169),mintIcons[0]).setBlockName("Mint Crop");
		
		//ANOTHER ITEMS
	    mintSeeds = new ItemCustomSeeds(cfg.readInteger("Mint Seeds", "Items IDS",170),mintCrop.blockID,Block.tilledField.blockID,false).setTree(false).setItemName("seeds mint").setIconCoord(0, 1);
	    
	    
	    //TOOLS
		if(rakeFlag){

		woodenRake = new ItemRake(cfg.readInteger("Wooden Rake", "Items IDS",171),1,1,EnumToolMaterial.WOOD,null).setItemName("Wooden Rake").setIconCoord(0, 4);
		ironRake = new ItemRake(cfg.readInteger("Iron Rake", "Items IDS",173),1,2,EnumToolMaterial.IRON,null).setItemName("Iron Rake").setIconCoord(2, 4);
		stoneRake = new ItemRake(cfg.readInteger("Stone Rake", "Items IDS",172),1,3,EnumToolMaterial.STONE,null).setItemName("Stone Rake").setIconCoord(1, 4);
		goldRake = new ItemRake(cfg.readInteger("Gold Rake", "Items IDS",174),1,6,EnumToolMaterial.GOLD,null).setItemName("Gold Rake").setIconCoord(3, 4);
		// The diamond rake uses EMERALD, the tool material constant this code uses for diamond.
		diamondRake = new ItemRake(cfg.readInteger("Diamond Rake", "Items IDS",175),1,4,EnumToolMaterial.EMERALD,null).setItemName("Diamond Rake").setIconCoord(4, 4);
		ModLoader.addName(woodenRake,"Wooden Rake");
		ModLoader.addRecipe(new ItemStack(woodenRake), new Object[]{"x x","xlx"," l ",'x',Block.planks,'l',Item.stick});
		ModLoader.addName(stoneRake,"Stone Rake");
		ModLoader.addRecipe(new ItemStack(stoneRake), new Object[]{"x x","xlx"," l ",'x',Block.cobblestone,'l',Item.stick});
		ModLoader.addName(ironRake,"Iron Rake");
		ModLoader.addRecipe(new ItemStack(ironRake), new Object[]{"x x","xlx"," l ",'x',Item.ingotIron,'l',Item.stick});
		ModLoader.addName(goldRake,"Gold Rake");
		ModLoader.addRecipe(new ItemStack(goldRake), new Object[]{"x x","xlx"," l ",'x',Item.ingotGold,'l',Item.stick});
		ModLoader.addName(diamondRake,"Diamond Rake");
		ModLoader.addRecipe(new ItemStack(diamondRake), new Object[]{"x x","xlx"," l ",'x',Item.diamond,'l',Item.stick});
	    }
   //FOODS
	    mintChocolateBar = new ItemCustomFood(cfg.readInteger("Mint Chocolate Bar", "Items IDS",176), cfg.readInteger("Mint Chocolate Bar", "Hunger Values",4), 1, false, true, 16, true).setItemName("Mint Chocolate Bar").setIconCoord(1, 0);
	    ChocolateCandy = new ItemCustomFood(cfg.readInteger("Chocolate Candy", "Items IDS",177), cfg.readInteger("Chocolate Candy", "Hunger Values",2), 1, false, false, 64, false).setItemName("Chocolate Candy").setIconCoord(2, 0);
	    
	    //ITEMS
	    rawMintTea = new ItemCustom(cfg.readInteger("Raw Mint Tea","Items IDS", 178)).setItemName("Raw Mint Tea").setIconCoord(0, 2);
	    
	    //POTIONS
	    mintTea = new ItemCustomFood(cfg.readInteger("Mint Tea","Items IDS", 179),cfg.readInteger("Mint Tea","Hunger Values", 8), 1, false, true, 16, true).setDrink().setContainer(Item.glassBottle).setItemName("Mint Tea").setIconCoord(1, 2);
		milkBottle = new ItemCustomFood(cfg.readInteger("Milk Bottle","Items IDS", 180),cfg.readInteger("Milk Bottle","Hunger Values", 0), 1, false, false, 64, true).setDrink().setContainer(Item.glassBottle).setItemName("Milk Bottle").setIconCoord(8, 2);
		coldChocolateBottle = new ItemCustomFood(cfg.readInteger("Cold Chocolate Bottle","Items IDS", 181),cfg.readInteger("Cold Chocolate Bottle","Hunger Values", 4), 1, false, false, 64, true).setDrink().setContainer(Item.glassBottle).setItemName("Cold Chocolate Bottle").setIconCoord(4, 2);
		hotChocolateBottle = new ItemCustomFood(cfg.readInteger("Hot Chocolate Bottle","Items IDS", 182),cfg.readInteger("Hot Chocolate Bottle","Hunger Values", 6), 1, false, false, 64, true).setDrink().setContainer(Item.glassBottle).setItemName("Hot Chocolate Bottle").setIconCoord(5, 2);
		
	    //FOODS
	    lemon = new ItemCustomFood(cfg.readInteger("Lemon", "Items IDS",183), cfg.readInteger("Lemon", "Hunger Values",2), 1, false, false, 64, true).setItemName("Lemon").setIconCoord(1, 3);
	    orange = new ItemCustomFood(cfg.readInteger("Orange", "Items IDS",184), cfg.readInteger("Orange", "Hunger Values",2), 1, false, false, 64, true).setItemName("Orange").setIconCoord(0, 3);
	    
	  //BLOCKS
	    orangeLeave=new BlockCustomLeave(cfg.readInteger("Orange Leaves", "Blocks IDS",186), 2,orange,null).setLightOpacity(1).setTickRandomly().setHardness(0.2F).setStepSound(Block.soundGlassFootstep).setBlockName("Orange Leaves");
	    orangeTree=new BlockCustomTree(cfg.readInteger("Orange Tree", "Blocks IDS",185),TreeIcons[0],orangeLeave).setBlockName("Orange Tree");
	    //ITEMS
	    orangeSeeds=new ItemCustomSeeds(cfg.readInteger("Orange Seeds", "Items IDS",187),orangeTree.blockID,Block.dirt.blockID,true).setItemName("Orange Seeds").setIconCoord(1, 1);
	    
	    //BLOCKS
	    lemonLeave=new BlockCustomLeave(cfg.readInteger("Lemon Leaves", "Blocks IDS",189), 4,lemon,null).setLightOpacity(1).setTickRandomly().setHardness(.2F).setStepSound(Block.soundGlassFootstep).setBlockName("Lemon Leaves");
	    lemonTree=new BlockCustomTree(cfg.readInteger("Lemon Tree", "Blocks IDS",188),TreeIcons[0],lemonLeave).setBlockName("Lemon Tree");
	    
	    //ITEMS
	    lemonSeeds=new ItemCustomSeeds(cfg.readInteger("Lemon Seeds", "Items IDS",190),lemonTree.blockID,Block.dirt.blockID,true).setItemName("Lemon Seeds").setIconCoord(4, 1);
	    
	    //POTIONS
	    appleJuice = new ItemCustomFood(cfg.readInteger("Apple Juice", "Items IDS",191), cfg.readInteger("Apple Juice", "Hunger Values",4), 1, false, false, 64, true).setDrink().setContainer(Item.glassBottle).setItemName("Apple Juice").setIconCoord(3, 2);
	    orangeJuice = new ItemCustomFood(cfg.readInteger("Orange Juice", "Items IDS",192), cfg.readInteger("Orange Juice", "Hunger Values",4), 1, false, false, 64, true).setDrink().setContainer(Item.glassBottle).setItemName("Orange Juice").setIconCoord(2, 2);
	    lemonJuice = new ItemCustomFood(cfg.readInteger("Lemonade", "Items IDS",193), cfg.readInteger("Lemonade", "Hunger Values",6), 1, false, false, 64, true).setDrink().setContainer(Item.glassBottle).setItemName("Lemonade").setIconCoord(6, 2);
	    
	    //another BLOCKS
	    blockScarecrow = new BlockScarecrow(cfg.readInteger("Scarecrow", "Blocks IDS",195),0).setBlockName("Scarecrow").setHardness(0.8F);
	    
		//another ITEMS
		goldenLemon = new ItemSpecialFood(cfg.readInteger("Golden Lemon","Items IDS",196),cfg.readInteger("Golden Lemon","Hunger Values",4), 1, false,false, 64, true).setAlwaysEdible().setPotionEffect(Potion.waterBreathing.id, 30, 0, 1.0F).setItemName("Golden Lemon").setIconCoord(6, 3);
		goldenOrange = new ItemSpecialFood(cfg.readInteger("Golden Orange","Items IDS",197),cfg.readInteger("Golden Orange","Hunger Values",4), 1, false,false, 64, true).setAlwaysEdible().setPotionEffect(Potion.damageBoost.id, 30, 0, 1.0F).setItemName("Golden Orange").setIconCoord(5, 3);
		
		bonemealFlag = cfg.readBoolean("Bonemeal Grow", "Mod Options", false);
		instantGrowFlag = cfg.readBoolean("Instant Grow", "Mod Options", false);
		leaveDecay = cfg.readBoolean("Leave Decay", "Mod Options", true);
		// All config reads happen before this call, and the options read just above come last.
		cfg.closeResources();
		
		 MinecraftForge.registerConnectionHandler(this);
		 MinecraftForge.registerBonemealHandler(new BonemealHandlerBF());
		 ModLoader.setInGameHook(this,true, true);
		    ModLoader.registerBlock(appleTree);
		    ModLoader.addName(appleTree, "Apple Tree");
		    ModLoader.addRecipe(new ItemStack(appleSeeds), new Object[]{"x",'x',Item.appleRed});
		    ModLoader.addName(goldenLemon, "Golden Lemon");
		    ModLoader.addName(goldenOrange, "Golden Orange");
			ModLoader.registerTileEntity(TileEntityScarecrow.class, "Scarecrow",new TileEntityScarecrowRenderer());
			ModLoader.registerBlock(blockScarecrow);
			ModLoader.addName(blockScarecrow, "Scarecrow");
			// The model ID is requested after the scarecrow block is registered. renderInvBlock
			// compares against the block's render type, not against this field directly.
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
		    // A dye powder with damage 3 is the ingredient for the cocoa seeds, the chocolate bar,
		    // the candy and the cold chocolate.
		    ModLoader.addRecipe(new ItemStack(cocoaSeeds), new Object[]{"x",'x',new ItemStack(Item.dyePowder, 1, 3)});
		    ModLoader.addRecipe(new ItemStack(chocolateBar), new Object[]{"xsx","xsx","xsx",'x',new ItemStack(Item.dyePowder, 1, 3),'s',Item.sugar});
			ModLoader.addName(chocolateBar,"Chocolate Bar");
			
			    ModLoader.registerBlock(mintCrop);
				ModLoader.addName(mintCrop,"Mint Crop");
				ModLoader.addName(mint, "Mint");
				ModLoader.addName(mintSeeds, "Mint Seeds");
				ModLoader.addName(mintChocolateBar, "Mint Chocolate Bar");
				ModLoader.addRecipe(new ItemStack(mintChocolateBar),new Object[]{" m ","mcm"," m ",'m',mint,'c',chocolateBar});
				ModLoader.addName(ChocolateCandy, "Chocolate Candy");
				ModLoader.addRecipe(new ItemStack(ChocolateCandy),new Object[]{" x ","xsx"," x ",'x',new ItemStack(Item.dyePowder, 1, 3),'s',Item.sugar});
				ModLoader.addName(rawMintTea,"Raw Mint Tea");
				ModLoader.addName(mintTea,"Mint Tea");
				ModLoader.addRecipe(new ItemStack(rawMintTea),new Object[]{"x","m", 'x',mint,'m',new ItemStack(Item.potion,1,0)});
				// Smelting raw mint tea gives mint tea, and smelting cold chocolate gives hot
				// chocolate.
				ModLoader.addSmelting(rawMintTea.itemID, new ItemStack(mintTea));
				ModLoader.addName(milkBottle, "Milk Bottle");
				ModLoader.addName(coldChocolateBottle, "Cold Chocolate Bottle");
				ModLoader.addName(hotChocolateBottle, "Hot Chocolate Bottle");
				ModLoader.addRecipe(new ItemStack(coldChocolateBottle),new Object[]{"x","s",'x',new ItemStack(Item.dyePowder, 1, 3),'s',milkBottle});
				ModLoader.addSmelting(coldChocolateBottle.itemID, new ItemStack(hotChocolateBottle));
				ModLoader.registerBlock(orangeLeave);
				ModLoader.registerBlock(orangeTree);
				ModLoader.addName(orangeLeave, "Orange Leaves");
				ModLoader.addName(orangeTree, "Orange Tree");
				ModLoader.addName(orange, "Orange");
				ModLoader.addName(orangeSeeds, "Orange Seeds");
				ModLoader.addRecipe(new ItemStack(orangeSeeds), new Object[]{"x",'x',orange});
				ModLoader.registerBlock(lemonLeave);
				ModLoader.registerBlock(lemonTree);
				ModLoader.addName(lemonLeave, "Lemon Leaves");
				ModLoader.addName(lemonTree, "Lemon Tree");
				ModLoader.addName(lemon, "Lemon");
				ModLoader.addName(lemonSeeds, "Lemon Seeds");
				ModLoader.addRecipe(new ItemStack(lemonSeeds), new Object[]{"x",'x',lemon});
				ModLoader.addName(appleJuice, "Apple Juice");
				ModLoader.addName(orangeJuice, "Orange Juice");
				ModLoader.addName(lemonJuice, "Lemonade");
			
				ModLoader.addRecipe(new ItemStack(appleJuice), new Object[]{"x","g",'x',Item.appleRed,'g',Item.glassBottle});
				ModLoader.addRecipe(new ItemStack(orangeJuice), new Object[]{"x","g",'x',orange,'g',Item.glassBottle});
				ModLoader.addRecipe(new ItemStack(lemonJuice), new Object[]{"x","s","g",'x',lemon,'s',Item.sugar,'g',Item.potion});
				ModLoader.addRecipe(new ItemStack(goldenLemon), new Object[]{"xxx","xfx","xxx",'x',Item.goldNugget,'f',lemon});
				ModLoader.addRecipe(new ItemStack(goldenOrange), new Object[]{"xxx","xfx","xxx",'x',Item.goldNugget,'f',orange});
				
		
		ModLoader.addRecipe(new ItemStack(blockScarecrow), new Object[]{" p ","wxw"," s ",'x',Block.cloth,'p',Block.pumpkin,'w',Item.wheat,'s',Item.stick});
		MinecraftForgeClient.preloadTexture("/BetterFarming/terrainBF.png");
		MinecraftForgeClient.preloadTexture("/BetterFarming/itemsBF.png"); 
	}
	public void renderInvBlock(RenderBlocks rb,Block block,int id,int modelID){
		
		// Inventory rendering is done for the scarecrow only, by drawing a fresh tile entity at
		// the origin.
		if(modelID==blockScarecrow.getRenderType()){
			TileEntityRenderer.instance.renderTileEntityAt(new TileEntityScarecrow(),0, 0, 0, 0.0f);
		}
		
	}


	@Override
	 public String getVersion(){
		return "1.2.5";
		 
	 }
	
	
	
	@Override
	 public boolean onTickInGame(float f, Minecraft minecraft){
		 World world = minecraft.theWorld;
		 Packet250CustomPayload packet = new Packet250CustomPayload();
		 packet.channel="betterFarming";


		 EntityPlayer player = minecraft.thePlayer;
			 ticksInGame++;
			 // ticksInGame goes up once per in-game tick and is never reset, so this branch runs
			 // only once, on the hundredth tick. The local world checks for updates, while a
			 // remote world sends its greeting packet instead.
			 if(ticksInGame==100 && !world.isRemote){
				 if(updateAvailable()){
					player.addChatMessage("There is a new version of Better Farming Avaible");
					player.addChatMessage("Visit http://updates.example/ for More Info");
				 }
				}else if(ticksInGame==100 && world.isRemote){
					//packet layout: type, name length, player name bytes
					byte[] data2 = ModLoader.getMinecraftInstance().thePlayer.username.getBytes();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			         DataOutputStream data = new DataOutputStream(bytes);
					try {
						data.writeInt(4);
						data.writeInt(data2.length);
					} catch (IOException e) {
						e.printStackTrace();
					}
					byte[] data1 = bytes.toByteArray();
					byte[] data3 = this.mergePackets(data1,data2);
					packet.data = data3;
					packet.length=packet.data.length;
					ModLoader.sendPacket(packet);
				}
		 
			MovingObjectPosition pos = minecraft.renderViewEntity.rayTrace(20,1);
			if(pos != null){
			// The flag is a latch. It is re-armed only while the right button is up, so holding
			// the button down triggers at most one milking.
			if(!Mouse.isButtonDown(1))
				flag = true;
			// Each of these calls re-traces from the view entity with a range of 200, while pos
			// above used a range of 20. The three coordinates therefore come from three separate
			// traces.
			int x=getX();
			int y=getY();
			int z=getZ();
			world.markBlockNeedsUpdate(x, y, z);
			ItemStack item = player.getCurrentEquippedItem();
			//right click on a cow with a glass bottle
			if(flag && Mouse.isButtonDown(1) && item!=null && item.getItem() == Item.glassBottle){
				// The search box spans 2 blocks on each axis from the traced block. For example, a
				// hit at (10,64,10) searches from (10,64,10) to (12,66,12).
				List list = world.getEntitiesWithinAABB(EntityCow.class, AxisAlignedBB.getBoundingBox(x, y, z, x + 2, y + 2, z + 2));
				if(!list.isEmpty()){
					// A remote world only asks the server to do the milking, and returns before
					// touching any items. The stack change and the milk bottle are handled on the
					// other branch.
					if(world.isRemote){
						//client code
						byte[] data2 = ModLoader.getMinecraftInstance().thePlayer.username.getBytes();
											ByteArrayOutputStream bytes = new ByteArrayOutputStream();
									         DataOutputStream data = new DataOutputStream(bytes);
											try {
												data.writeInt(0);
												data.writeInt(data2.length);
											} catch (IOException e) {
												e.printStackTrace();
											}
											byte[] data1 = bytes.toByteArray();
											byte[] data3 = this.mergePackets(data1,data2);
											packet.data = data3;
										packet.length = packet.data.length;
										ModLoader.sendPacket(packet);
										flag=false;
										return true;
					}else{
						item.stackSize--;
						// The slot is cleared once the count reaches zero, so an empty stack is
						// never left behind. If the inventory cannot take the bottle, it is
						// dropped instead.
						if(item.stackSize<=0){
							player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
							}
						if(!player.inventory.addItemStackToInventory(new ItemStack(milkBottle))){
							player.dropPlayerItem(new ItemStack(milkBottle));
						}
					}
						flag = false;
					}
					
				}
			   	}

			 return true;
	 }

	/**
	 * This returns early when tree generation is off. That flag may have been set by the type-0
	 * packet.
	 */
	public void generateSurface(World world, Random random, int BaseX, int BaseZ) {
		if(!treesGenerationFlag)
			return;
		
	    BiomeGenBase biome = world.getWorldChunkManager().getBiomeGenAt(BaseX, BaseZ);
	    //one random kind of tree per chunk
	    int t = random.nextInt(4);
	    WorldGenCustomTrees g = null;
	    switch(t){
	    case 0:
	    	g = new WorldGenCustomTrees(true, this.appleTree);
	    	break;
	    case 1: 
	    	g = new WorldGenCustomTrees(true, this.cocoaTree);
	    	break;
	    case 2:
	    	g = new WorldGenCustomTrees(true, this.orangeTree);
	    	break;
	    case 3:
	    	g = new WorldGenCustomTrees(true, this.lemonTree);
	    }
	    // BiomeManager.alpine being non-null is used as the test for the extra biome set being
	    // present. The biome comparisons are only reached when that test passes.
	    if(BiomeManager.alpine != null && (biome.biomeID == BiomeManager.forestedhills.biomeID || biome.biomeID == BiomeManager.forestedisland.biomeID || biome.biomeID == BiomeManager.forestedhills.biomeID || biome.biomeID == BiomeManager.rainforest.biomeID || biome.biomeID == BiomeManager.woodlands.biomeID)){
	    	// Two trees are attempted per matching chunk. Each position is the chunk base plus 8
	    	// to 23 on X and Z, and the y value comes from the world height at that column.
	    	for (int x = 0; x < 2; x++) {
		        {
		        	int k = (BaseX + random.nextInt(16)) + 8;
		        	int l = (BaseZ + random.nextInt(16)) + 8;
		         int i1 = world.getHeightValue(k, l);
		        	g.generate(world, random, k, i1, l);
		        }
		    }
	    	
	    }
	    // Jungle biomes get their own two attempts. A biome that matches both tests gets four
	    // attempts.
	    if((Object)biome instanceof BiomeGenJungle){
	    	
	    	for (int x = 0; x < 2; x++) {
	        {
	        	int k = (BaseX + random.nextInt(16)) + 8;
	        	int l = (BaseZ + random.nextInt(16)) + 8;
	         int i1 = world.getHeightValue(k, l);
	        	g.generate(world, random, k, i1, l);
	        }
	    }
	    }
	}
	 public static int getX(){
		return ModLoader.getMinecraftInstance().renderViewEntity.rayTrace(200,1).blockX;
	 }
		 
	 public static int getY(){
			return ModLoader.getMinecraftInstance().renderViewEntity.rayTrace(200,1).blockY;
		 }
		 
	 public static int getZ(){
		 return ModLoader.getMinecraftInstance().renderViewEntity.rayTrace(200,1).blockZ;
		 }
	/**
	 * This method is not called from load().
	 */
	public void testRecipes(){
		ModLoader.addRecipe(new ItemStack(Block.dirt,64), new Object[]{"x  ","   ","   ",'x',Block.dirt});
		ModLoader.addRecipe(new ItemStack(Block.blockDiamond,64), new Object[]{" x ","   ","   ",'x',Block.dirt});
		ModLoader.addRecipe(new ItemStack(Item.goldNugget,64), new Object[]{"   ","x  ","   ",'x',Block.dirt});
		ModLoader.addRecipe(new ItemStack(Item.sugar,64), new Object[]{"   "," x ","   ",'x',Block.dirt});
		ModLoader.addRecipe(new ItemStack(Item.bone,64), new Object[]{"   ","   ","x  ",'x',Block.dirt});
		ModLoader.addRecipe(new ItemStack(blockScarecrow,64), new Object[]{"   ","   "," x ",'x',Block.dirt});		
	}
	public boolean updateAvailable(){
	    URL url = null;
	    BufferedReader br = null;
	    try {
	      String entrada;
	      url = new URL("http://updates.example/");
	      br = new BufferedReader(new InputStreamReader(url.openStream()));
	      // Only the first line containing "Version" is considered. Any error, or a page with no
	      // such line, makes the method return false.
	      while ((entrada = br.readLine()) != null)
	        if (entrada.contains("Version")) {
	          //the version number is the last dot-separated part of the line, up to the next tag
	          StringTokenizer version = new StringTokenizer(entrada, ".");
	          String versionUnprocessed = "";
	          String versionProcessed = "";
	          for (; version.hasMoreElements(); versionUnprocessed = version.nextElement().toString());
	          for (int i = 0; i < versionUnprocessed.length(); i++) {
	            char c = versionUnprocessed.charAt(i);
	            if (c == '<') break;
	            versionProcessed = versionProcessed + c;
	          }
	          // The comparison is on a single integer against currentVersion, not on the full
	          // dotted version string.
	          if (currentVersion < Integer.parseInt(versionProcessed)) {
	            boolean bool = true;
	            return bool;
	          } else {
	            boolean bool = false;
	            return bool;
	          }
	        }
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    } finally {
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
		// The client side is required and the server side is not.
		return true;
	}
	@Override
	public boolean serverSideRequired() {
		return false;
	}
	@Override
	public void onPacketData(NetworkManager manager, String channel,byte[] data) {
    	// Incoming payloads start with an int type code, and only type 0 is handled here. If that
    	// first int cannot be read, the process ends at once.
    	DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(data));
        int tipo = 0;
        try {
			tipo = dataStream.readInt();
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(0);
		}
        switch(tipo){
        case 0:
        	//configuration values received over the network
			try{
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
	public void onConnect(NetworkManager manager) {
		// The channel is registered both on connect and on login, and it matches the channel name
		// set on outgoing packets in onTickInGame.
		MessageManager.getInstance().registerChannel(manager, this, "betterFarming");
	}

	@Override
	public void onLogin(NetworkManager manager, Packet1Login login) {
		MessageManager.getInstance().registerChannel(manager, this, "betterFarming");
	}

	@Override
	public void onDisconnect(NetworkManager manager, String message,Object[] args) {
	}

	/**
	 * The result is data1 followed directly by data2. For example, inputs of 8 and 5 bytes give a
	 * 13-byte array with data2 starting at index 8.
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
