/*
 * Color-tied launcher that fires paint grenades and drives a zoom toggle from mouse input. While
 * it is the held stack and the client's s is null, a with five arguments records the right button
 * and toggles zoom on a fresh left press. Firing needs the shared mod_Paintball.shootTime at or
 * below zero and the color's grenade item in the inventory, then resets shootTime to 30.
 */
package unnamed;

import cpw.mods.fml.client.FMLClientHandler;

import forge.ITextureProvider;

import org.lwjgl.input.Mouse;

public class PaintballItemLauncher extends yr implements ITextureProvider{
	
	private String launcher_color;
	/**
	 * These fields are static, so all launcher instances and colors share one mouse and zoom
	 * state.
	 */
	private static boolean mouseHeld;
	private static boolean lastMouseHeld;
	private static boolean zoomHeld;

	public PaintballItemLauncher(int i, String color){
		super(i); 
		bR = 1;
		this.launcher_color = color;
	}
	
	public void a(aan itemstack, xd world, nn entity, int slot, boolean selected){
		if(entity instanceof yw && ((yw)entity).ap.b() == itemstack && FMLClientHandler.instance().getClient().s == null){
			// lastMouseHeld keeps the value from the previous call before mouseHeld is refreshed
			// from button 1.
			lastMouseHeld = mouseHeld;
			if(Mouse.isButtonDown(1)){
				mouseHeld = true;
			}else{
				mouseHeld = false;
			}
		if (Mouse.isButtonDown(0) && !zoomHeld){
			// Zoom toggles once per press, by range: below 1.5 turns it on at 2.5, above 2.0 turns
			// it off at 1.0; between them nothing changes.
			if (!mod_Paintball.zoomOverlay && mod_Paintball.playerZoom < 1.5F){
				mod_Paintball.zoomOverlay = true;
				mod_Paintball.newZoom = 2.5F;
				
			}
			if (mod_Paintball.zoomOverlay && mod_Paintball.playerZoom > 2.0F){
				mod_Paintball.zoomOverlay = false;
				mod_Paintball.newZoom = 1.0F;
			}
			}
		// This is recorded after the toggle, so holding the left button toggles only on the first
		// call of a press.
		zoomHeld = Mouse.isButtonDown(0);
		}
	}
	
	  public aan a(aan itemstack, xd world, yw entityplayer){	
		// shootTime is shared by all launchers. When world.F is set, mod_Paintball.shoot runs even
		// if the ammo check below then returns early.
		if(mod_Paintball.shootTime <= 0){
			if (world.F){
				mod_Paintball.shoot(launcher_color);
			}
			// Without the color's grenade item, the stack is returned before the sound and
			// shootTime stays unchanged.
			if (!(entityplayer.ap.d(((yr)(mod_Paintball.grenadeMap.get(launcher_color))).bQ))) return itemstack;
			world.a(entityplayer, mod_Paintball.paintballgun, 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
			
			if(!world.F){
				// The third argument is 0.025D here, against 0.075D for a hand-thrown grenade.
				world.a(new PaintballEntityGrenades(world, entityplayer, 0.025D, this.launcher_color));
			}
			mod_Paintball.shootTime = 30;
		}
		return itemstack;
	}
	
	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
