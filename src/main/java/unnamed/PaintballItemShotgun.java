/*
 * Shotgun form of the held-item tick: the left button toggles mod_Paintball's zoom fields and a
 * fresh right-button press calls onItemRightClick2. A shot passes nine identical
 * PaintballEntityPellets to world.a at once and sets the shared shootTime to 20, double the
 * pistol's 10.
 */
package unnamed;

import cpw.mods.fml.client.FMLClientHandler;

import forge.ITextureProvider;

import org.lwjgl.input.Mouse;

public class PaintballItemShotgun extends yr implements ITextureProvider
{
	/**
	 * Static and separate from the pistol's and rifle's copies, so each gun class keeps its own
	 * press edge, shared by every shotgun.
	 */
	private static boolean mouseHeld = false;
	private static boolean lastMouseHeld = false;
	private String shotgun_color;
	
	public PaintballItemShotgun(int i, String color) 
	{
		super(i);
		this.bR = 1;
		shotgun_color = color;
	}
	
	public void a(aan itemstack, xd world, nn entity, int slot, boolean selected) 
    {
		if(entity instanceof yw && ((yw) entity).ap.b() == itemstack && FMLClientHandler.instance().getClient().s == null) //Checks if player is holding item
	    {
			lastMouseHeld = mouseHeld;
			
			if(Mouse.isButtonDown(1))
			{
				mouseHeld = true;
			}
			else
			{
				mouseHeld = false;
			}
			
			if(Mouse.isButtonDown(0))
			{
				if(!mod_Paintball.zoomOverlay && mod_Paintball.playerZoom < 1.5F)
				{
					mod_Paintball.zoomOverlay = true;
					mod_Paintball.newZoom = 2.5F;
				}
				
				if(mod_Paintball.zoomOverlay && mod_Paintball.playerZoom > 2F)
				{
					mod_Paintball.zoomOverlay = false;
					mod_Paintball.newZoom = 1.0F;
				}
			}
			
			// True only on the first call after the right button goes down, when the previous
			// state was false and the current one is true.
			if(mouseHeld && !lastMouseHeld)
			{
				itemstack = this.onItemRightClick2(itemstack, world, (yw)entity);
			}
        }
    } 
	
	public aan onItemRightClick2(aan item, xd world, yw entityplayer)
    {  		
		if(mod_Paintball.shootTime <= 0)
		{
			// shoot runs before the ap.d test, so it is called even when that test then fails and
			// no pellets follow.
			if(world.F)
			{
				mod_Paintball.shoot(shotgun_color);
			}
			if(entityplayer.ap.d(((yr) mod_Paintball.pelletMap.get(shotgun_color)).bQ)) //Checks if player has at least 1 Paintballs
	    	{
				world.a(entityplayer, mod_Paintball.paintballgun, 1F, 1F / (d.nextFloat() * 0.4F + 0.8F));
				
				if (!world.F)
		        {
					// Nine separate entities, each built from the same player, 5D and color with 4
					// and 1 in place of the pistol's 15 and 6.
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 4, 1, shotgun_color));
		        }
				
				mod_Paintball.shootTime = 20; //Controls loading time
				return item;
	    	}
		}
		return item;
    }
	
	public String getTextureFile() 
    {
        return "/Paintball/items.png";
    }
}
