package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

/**
 * A placeable block that, when right-clicked, clears itself and builds a wool base in one of six
 * team colours around its spot, with a stocked chest. The colour comes from the name passed to the
 * constructor.
 */
public class PaintballBlockBase extends Block implements ITextureProvider
{

/**
 * id is the block id. i is the first of three consecutive texture indices. s must be one of "Red",
 * "Orange", "Yellow", "Green", "Blue" or "Purple" for any colour lookup below to match.
 */
public PaintballBlockBase(int id, int i,String s)
{
	super(id,Material.wood);
	this.textureId = i;
	base_color = s;
}

    public void addCreativeItems(ArrayList itemList)
    {
        itemList.add(new ItemStack(this));
    }
private String base_color;

/**
 * The textureId indices point into this sheet rather than the default terrain sheet.
 */
public String getTextureFile()
{
	return "/Paintball/terrain.png";
}
/**
 * Side 1 is the top and side 0 the bottom. Each colour uses three consecutive indices in the
 * sheet. For example, textureId 16 gives top 16, sides 17 and bottom 18.
 */
public int getBlockTextureFromSide(int i)
{	if(i == 1)
{return textureId;}
	else if(i == 0)
	{return textureId + 2;}
	else return textureId + 1;}

public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
{
	if (!world.isRemote && world.isRemote)
		return false;
	else
	{
		{
    		// The block removes itself before the scan so that its own cell reads as air and does
    		// not count as an obstacle.
    		world.setBlock(i, j, k, 0);
    		// The scan box covers x and z within 3 of the block and y from j up to j+6. The floor
    		// layer at j-1 and the cells at offset 4 lie outside it, so whatever is there is
    		// overwritten without a check.
    		for (int x1 = i-3; x1 <= i+3; x1++)
    		{
        		for (int y1 = j; y1 <= j+6; y1++)
        		{
            		for (int z1 = k-3;  z1<= k+3; z1++)
            		{
            			if(world.getBlockId(x1, y1, z1) != 0)
            			{
            				// On finding any non-air cell, the base block of the same colour is
            				// put back and building is abandoned. If base_color matches none of
            				// the six names, the block stays removed.
            				if(base_color == "Red")
            					world.setBlock(i, j, k, mod_Paintball.RedBase.blockID);
            				else if(base_color == "Orange")
            					world.setBlock(i, j, k, mod_Paintball.OrangeBase.blockID);
            				else if(base_color == "Yellow")
            					world.setBlock(i, j, k, mod_Paintball.YellowBase.blockID);
            				else if(base_color == "Green")
            					world.setBlock(i, j, k, mod_Paintball.GreenBase.blockID);
            				else if(base_color == "Blue")
            					world.setBlock(i, j, k, mod_Paintball.BlueBase.blockID);
            				else if(base_color == "Purple")
            					world.setBlock(i, j, k, mod_Paintball.PurpleBase.blockID);
            				// The message goes to the local client's chat through the ModLoader
            				// instance.
            				ModLoader.getMinecraftInstance().ingameGUI.addChatMessage("Paintball: Not enough space! Try finding an area with less blocks.");
                			   return false;
            			}
            		}
        		}
    		}
    		// Building starts only after the whole box scan finds air, and the method then reports
    		// success.
    		this.spawnBlock(world, i, j, k, entityplayer);
    	}
		return true;
	}
}

public void spawnBlock(World world, int i, int j, int k, EntityPlayer player)
{
    int wool=0;
	int scanner=0;
	// The wool values follow the standard wool colour metadata: 14 red, 1 orange, 4 yellow, 13
	// green, 11 blue, 10 purple. If no name matches, wool stays 0 (white wool) and scanner stays
	// 0, so every "scanner" cell becomes air.
	if(base_color == "Red")
	{
		wool=14;
		scanner=mod_Paintball.RedScanner.blockID;
	}
	else if(base_color == "Orange")
	{
		wool=1;
		scanner=mod_Paintball.OrangeScanner.blockID;
	}
	else if(base_color == "Yellow")
	{
		wool=4;
		scanner=mod_Paintball.YellowScanner.blockID;
	}
	else if(base_color == "Green")
	{
		wool=13;
		scanner=mod_Paintball.GreenScanner.blockID;
	}
	else if(base_color == "Blue")
	{
		wool=11;
		scanner=mod_Paintball.BlueScanner.blockID;
	}
	else if(base_color == "Purple")
	{
		wool=10;
		scanner=mod_Paintball.PurpleScanner.blockID;
	}
	// The very first pass builds the whole base and returns
	for(int y = 0; y <= 9; y++)
	{
		for(int x = 0; x <= 7; x++)
		{
			for(int z = 0; z <= 9; z++)
			{
				
				// At x = 0 the first test fails, so the negated condition holds on the very first
				// pass.
				if(!(x >= 1 && x <= 7 && y >= 1 && y <= 5 && z >= 1 && z <= 7))
				{
					// This clears the base block's own cell again, because spawnBlock is public
					// and may be called without onBlockActivated having removed it first.
					world.setBlock(i,j,k, 0);
					// This is the floor at j-1, rows i-3..i+3 by k-3..k+3. It has four extra cells
					// at offset 4, at (i+1,k+4), (i+4,k-1), (i-1,k-4) and (i-4,k+1), which hold up
					// the outer scanners beside the doors.
					world.setBlockAndMetadata(i,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j-1,k+3, Block.wool.blockID, wool);
					
					world.setBlockAndMetadata(i,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j-1,k-3, Block.wool.blockID, wool);
					
					world.setBlockAndMetadata(i+1,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j-1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j-1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j-1,k-1, Block.wool.blockID, wool);
					
					world.setBlockAndMetadata(i-1,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j-1,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j-1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j-1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j-1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j-1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j-1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j-1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j-1,k+1, Block.wool.blockID, wool);



					world.setBlockAndMetadata(i,j,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j,k-3, Block.wool.blockID, wool);
					// Each door gets a scanner just inside it and another just outside on the
					// extended floor. For the door at (i+1,k+3), these are (i+1,k+2) and
					// (i+1,k+4).
					world.setBlock(i+1,j,k+2, scanner);
					world.setBlock(i+1,j,k+4, scanner);
					world.setBlockAndMetadata(i+1,j,k-3, Block.wool.blockID, wool);
					// The stair flight runs (i+2,j,k+1), (i+2,j+1,k), (i+2,j+2,k-1),
					// (i+2,j+3,k-2). It rises one block for each step toward -k, and all steps
					// share metadata 3 so they line up.
					world.setBlockAndMetadata(i+2,j,k+1, Block.stairsWood.blockID, 3);
					world.setBlock(i+2,j,k-1, scanner);
					world.setBlockAndMetadata(i+2,j,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j,k-2, Block.wool.blockID, wool);
					world.setBlock(i+4,j,k-1, scanner);
					world.setBlockAndMetadata(i-1,j,k+3, Block.wool.blockID, wool);
					world.setBlock(i-1,j,k-2, scanner);
					world.setBlock(i-1,j,k-4, scanner);
					world.setBlock(i-2,j,k, Block.workbench.blockID);
					world.setBlock(i-2,j,k+1, scanner);
					// The furnace and crafting table share the west side, next to the chest at
					// (i-2,k-2).
					world.setBlockAndMetadata(i-2,j,k-1, Block.furnace.blockID, 1);
					world.setBlock(i-2,j,k-2, Block.chest.blockID);
					// The tile entity is fetched right after the chest is placed, because it only
					// exists once the chest block is set. The fill code below depends on the cast
					// succeeding.
					TileEntityChest chest = (TileEntityChest)world.getBlockTileEntity(i-2,j,k-2);
					world.setBlockAndMetadata(i-2,j,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j,k-2, Block.wool.blockID, wool);
					world.setBlock(i-4,j,k+1, scanner);
					
					world.setBlockAndMetadata(i,j+1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j+1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+1,k, Block.stairsWood.blockID, 3);
					world.setBlockAndMetadata(i+2,j+1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+1,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+1,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+1,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+1,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+1,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+1,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+1,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+1,k-2, Block.wool.blockID, wool);

					world.setBlockAndMetadata(i,j+2,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j+2,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+2,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+2,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+2,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+2,k-1, Block.stairsWood.blockID, 3);
					world.setBlockAndMetadata(i+2,j+2,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+2,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+2,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+2,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+2,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+2,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+2,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+2,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+2,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+2,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+2,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+2,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+2,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+2,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+2,k-2, Block.wool.blockID, wool);
					
					// Layer j+3 is the roof. Glass at (i,k..k±2), (i-1,k) and (i-2,k) lets light
					// in.
					world.setBlock(i,j+3,k, Block.glass.blockID);
					world.setBlock(i,j+3,k+1, Block.glass.blockID);
					world.setBlock(i,j+3,k+2, Block.glass.blockID);
					world.setBlockAndMetadata(i,j+3,k+3, Block.wool.blockID, wool);
					world.setBlock(i,j+3,k-1, Block.glass.blockID);
					world.setBlock(i,j+3,k-2, Block.glass.blockID);
					world.setBlockAndMetadata(i,j+3,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+3,k-3, Block.wool.blockID, wool);
					
					// These three air cells in the roof layer sit above the lower stairs. They
					// give headroom and an opening onto the roof.
					world.setBlock(i+2,j+3,k, 0);
					world.setBlock(i+2,j+3,k+1, 0);
					world.setBlockAndMetadata(i+2,j+3,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+3,k+3, Block.wool.blockID, wool);
					world.setBlock(i+2,j+3,k-1, 0);
					world.setBlockAndMetadata(i+2,j+3,k-2, Block.stairsWood.blockID, 3);
					world.setBlockAndMetadata(i+2,j+3,k-3, Block.wool.blockID, wool);
					
					world.setBlockAndMetadata(i+3,j+3,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+3,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+3,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+3,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+3,k-2, Block.wool.blockID, wool);
					world.setBlock(i-1,j+3,k, Block.glass.blockID);
					world.setBlockAndMetadata(i-1,j+3,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+3,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+3,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+3,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+3,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+3,k-3, Block.wool.blockID, wool);
					
					world.setBlock(i-2,j+3,k, Block.glass.blockID);
					world.setBlockAndMetadata(i-2,j+3,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+3,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+3,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+3,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+3,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+3,k-3, Block.wool.blockID, wool);
					
					world.setBlockAndMetadata(i-3,j+3,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+3,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+3,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+3,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+3,k-2, Block.wool.blockID, wool);
					
					// Layers j+4 and j+5 form a parapet ring one step outside the walls. At j+5
					// only alternate cells are filled.
					world.setBlockAndMetadata(i,j+4,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i,j+4,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+4,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+4,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+4,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+2,j+4,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+4,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+4,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+4,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+4,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+4,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+4,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+4,k-2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+4,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+4,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+4,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-2,j+4,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+4,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+4,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+4,k, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+4,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+4,k+2, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+4,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+4,k-2, Block.wool.blockID, wool);
					
					world.setBlockAndMetadata(i+1,j+5,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+1,j+5,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+5,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+3,j+5,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+5,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i+4,j+5,k-1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+5,k+4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-1,j+5,k-4, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+5,k+3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-3,j+5,k-3, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+5,k+1, Block.wool.blockID, wool);
					world.setBlockAndMetadata(i-4,j+5,k-1, Block.wool.blockID, wool);


					// Door halves: lower parts use metadata 0-3, upper parts 8-11
					world.setBlockAndMetadata(i+1,j,k+3, Block.doorSteel.blockID, 3);
					world.setBlockAndMetadata(i+3,j,k-1, Block.doorSteel.blockID, 2);
					world.setBlockAndMetadata(i-1,j,k-3, Block.doorSteel.blockID, 1);
					world.setBlockAndMetadata(i-3,j,k+1, Block.doorSteel.blockID, 0);
					
					// Each upper half is its lower half plus 8 at the same column. The top-half
					// flag is the 8 bit and the low two bits give the facing. For example, lower 3
					// pairs with upper 11.
					world.setBlockAndMetadata(i+1,j+1,k+3, Block.doorSteel.blockID, 11);
					world.setBlockAndMetadata(i+3,j+1,k-1, Block.doorSteel.blockID, 10);
					world.setBlockAndMetadata(i-1,j+1,k-3, Block.doorSteel.blockID, 9);
					world.setBlockAndMetadata(i-3,j+1,k+1, Block.doorSteel.blockID, 8);
					// The chest slots form 3 rows of 9. Slots 0-4 start the top row, 13 is the
					// centre of the middle row, and 22-26 end the bottom row. If no colour
					// matches, the chest is left empty.
					if(base_color == "Red")
					{
						chest.setInventorySlotContents(0, new ItemStack(mod_Paintball.RedPod,1));
						chest.setInventorySlotContents(1, new ItemStack(mod_Paintball.RedWeaponRack,1));
						chest.setInventorySlotContents(2, new ItemStack(mod_Paintball.RedArmorRack,1));
						chest.setInventorySlotContents(3, new ItemStack(mod_Paintball.RedMedKit,1));
						chest.setInventorySlotContents(4, new ItemStack(mod_Paintball.RedBrush,1));
						chest.setInventorySlotContents(13, new ItemStack(mod_Paintball.RedFlag,1));
						chest.setInventorySlotContents(22, new ItemStack(mod_Paintball.RedPod,1));
						chest.setInventorySlotContents(23, new ItemStack(mod_Paintball.RedWeaponRack,1));
						chest.setInventorySlotContents(24, new ItemStack(mod_Paintball.RedArmorRack,1));
						chest.setInventorySlotContents(25, new ItemStack(mod_Paintball.RedMedKit,1));
						chest.setInventorySlotContents(26, new ItemStack(mod_Paintball.RedBrush,1));
					}
					else if(base_color == "Orange")
					{
						chest.setInventorySlotContents(0, new ItemStack(mod_Paintball.OrangePod,1));
						chest.setInventorySlotContents(1, new ItemStack(mod_Paintball.OrangeWeaponRack,1));
						chest.setInventorySlotContents(2, new ItemStack(mod_Paintball.OrangeArmorRack,1));
						chest.setInventorySlotContents(3, new ItemStack(mod_Paintball.OrangeMedKit,1));
						chest.setInventorySlotContents(4, new ItemStack(mod_Paintball.OrangeBrush,1));
						chest.setInventorySlotContents(13, new ItemStack(mod_Paintball.OrangeFlag,1));
						chest.setInventorySlotContents(22, new ItemStack(mod_Paintball.OrangePod,1));
						chest.setInventorySlotContents(23, new ItemStack(mod_Paintball.OrangeWeaponRack,1));
						chest.setInventorySlotContents(24, new ItemStack(mod_Paintball.OrangeArmorRack,1));
						chest.setInventorySlotContents(25, new ItemStack(mod_Paintball.OrangeMedKit,1));
						chest.setInventorySlotContents(26, new ItemStack(mod_Paintball.OrangeBrush,1));
					}
					else if(base_color == "Yellow")
					{
						chest.setInventorySlotContents(0, new ItemStack(mod_Paintball.YellowPod,1));
						chest.setInventorySlotContents(1, new ItemStack(mod_Paintball.YellowWeaponRack,1));
						chest.setInventorySlotContents(2, new ItemStack(mod_Paintball.YellowArmorRack,1));
						chest.setInventorySlotContents(3, new ItemStack(mod_Paintball.YellowMedKit,1));
						chest.setInventorySlotContents(4, new ItemStack(mod_Paintball.YellowBrush,1));
						chest.setInventorySlotContents(13, new ItemStack(mod_Paintball.YellowFlag,1));
						chest.setInventorySlotContents(22, new ItemStack(mod_Paintball.YellowPod,1));
						chest.setInventorySlotContents(23, new ItemStack(mod_Paintball.YellowWeaponRack,1));
						chest.setInventorySlotContents(24, new ItemStack(mod_Paintball.YellowArmorRack,1));
						chest.setInventorySlotContents(25, new ItemStack(mod_Paintball.YellowMedKit,1));
						chest.setInventorySlotContents(26, new ItemStack(mod_Paintball.YellowBrush,1));
					}
					else if(base_color == "Green")
					{
						chest.setInventorySlotContents(0, new ItemStack(mod_Paintball.GreenPod,1));
						chest.setInventorySlotContents(1, new ItemStack(mod_Paintball.GreenWeaponRack,1));
						chest.setInventorySlotContents(2, new ItemStack(mod_Paintball.GreenArmorRack,1));
						chest.setInventorySlotContents(3, new ItemStack(mod_Paintball.GreenMedKit,1));
						chest.setInventorySlotContents(4, new ItemStack(mod_Paintball.GreenBrush,1));
						chest.setInventorySlotContents(13, new ItemStack(mod_Paintball.GreenFlag,1));
						chest.setInventorySlotContents(22, new ItemStack(mod_Paintball.GreenPod,1));
						chest.setInventorySlotContents(23, new ItemStack(mod_Paintball.GreenWeaponRack,1));
						chest.setInventorySlotContents(24, new ItemStack(mod_Paintball.GreenArmorRack,1));
						chest.setInventorySlotContents(25, new ItemStack(mod_Paintball.GreenMedKit,1));
						chest.setInventorySlotContents(26, new ItemStack(mod_Paintball.GreenBrush,1));
					}
					else if(base_color == "Blue")
					{
						chest.setInventorySlotContents(0, new ItemStack(mod_Paintball.BluePod,1));
						chest.setInventorySlotContents(1, new ItemStack(mod_Paintball.BlueWeaponRack,1));
						chest.setInventorySlotContents(2, new ItemStack(mod_Paintball.BlueArmorRack,1));
						chest.setInventorySlotContents(3, new ItemStack(mod_Paintball.BlueMedKit,1));
						chest.setInventorySlotContents(4, new ItemStack(mod_Paintball.BlueBrush,1));
						chest.setInventorySlotContents(13, new ItemStack(mod_Paintball.BlueFlag,1));
						chest.setInventorySlotContents(22, new ItemStack(mod_Paintball.BluePod,1));
						chest.setInventorySlotContents(23, new ItemStack(mod_Paintball.BlueWeaponRack,1));
						chest.setInventorySlotContents(24, new ItemStack(mod_Paintball.BlueArmorRack,1));
						chest.setInventorySlotContents(25, new ItemStack(mod_Paintball.BlueMedKit,1));
						chest.setInventorySlotContents(26, new ItemStack(mod_Paintball.BlueBrush,1));
					}
					else if(base_color == "Purple")
					{
						chest.setInventorySlotContents(0, new ItemStack(mod_Paintball.PurplePod,1));
						chest.setInventorySlotContents(1, new ItemStack(mod_Paintball.PurpleWeaponRack,1));
						chest.setInventorySlotContents(2, new ItemStack(mod_Paintball.PurpleArmorRack,1));
						chest.setInventorySlotContents(3, new ItemStack(mod_Paintball.PurpleMedKit,1));
						chest.setInventorySlotContents(4, new ItemStack(mod_Paintball.PurpleBrush,1));
						chest.setInventorySlotContents(13, new ItemStack(mod_Paintball.PurpleFlag,1));
						chest.setInventorySlotContents(22, new ItemStack(mod_Paintball.PurplePod,1));
						chest.setInventorySlotContents(23, new ItemStack(mod_Paintball.PurpleWeaponRack,1));
						chest.setInventorySlotContents(24, new ItemStack(mod_Paintball.PurpleArmorRack,1));
						chest.setInventorySlotContents(25, new ItemStack(mod_Paintball.PurpleMedKit,1));
						chest.setInventorySlotContents(26, new ItemStack(mod_Paintball.PurpleBrush,1));
					}

					// The return comes after every block and chest item is set, so nothing runs
					// for later loop indices.
					return;
				}
			}
		}
	}
}

public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving)
{
    // The yaw is mapped to four facings 0-3. For example, yaw 90 gives 1 + 2.5 = 3.5, which floors
    // to 3. Yaw 0 gives 2. Yaw -90 gives 1.5, which floors to 1. The & 3 wraps negative and
    // over-range results, so yaw -450 gives -2.5, floors to -3, and -3 & 3 = 1.
    int l = MathHelper.floor_double((double)((entityliving.rotationYaw * 4F) / 360F) + 2.5D) & 3;
    world.setBlockMetadata(i, j, k, l);
}
}
