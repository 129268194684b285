/*
 * Keeps the pistol's zoom toggle in its tick method but never shoots from there. Shooting goes
 * through a(aan, xd, yw), which runs when shootTime is at or below 0 and ap.d finds a pellet. It
 * then passes one PaintballEntityPellets built with 25 and 3 to world.a and sets shootTime to 7.
 */
package unnamed;

import cpw.mods.fml.client.FMLClientHandler;

import forge.ITextureProvider;

import org.lwjgl.input.Mouse;

public class PaintballItemRifle extends yr implements ITextureProvider
{
	private static boolean mouseHeld = false;
	private static boolean lastMouseHeld = false;
	private String rifle_color;
	
	public PaintballItemRifle(int i, String color) 
	{
		super(i);
		this.bR = 1;
		rifle_color = color;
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
				// Entering needs playerZoom below 1.5 and leaving needs it above 2, so the two
				// branches never both run in one call.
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
        }
    } 
	
	public aan a(aan item, xd world, yw entityplayer)
    {  		
		// With shootTime above 0 nothing happens and the same stack is returned.
		if(mod_Paintball.shootTime <= 0)
		{
			if(world.F)
			{
				mod_Paintball.shoot(rifle_color);
			}
			if(entityplayer.ap.d(((yr) mod_Paintball.pelletMap.get(rifle_color)).bQ)) //Checks if player has at least 1 Paintballs
	    	{
				// The last argument is 1/(0.4·nextFloat()+0.8): a draw of 0 gives 1.25, a draw of
				// 0.5 gives 1.0.
				world.a(entityplayer, mod_Paintball.paintballgun, 1F, 1F / (d.nextFloat() * 0.4F + 0.8F));
				
				if (!world.F)
		        {
					world.a(new PaintballEntityPellets(world, entityplayer, 5D, 25, 3, rifle_color));
		        }
				
				mod_Paintball.shootTime = 7; //Controls loading time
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
