/*
 * Does its work once, in load. Load fills the static item fields from id 5000 upward, creates the
 * seven blocks and keeps only the churn and quern, registers both tile entities and installs this
 * object as the GUI handler. The two helpers each register and name what they are given.
 * getGuiElement matches a screen id to the tile found at the clicked position.
 */
package unnamed;

import forge.IGuiHandler;
import forge.MinecraftForge;

/**
 * Creates and registers the churn, quern, salt, bush and fruit blocks, the items they drop and the
 * churn and quern tile entities, and opens the churn (GUI 0) and quern (GUI 1) screens.
 */
public class mod_Pamfood extends BaseMod implements IGuiHandler
{
	/**
	 * Set at the start of load, so it is null until load has run.
	 */
	public static mod_Pamfood instance;
	/**
	 * Hold the same objects that block registered; the other five blocks are not kept in any field
	 * here.
	 */
	public static pb pamChurn;
	public static pb pamQuern;

	/**
	 * Texture indices on /pam/pamfoodterrain.png, where the bushes take 130 to 175 and 194 to 239.
	 */
	public static int[] fruitTex = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
	/**
	 * The indices run on without a gap: fruit 0 to 15, warm fruit 16 to 31, churn 32 and 33, quern
	 * 34 and 35, and load gives the salt block 36.
	 */
	public static int[] fruitwarmTex = {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31};
	public static int[] churnTex = {32, 33};
	public static int[] quernTex = {34, 35};

	public static yr saltItem;
	public static yr honeyItem;
	public static yr beeswaxItem;
	public static yr blueberryItem;
	public static yr blackberryItem;
	public static yr raspberryItem;
	public static yr strawberryItem;
	public static yr sunflowerseedsItem;
	public static yr whitemushroomItem;
	public static yr cottonItem;
	public static yr candleberryItem;
	public static yr mangoItem;
	public static yr cocoabeanpodItem;
	public static yr walnutItem;
	public static yr pearItem;
	public static yr plumItem;
	public static yr oliveItem;
	public static yr cinnamonItem;
	public static yr kiwiItem;
	public static yr grapeItem;
	public static yr bananaItem;
	public static yr cherryItem;
	public static yr avacadoItem;
	public static yr nutmegItem;
	public static yr coconutItem;
	public static yr lemonItem;
	public static yr orangeItem;
	public static yr peachItem;
	public static yr limeItem;
	public static yr pomegranateItem;
	public static yr vanillabeanItem;
	public static yr peppercornItem;
	public static yr papayaItem;
	public static yr starfruitItem;

	public void load()
	{
		instance = this;

		// Item ids 5000 to 5033 and block ids 200 to 206 are clear of the other mods' defaults.
		saltItem = item(5000, "Salt");
		honeyItem = item(5001, "Honey");
		beeswaxItem = item(5002, "Beeswax");
		blueberryItem = item(5003, "Blueberry");
		blackberryItem = item(5004, "Blackberry");
		raspberryItem = item(5005, "Raspberry");
		strawberryItem = item(5006, "Strawberry");
		sunflowerseedsItem = item(5007, "Sunflower Seeds");
		whitemushroomItem = item(5008, "White Mushroom");
		cottonItem = item(5009, "Cotton");
		candleberryItem = item(5010, "Candleberry");
		mangoItem = item(5011, "Mango");
		cocoabeanpodItem = item(5012, "Cocoa Bean Pod");
		walnutItem = item(5013, "Walnut");
		pearItem = item(5014, "Pear");
		plumItem = item(5015, "Plum");
		oliveItem = item(5016, "Olive");
		cinnamonItem = item(5017, "Cinnamon");
		kiwiItem = item(5018, "Kiwi");
		grapeItem = item(5019, "Grape");
		bananaItem = item(5020, "Banana");
		cherryItem = item(5021, "Cherry");
		avacadoItem = item(5022, "Avacado");
		nutmegItem = item(5023, "Nutmeg");
		coconutItem = item(5024, "Coconut");
		lemonItem = item(5025, "Lemon");
		orangeItem = item(5026, "Orange");
		peachItem = item(5027, "Peach");
		limeItem = item(5028, "Lime");
		pomegranateItem = item(5029, "Pomegranate");
		vanillabeanItem = item(5030, "Vanilla Bean");
		peppercornItem = item(5031, "Peppercorn");
		papayaItem = item(5032, "Papaya");
		starfruitItem = item(5033, "Starfruit");

		pamChurn = block(new BlockPamChurn(200, false), "Churn");
		pamQuern = block(new BlockPamQuern(201, false), "Quern");
		block(new BlockPamSalt(202, 36), "Salt Block");
		block(new BlockPamBushes(203, 130), "Bush");
		block(new BlockPamBushesWarm(204, 194), "Warm Bush");
		block(new BlockPamFruit(205), "Fruit");
		block(new BlockPamFruitWarm(206), "Warm Fruit");

		ModLoader.registerTileEntity(TileEntityPamChurn.class, "PamChurn");
		ModLoader.registerTileEntity(TileEntityPamQuern.class, "PamQuern");
		MinecraftForge.setGuiHandler(this, this);
	}

	private static yr item(int id, String name)
	{
		// Keeps whatever yr.a returns rather than the new object, and names it with the same
		// string passed to a.
		yr item = new yr(id).a(name);
		ModLoader.addName(item, name);
		return item;
	}

	/**
	 * Returns its argument unchanged after a, registration and naming, so load can store the
	 * registered block itself.
	 */
	private static pb block(pb block, String name)
	{
		block.a(name);
		ModLoader.registerBlock(block);
		ModLoader.addName(block, name);
		return block;
	}

	/**
	 * The churn's screen (0) and the quern's (1) show the tile's slots over the player's.
	 */
	public Object getGuiElement(int id, yw player, xd world, int x, int y, int z)
	{
		kw tile = world.b(x, y, z);
		// && binds tighter than ||, so each id pairs with its own tile class. The quern tile
		// extends the churn's, so id 0 at a quern also passes, while id 1 at a churn does not.
		if (id == 0 && tile instanceof TileEntityPamChurn || id == 1 && tile instanceof TileEntityPamQuern)
		{
			// Both tile classes implement IInventory through the churn's, so the cast holds
			// whenever the check above passes.
			return new GuiChest(player.ap, (IInventory)tile);
		}
		// No tile, another tile type or any other id gives null.
		return null;
	}

	public String getVersion()
	{
		return "1.2.5";
	}
}
