/*
 * Polls the mouse each time this tick method runs, as long as the entity's ap.b() is this same
 * stack and the client's s is null. The left button flips mod_Paintball's zoomOverlay and newZoom.
 * A fresh right-button press calls onItemRightClick2, which passes one PaintballEntityPellets to
 * world.a when the shared shootTime is at or below 0.
 */
package unnamed;

import cpw.mods.fml.client.FMLClientHandler;

import forge.ITextureProvider;

import org.lwjgl.input.Mouse;

public class PaintballItemPistol extends yr implements ITextureProvider 
{
	/**
	 * Static, so all pistols share one press detector; comparing against lastMouseHeld makes a
	 * held right button trigger once, not on every call.
	 */
	private static boolean mouseHeld = false;
	private static boolean lastMouseHeld = false;
	private String pistol_color; 
	
	public PaintballItemPistol(int i, String color)
	{
		super(i);
		this.bR = 1;
		this.pistol_color = color; 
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
				// At most one branch runs per call: turning on needs playerZoom below 1.5, turning
				// off needs it above 2, and this branch leaves playerZoom untouched.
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
			
			if(mouseHeld && !lastMouseHeld)
			{
				itemstack = this.onItemRightClick2(itemstack, world, (yw)entity);
			}
        }
    } 
	
	public aan onItemRightClick2(aan item, xd world, yw entityplayer)
    {  		
		// shootTime lives on mod_Paintball, so the rifle's 7 or the shotgun's 20 also hold the
		// pistol back.
		if(mod_Paintball.shootTime <= 0)
		{
			if(world.F)
			{
				mod_Paintball.shoot(pistol_color);
			}
			if(entityplayer.ap.d(((yr) mod_Paintball.pelletMap.get(pistol_color)).bQ)) //Checks if player has at least 1 Paintballs
	    	{
				world.a(entityplayer, mod_Paintball.paintballgun, 1F, 1F / (d.nextFloat() * 0.4F + 0.8F));
				
				if (!world.F)
		        {
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 15, 6, pistol_color));
		        }
				
				mod_Paintball.shootTime = 10; //Controls loading time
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
