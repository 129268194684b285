/*
 * Defines a block that, when b is called for its position, removes itself and then either builds a
 * fixed base of coloured wool, glass, stairs, doors and furnishings around that spot or puts
 * itself back if the space is taken. The colour string given to the constructor is the only state
 * the building code uses: b, spawnBlock and the chest fill all branch on it to pick the
 * replacement block, the wool metadata, the scanner block and the chest items. b runs the space
 * check and calls spawnBlock only if it passes. spawnBlock writes the structure layer by layer,
 * from the floor at j-1 up to j+5, and then fills the chest it placed. a_ picks one of three
 * textures by side, and a stores a value derived from the placing entity.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

/**
 * Extends pb and also supplies its own texture sheet through ITextureProvider.
 */
public class PaintballBlockBase extends pb implements ITextureProvider
{

/**
 * id is the block id. textureId is the first of three consecutive texture indices. color must be
 * one of "Red", "Orange", "Yellow", "Green", "Blue" or "Purple" for any colour lookup below to
 * match.
 */
public PaintballBlockBase(int id, int textureId,String color)
{
	// Passes the id and acn.wood to the pb constructor.
	super(id,acn.wood);
	// bN becomes the first of the three texture indices that a_ offsets from.
	this.bN = textureId;
	// Every colour branch below compares against this string. If it matches none of the six names,
	// no branch runs.
	base_color = color;
}

    /**
     * Adds one aan built from this block to the given list.
     */
    public void addCreativeItems(ArrayList itemList)
    {
        itemList.add(new aan(this));
    }
/**
 * The colour name that selects the variant of every block, item and metadata used by b and
 * spawnBlock.
 */
private String base_color;

/**
 * Path of the texture sheet that the indices from a_ point into.
 */
public String getTextureFile()
{
	return "/Paintball/terrain.png";
}
/**
 * Side 1 gets bN, side 0 gets bN + 2, and every other side gets bN + 1. For example, with
 * textureId 16, side 1 uses 16, side 0 uses 18 and sides 2 to 5 use 17.
 */
public int a_(int side)
{	if(side == 1)
{return bN;}
	else if(side == 0)
	{return bN + 2;}
	else return bN + 1;}

/**
 * Returns true after the base is built, or false after putting the block back when the space check
 * finds anything.
 */
public boolean b(xd world, int i, int j, int k, yw entityplayer)
{
	if (!world.F && world.F)
		return false;
	else
	{
		{
    		// Clears this block first, so the scan below, which includes (i, j, k), does not count
    		// the block itself as an obstruction.
    		world.d(i, j, k, 0);
    		// The scan covers x from i-3 to i+3, y from j to j+6 and z from k-3 to k+3. That is 7
    		// by 7 by 7, or 343 positions.
    		for (int x1 = i-3; x1 <= i+3; x1++)
    		{
        		for (int y1 = j; y1 <= j+6; y1++)
        		{
            		for (int z1 = k-3;  z1<= k+3; z1++)
            		{
            			// Any nonzero value at a scanned position stops the build at the first one
            			// found.
            			if(world.a(x1, y1, z1) != 0)
            			{
            				// Puts back this colour's base block at the position cleared above, so
            				// a failed attempt leaves the block where it was.
            				if(base_color == "Red")
            					world.d(i, j, k, mod_Paintball.RedBase.bO);
            				else if(base_color == "Orange")
            					world.d(i, j, k, mod_Paintball.OrangeBase.bO);
            				else if(base_color == "Yellow")
            					world.d(i, j, k, mod_Paintball.YellowBase.bO);
            				else if(base_color == "Green")
            					world.d(i, j, k, mod_Paintball.GreenBase.bO);
            				else if(base_color == "Blue")
            					world.d(i, j, k, mod_Paintball.BlueBase.bO);
            				else if(base_color == "Purple")
            					world.d(i, j, k, mod_Paintball.PurpleBase.bO);
            				// After the message, returning false leaves the area exactly as it
            				// was, apart from the restored base block.
            				ModLoader.getMinecraftInstance().h.b("Paintball: Not enough space! Try finding an area with less blocks.");
                			   return false;
            			}
            		}
        		}
    		}
    		// Runs only when every scanned position read 0.
    		this.spawnBlock(world, i, j, k, entityplayer);
    	}
		return true;
	}
}

/**
 * Builds the structure centred on (i, j, k). The base block must already be gone or be removable,
 * because the first write sets (i, j, k) to 0.
 */
public void spawnBlock(xd world, int i, int j, int k, yw player)
{
    // wool is the metadata passed with every pb.ab.bO placement. scanner is the block id of this
    // colour's scanner. Both stay 0 if the colour matches none of the six names.
    int wool=0;
	int scanner=0;
	if(base_color == "Red")
	{
		wool=14;
		scanner=mod_Paintball.RedScanner.bO;
	}
	else if(base_color == "Orange")
	{
		wool=1;
		scanner=mod_Paintball.OrangeScanner.bO;
	}
	else if(base_color == "Yellow")
	{
		wool=4;
		scanner=mod_Paintball.YellowScanner.bO;
	}
	else if(base_color == "Green")
	{
		wool=13;
		scanner=mod_Paintball.GreenScanner.bO;
	}
	else if(base_color == "Blue")
	{
		wool=11;
		scanner=mod_Paintball.BlueScanner.bO;
	}
	else if(base_color == "Purple")
	{
		wool=10;
		scanner=mod_Paintball.PurpleScanner.bO;
	}
	// The very first pass builds the whole base and returns
	for(int y = 0; y <= 9; y++)
	{
		for(int x = 0; x <= 7; x++)
		{
			for(int z = 0; z <= 9; z++)
			{
				
				// At x = 0 the test x >= 1 fails, so the negated condition is true on the very
				// first pass.
				if(!(x >= 1 && x <= 7 && y >= 1 && y <= 5 && z >= 1 && z <= 7))
				{
					// Clears the centre cell again, because spawnBlock may be called without b
					// having removed it.
					world.d(i,j,k, 0);
					// Layer j-1 is the floor, laid as wool cells around (i, k).
					world.d(i,j-1,k, pb.ab.bO, wool);
					world.d(i,j-1,k+1, pb.ab.bO, wool);
					world.d(i,j-1,k+2, pb.ab.bO, wool);
					world.d(i,j-1,k+3, pb.ab.bO, wool);
					
					world.d(i,j-1,k-1, pb.ab.bO, wool);
					world.d(i,j-1,k-2, pb.ab.bO, wool);
					world.d(i,j-1,k-3, pb.ab.bO, wool);
					
					world.d(i+1,j-1,k, pb.ab.bO, wool);
					world.d(i+1,j-1,k+1, pb.ab.bO, wool);
					world.d(i+1,j-1,k+2, pb.ab.bO, wool);
					world.d(i+1,j-1,k+3, pb.ab.bO, wool);
					world.d(i+1,j-1,k+4, pb.ab.bO, wool);
					world.d(i+1,j-1,k-1, pb.ab.bO, wool);
					world.d(i+1,j-1,k-2, pb.ab.bO, wool);
					world.d(i+1,j-1,k-3, pb.ab.bO, wool);
					world.d(i+2,j-1,k, pb.ab.bO, wool);
					world.d(i+2,j-1,k+1, pb.ab.bO, wool);
					world.d(i+2,j-1,k+2, pb.ab.bO, wool);
					world.d(i+2,j-1,k+3, pb.ab.bO, wool);
					world.d(i+2,j-1,k-1, pb.ab.bO, wool);
					world.d(i+2,j-1,k-2, pb.ab.bO, wool);
					world.d(i+2,j-1,k-3, pb.ab.bO, wool);
					world.d(i+3,j-1,k, pb.ab.bO, wool);
					world.d(i+3,j-1,k+1, pb.ab.bO, wool);
					world.d(i+3,j-1,k+2, pb.ab.bO, wool);
					world.d(i+3,j-1,k-1, pb.ab.bO, wool);
					world.d(i+3,j-1,k-2, pb.ab.bO, wool);
					world.d(i+4,j-1,k-1, pb.ab.bO, wool);
					
					world.d(i-1,j-1,k, pb.ab.bO, wool);
					world.d(i-1,j-1,k+1, pb.ab.bO, wool);
					world.d(i-1,j-1,k+2, pb.ab.bO, wool);
					world.d(i-1,j-1,k+3, pb.ab.bO, wool);
					world.d(i-1,j-1,k-1, pb.ab.bO, wool);
					world.d(i-1,j-1,k-2, pb.ab.bO, wool);
					world.d(i-1,j-1,k-3, pb.ab.bO, wool);
					world.d(i-1,j-1,k-4, pb.ab.bO, wool);
					world.d(i-2,j-1,k, pb.ab.bO, wool);
					world.d(i-2,j-1,k+1, pb.ab.bO, wool);
					world.d(i-2,j-1,k+2, pb.ab.bO, wool);
					world.d(i-2,j-1,k+3, pb.ab.bO, wool);
					world.d(i-2,j-1,k-1, pb.ab.bO, wool);
					world.d(i-2,j-1,k-2, pb.ab.bO, wool);
					world.d(i-2,j-1,k-3, pb.ab.bO, wool);
					world.d(i-3,j-1,k, pb.ab.bO, wool);
					world.d(i-3,j-1,k+1, pb.ab.bO, wool);
					world.d(i-3,j-1,k+2, pb.ab.bO, wool);
					world.d(i-3,j-1,k-1, pb.ab.bO, wool);
					world.d(i-3,j-1,k-2, pb.ab.bO, wool);
					world.d(i-4,j-1,k+1, pb.ab.bO, wool);



					// Layer j is the ground-level ring of walls. Scanner blocks, a workbench, a
					// furnace with metadata 1 and a chest are placed at fixed offsets inside it.
					world.d(i,j,k+3, pb.ab.bO, wool);
					world.d(i,j,k-3, pb.ab.bO, wool);
					world.d(i+1,j,k+2, scanner);
					world.d(i+1,j,k+4, scanner);
					world.d(i+1,j,k-3, pb.ab.bO, wool);
					// The stairs at (i+2, j, k+1), (i+2, j+1, k), (i+2, j+2, k-1) and (i+2, j+3,
					// k-2) each rise one level and step one cell toward -k, forming a staircase.
					world.d(i+2,j,k+1, pb.stairsWood.bO, 3);
					world.d(i+2,j,k-1, scanner);
					world.d(i+2,j,k+3, pb.ab.bO, wool);
					world.d(i+2,j,k-3, pb.ab.bO, wool);
					world.d(i+3,j,k, pb.ab.bO, wool);
					world.d(i+3,j,k+1, pb.ab.bO, wool);
					world.d(i+3,j,k+2, pb.ab.bO, wool);
					world.d(i+3,j,k-2, pb.ab.bO, wool);
					world.d(i+4,j,k-1, scanner);
					world.d(i-1,j,k+3, pb.ab.bO, wool);
					world.d(i-1,j,k-2, scanner);
					world.d(i-1,j,k-4, scanner);
					world.d(i-2,j,k, pb.workbench.bO);
					world.d(i-2,j,k+1, scanner);
					world.d(i-2,j,k-1, pb.furnace.bO, 1);
					world.d(i-2,j,k-2, pb.chest.bO);
					// Must come after the chest placement on the line above, so that a chest
					// exists at (i-2, j, k-2) when the cast runs. The same reference is filled at
					// the end of this pass.
					TileEntityChest chest = (TileEntityChest)world.b(i-2,j,k-2);
					world.d(i-2,j,k+3, pb.ab.bO, wool);
					world.d(i-2,j,k-3, pb.ab.bO, wool);
					world.d(i-3,j,k, pb.ab.bO, wool);
					world.d(i-3,j,k+2, pb.ab.bO, wool);
					world.d(i-3,j,k-1, pb.ab.bO, wool);
					world.d(i-3,j,k-2, pb.ab.bO, wool);
					world.d(i-4,j,k+1, scanner);
					
					// Layer j+1 repeats most of the wall ring from layer j.
					world.d(i,j+1,k+3, pb.ab.bO, wool);
					world.d(i,j+1,k-3, pb.ab.bO, wool);
					world.d(i+1,j+1,k-3, pb.ab.bO, wool);
					world.d(i+2,j+1,k, pb.stairsWood.bO, 3);
					world.d(i+2,j+1,k+3, pb.ab.bO, wool);
					world.d(i+2,j+1,k-3, pb.ab.bO, wool);
					world.d(i+3,j+1,k, pb.ab.bO, wool);
					world.d(i+3,j+1,k+1, pb.ab.bO, wool);
					world.d(i+3,j+1,k+2, pb.ab.bO, wool);
					world.d(i+3,j+1,k-2, pb.ab.bO, wool);
					world.d(i-1,j+1,k+3, pb.ab.bO, wool);
					world.d(i-2,j+1,k+3, pb.ab.bO, wool);
					world.d(i-2,j+1,k-3, pb.ab.bO, wool);
					world.d(i-3,j+1,k, pb.ab.bO, wool);
					world.d(i-3,j+1,k+2, pb.ab.bO, wool);
					world.d(i-3,j+1,k-1, pb.ab.bO, wool);
					world.d(i-3,j+1,k-2, pb.ab.bO, wool);

					// Layer j+2 closes the wall ring, including wool at corners left open lower
					// down.
					world.d(i,j+2,k+3, pb.ab.bO, wool);
					world.d(i,j+2,k-3, pb.ab.bO, wool);
					world.d(i+1,j+2,k+3, pb.ab.bO, wool);
					world.d(i+1,j+2,k-3, pb.ab.bO, wool);
					world.d(i+2,j+2,k+3, pb.ab.bO, wool);
					world.d(i+2,j+2,k-1, pb.stairsWood.bO, 3);
					world.d(i+2,j+2,k-3, pb.ab.bO, wool);
					world.d(i+3,j+2,k, pb.ab.bO, wool);
					world.d(i+3,j+2,k+1, pb.ab.bO, wool);
					world.d(i+3,j+2,k+2, pb.ab.bO, wool);
					world.d(i+3,j+2,k-1, pb.ab.bO, wool);
					world.d(i+3,j+2,k-2, pb.ab.bO, wool);
					world.d(i-1,j+2,k+3, pb.ab.bO, wool);
					world.d(i-1,j+2,k-3, pb.ab.bO, wool);
					world.d(i-2,j+2,k+3, pb.ab.bO, wool);
					world.d(i-2,j+2,k-3, pb.ab.bO, wool);
					world.d(i-3,j+2,k, pb.ab.bO, wool);
					world.d(i-3,j+2,k+1, pb.ab.bO, wool);
					world.d(i-3,j+2,k+2, pb.ab.bO, wool);
					world.d(i-3,j+2,k-1, pb.ab.bO, wool);
					world.d(i-3,j+2,k-2, pb.ab.bO, wool);
					
					// Layer j+3 is the roof. Glass fills part of the row at i, and the rest is
					// wool.
					world.d(i,j+3,k, pb.glass.bO);
					world.d(i,j+3,k+1, pb.glass.bO);
					world.d(i,j+3,k+2, pb.glass.bO);
					world.d(i,j+3,k+3, pb.ab.bO, wool);
					world.d(i,j+3,k-1, pb.glass.bO);
					world.d(i,j+3,k-2, pb.glass.bO);
					world.d(i,j+3,k-3, pb.ab.bO, wool);
					world.d(i+1,j+3,k, pb.ab.bO, wool);
					world.d(i+1,j+3,k+1, pb.ab.bO, wool);
					world.d(i+1,j+3,k+2, pb.ab.bO, wool);
					world.d(i+1,j+3,k+3, pb.ab.bO, wool);
					world.d(i+1,j+3,k-1, pb.ab.bO, wool);
					world.d(i+1,j+3,k-2, pb.ab.bO, wool);
					world.d(i+1,j+3,k-3, pb.ab.bO, wool);
					
					// These zeroed cells above the staircase leave an opening in the roof layer,
					// next to the top stair at (i+2, j+3, k-2).
					world.d(i+2,j+3,k, 0);
					world.d(i+2,j+3,k+1, 0);
					world.d(i+2,j+3,k+2, pb.ab.bO, wool);
					world.d(i+2,j+3,k+3, pb.ab.bO, wool);
					world.d(i+2,j+3,k-1, 0);
					world.d(i+2,j+3,k-2, pb.stairsWood.bO, 3);
					world.d(i+2,j+3,k-3, pb.ab.bO, wool);
					
					world.d(i+3,j+3,k, pb.ab.bO, wool);
					world.d(i+3,j+3,k+1, pb.ab.bO, wool);
					world.d(i+3,j+3,k+2, pb.ab.bO, wool);
					world.d(i+3,j+3,k-1, pb.ab.bO, wool);
					world.d(i+3,j+3,k-2, pb.ab.bO, wool);
					world.d(i-1,j+3,k, pb.glass.bO);
					world.d(i-1,j+3,k+1, pb.ab.bO, wool);
					world.d(i-1,j+3,k+2, pb.ab.bO, wool);
					world.d(i-1,j+3,k+3, pb.ab.bO, wool);
					world.d(i-1,j+3,k-1, pb.ab.bO, wool);
					world.d(i-1,j+3,k-2, pb.ab.bO, wool);
					world.d(i-1,j+3,k-3, pb.ab.bO, wool);
					
					world.d(i-2,j+3,k, pb.glass.bO);
					world.d(i-2,j+3,k+1, pb.ab.bO, wool);
					world.d(i-2,j+3,k+2, pb.ab.bO, wool);
					world.d(i-2,j+3,k+3, pb.ab.bO, wool);
					world.d(i-2,j+3,k-1, pb.ab.bO, wool);
					world.d(i-2,j+3,k-2, pb.ab.bO, wool);
					world.d(i-2,j+3,k-3, pb.ab.bO, wool);
					
					world.d(i-3,j+3,k, pb.ab.bO, wool);
					world.d(i-3,j+3,k+1, pb.ab.bO, wool);
					world.d(i-3,j+3,k+2, pb.ab.bO, wool);
					world.d(i-3,j+3,k-1, pb.ab.bO, wool);
					world.d(i-3,j+3,k-2, pb.ab.bO, wool);
					
					// Layer j+4 is a wider ring, reaching offset 4 on each axis, around the roof.
					world.d(i,j+4,k+4, pb.ab.bO, wool);
					world.d(i,j+4,k-4, pb.ab.bO, wool);
					world.d(i+1,j+4,k+4, pb.ab.bO, wool);
					world.d(i+1,j+4,k-4, pb.ab.bO, wool);
					world.d(i+2,j+4,k+4, pb.ab.bO, wool);
					world.d(i+2,j+4,k-4, pb.ab.bO, wool);
					world.d(i+3,j+4,k+3, pb.ab.bO, wool);
					world.d(i+3,j+4,k-3, pb.ab.bO, wool);
					world.d(i+4,j+4,k, pb.ab.bO, wool);
					world.d(i+4,j+4,k+1, pb.ab.bO, wool);
					world.d(i+4,j+4,k+2, pb.ab.bO, wool);
					world.d(i+4,j+4,k-1, pb.ab.bO, wool);
					world.d(i+4,j+4,k-2, pb.ab.bO, wool);
					world.d(i-1,j+4,k+4, pb.ab.bO, wool);
					world.d(i-1,j+4,k-4, pb.ab.bO, wool);
					world.d(i-2,j+4,k+4, pb.ab.bO, wool);
					world.d(i-2,j+4,k-4, pb.ab.bO, wool);
					world.d(i-3,j+4,k+3, pb.ab.bO, wool);
					world.d(i-3,j+4,k-3, pb.ab.bO, wool);
					world.d(i-4,j+4,k, pb.ab.bO, wool);
					world.d(i-4,j+4,k+1, pb.ab.bO, wool);
					world.d(i-4,j+4,k+2, pb.ab.bO, wool);
					world.d(i-4,j+4,k-1, pb.ab.bO, wool);
					world.d(i-4,j+4,k-2, pb.ab.bO, wool);
					
					// Layer j+5 places single wool blocks on top of the j+4 ring at fixed points.
					world.d(i+1,j+5,k+4, pb.ab.bO, wool);
					world.d(i+1,j+5,k-4, pb.ab.bO, wool);
					world.d(i+3,j+5,k+3, pb.ab.bO, wool);
					world.d(i+3,j+5,k-3, pb.ab.bO, wool);
					world.d(i+4,j+5,k+1, pb.ab.bO, wool);
					world.d(i+4,j+5,k-1, pb.ab.bO, wool);
					world.d(i-1,j+5,k+4, pb.ab.bO, wool);
					world.d(i-1,j+5,k-4, pb.ab.bO, wool);
					world.d(i-3,j+5,k+3, pb.ab.bO, wool);
					world.d(i-3,j+5,k-3, pb.ab.bO, wool);
					world.d(i-4,j+5,k+1, pb.ab.bO, wool);
					world.d(i-4,j+5,k-1, pb.ab.bO, wool);


					// Door halves: lower parts use metadata 0-3, upper parts 8-11
					world.d(i+1,j,k+3, pb.doorSteel.bO, 3);
					// The four doors sit one per side, at (+1, +3), (+3, -1), (-1, -3) and (-3,
					// +1) in (x, z).
					world.d(i+3,j,k-1, pb.doorSteel.bO, 2);
					world.d(i-1,j,k-3, pb.doorSteel.bO, 1);
					world.d(i-3,j,k+1, pb.doorSteel.bO, 0);
					
					// Each upper half goes one level above its lower half, with the lower metadata
					// plus 8. For example, 3 becomes 11 at (i+1, k+3).
					world.d(i+1,j+1,k+3, pb.doorSteel.bO, 11);
					world.d(i+3,j+1,k-1, pb.doorSteel.bO, 10);
					world.d(i-1,j+1,k-3, pb.doorSteel.bO, 9);
					world.d(i-3,j+1,k+1, pb.doorSteel.bO, 8);
					// For a 27-slot chest, slots 0 to 4 and 22 to 26 get the same five items
					// twice, and slot 13 gets the flag. No slot is filled if the colour matches
					// none of the branches.
					if(base_color == "Red")
					{
						chest.a(0, new aan(mod_Paintball.RedPod,1));
						chest.a(1, new aan(mod_Paintball.RedWeaponRack,1));
						chest.a(2, new aan(mod_Paintball.RedArmorRack,1));
						chest.a(3, new aan(mod_Paintball.RedMedKit,1));
						chest.a(4, new aan(mod_Paintball.RedBrush,1));
						chest.a(13, new aan(mod_Paintball.RedFlag,1));
						chest.a(22, new aan(mod_Paintball.RedPod,1));
						chest.a(23, new aan(mod_Paintball.RedWeaponRack,1));
						chest.a(24, new aan(mod_Paintball.RedArmorRack,1));
						chest.a(25, new aan(mod_Paintball.RedMedKit,1));
						chest.a(26, new aan(mod_Paintball.RedBrush,1));
					}
					else if(base_color == "Orange")
					{
						chest.a(0, new aan(mod_Paintball.OrangePod,1));
						chest.a(1, new aan(mod_Paintball.OrangeWeaponRack,1));
						chest.a(2, new aan(mod_Paintball.OrangeArmorRack,1));
						chest.a(3, new aan(mod_Paintball.OrangeMedKit,1));
						chest.a(4, new aan(mod_Paintball.OrangeBrush,1));
						chest.a(13, new aan(mod_Paintball.OrangeFlag,1));
						chest.a(22, new aan(mod_Paintball.OrangePod,1));
						chest.a(23, new aan(mod_Paintball.OrangeWeaponRack,1));
						chest.a(24, new aan(mod_Paintball.OrangeArmorRack,1));
						chest.a(25, new aan(mod_Paintball.OrangeMedKit,1));
						chest.a(26, new aan(mod_Paintball.OrangeBrush,1));
					}
					else if(base_color == "Yellow")
					{
						chest.a(0, new aan(mod_Paintball.YellowPod,1));
						chest.a(1, new aan(mod_Paintball.YellowWeaponRack,1));
						chest.a(2, new aan(mod_Paintball.YellowArmorRack,1));
						chest.a(3, new aan(mod_Paintball.YellowMedKit,1));
						chest.a(4, new aan(mod_Paintball.YellowBrush,1));
						chest.a(13, new aan(mod_Paintball.YellowFlag,1));
						chest.a(22, new aan(mod_Paintball.YellowPod,1));
						chest.a(23, new aan(mod_Paintball.YellowWeaponRack,1));
						chest.a(24, new aan(mod_Paintball.YellowArmorRack,1));
						chest.a(25, new aan(mod_Paintball.YellowMedKit,1));
						chest.a(26, new aan(mod_Paintball.YellowBrush,1));
					}
					else if(base_color == "Green")
					{
						chest.a(0, new aan(mod_Paintball.GreenPod,1));
						chest.a(1, new aan(mod_Paintball.GreenWeaponRack,1));
						chest.a(2, new aan(mod_Paintball.GreenArmorRack,1));
						chest.a(3, new aan(mod_Paintball.GreenMedKit,1));
						chest.a(4, new aan(mod_Paintball.GreenBrush,1));
						chest.a(13, new aan(mod_Paintball.GreenFlag,1));
						chest.a(22, new aan(mod_Paintball.GreenPod,1));
						chest.a(23, new aan(mod_Paintball.GreenWeaponRack,1));
						chest.a(24, new aan(mod_Paintball.GreenArmorRack,1));
						chest.a(25, new aan(mod_Paintball.GreenMedKit,1));
						chest.a(26, new aan(mod_Paintball.GreenBrush,1));
					}
					else if(base_color == "Blue")
					{
						chest.a(0, new aan(mod_Paintball.BluePod,1));
						chest.a(1, new aan(mod_Paintball.BlueWeaponRack,1));
						chest.a(2, new aan(mod_Paintball.BlueArmorRack,1));
						chest.a(3, new aan(mod_Paintball.BlueMedKit,1));
						chest.a(4, new aan(mod_Paintball.BlueBrush,1));
						chest.a(13, new aan(mod_Paintball.BlueFlag,1));
						chest.a(22, new aan(mod_Paintball.BluePod,1));
						chest.a(23, new aan(mod_Paintball.BlueWeaponRack,1));
						chest.a(24, new aan(mod_Paintball.BlueArmorRack,1));
						chest.a(25, new aan(mod_Paintball.BlueMedKit,1));
						chest.a(26, new aan(mod_Paintball.BlueBrush,1));
					}
					else if(base_color == "Purple")
					{
						chest.a(0, new aan(mod_Paintball.PurplePod,1));
						chest.a(1, new aan(mod_Paintball.PurpleWeaponRack,1));
						chest.a(2, new aan(mod_Paintball.PurpleArmorRack,1));
						chest.a(3, new aan(mod_Paintball.PurpleMedKit,1));
						chest.a(4, new aan(mod_Paintball.PurpleBrush,1));
						chest.a(13, new aan(mod_Paintball.PurpleFlag,1));
						chest.a(22, new aan(mod_Paintball.PurplePod,1));
						chest.a(23, new aan(mod_Paintball.PurpleWeaponRack,1));
						chest.a(24, new aan(mod_Paintball.PurpleArmorRack,1));
						chest.a(25, new aan(mod_Paintball.PurpleMedKit,1));
						chest.a(26, new aan(mod_Paintball.PurpleBrush,1));
					}

					// Ends after one pass, so the three loops never get past x = y = z = 0.
					return;
				}
			}
		}
	}
}

/**
 * Stores an orientation computed from the placing entity at (i, j, k).
 */
public void a(xd world, int i, int j, int k, acq entityliving)
{
    // The entity's u value is scaled so that every 360 units spans 4 steps, offset by 2.5 and
    // passed through gk.c. The mask & 3 then keeps l in 0 to 3, and a negative int also lands in
    // that range because of two's-complement masking.
    int l = gk.c((double)((entityliving.u * 4F) / 360F) + 2.5D) & 3;
    world.f(i, j, k, l);
}
}
