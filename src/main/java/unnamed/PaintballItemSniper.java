package unnamed;

import cpw.mods.fml.client.FMLClientHandler;

import forge.ITextureProvider;

import org.lwjgl.input.Mouse;

public class PaintballItemSniper extends yr implements ITextureProvider
{
	private static boolean mouseHeld = false;
	private static boolean lastMouseHeld = false;
	private static boolean zoomHeld = false;
	private String sniper_color;
	
	public PaintballItemSniper(int i, String color) 
	{
		super(i);
		this.bR = 1;
		sniper_color = color;
	}
	
	public void a(aan itemstack, xd world, nn entity, int slot, boolean selected) 
    {
		// Acts only while this stack is held and no screen is open.
		if(entity instanceof yw && ((yw) entity).ap.b() == itemstack && FMLClientHandler.instance().getClient().s == null) //Checks if player is holding item
	    {
			// Previous state is kept so the shot fires on the press edge only.
			lastMouseHeld = mouseHeld;
			
			if(Mouse.isButtonDown(1))
			{
				mouseHeld = true;
			}
			else
			{
				mouseHeld = false;
			}
			
			if(Mouse.isButtonDown(0) && !zoomHeld)
			{
				// Once per press. The sniper zooms to 8 and its thresholds are wider (2 to enter, 7
				// to leave), so the toggle waits until most of the zoom transition is done.
				if(!mod_Paintball.zoomOverlay && mod_Paintball.playerZoom < 2F)
				{
					mod_Paintball.zoomOverlay = true;
					mod_Paintball.newZoom = 8F;
				}
				
				if(mod_Paintball.zoomOverlay && mod_Paintball.playerZoom > 7F)
				{
					mod_Paintball.zoomOverlay = false;
					mod_Paintball.newZoom = 1.0F;
				}
			}
			zoomHeld = Mouse.isButtonDown(0);
			
			if(mouseHeld && !lastMouseHeld)
			{
				itemstack = this.onItemRightClick2(itemstack, world, (yw)entity);
			}
        }
    } 
	
	public aan onItemRightClick2(aan item, xd world, yw entityplayer)
    {  		
		// Fires only after the shared cooldown runs out.
		if(mod_Paintball.shootTime <= 0)
		{
			if(world.F)
			{
				mod_Paintball.shoot(sniper_color);
			}
			if(entityplayer.ap.d(((yr) mod_Paintball.pelletMap.get(sniper_color)).bQ)) //Checks if player has at least 1 Paintballs
	    	{
				world.a(entityplayer, mod_Paintball.paintballgun, 1F, 1F / (d.nextFloat() * 0.4F + 0.8F));
				
				if (!world.F)
		        {
		            // Spawned on the server only; the sniper passes the largest values of any gun
		            // here.
		            world.a(new PaintballEntityPellets(world, entityplayer, 5D, 50, 12, sniper_color));
		        }
				
				// 35 ticks is the longest reload of all the guns.
				mod_Paintball.shootTime = 35; //Controls loading time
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
