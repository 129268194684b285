/*
 * Throwable item: on use it scans the player's inventory for the first stack of the color's
 * grenade item and removes one. When world.F is false it also spawns a grenade entity with 0.075D
 * and plays the pin sound. With no match, nothing happens.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemGrenade extends yr implements ITextureProvider {

	private String grenade_color;
	
	public PaintballItemGrenade(int i, String color){
		super(i); 
		bR = 2;
		this.grenade_color = color;
	}
	
    public aan a(aan itemstack, xd world, yw entityplayer){
    	for (int j=0; j < entityplayer.ap.a(); j++){
			aan item = entityplayer.ap.k_(j);
			if (item != null && item.c == ((yr)(mod_Paintball.grenadeMap.get(grenade_color))).bQ){
				item.a--;
				// The slot is emptied once the count drops below 1, so no stack of size zero stays
				// behind.
				if (item.a < 1){entityplayer.ap.a(j, null);}
				if(!world.F){
					world.a(entityplayer, mod_Paintball.grenadepin, 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
					world.a(new PaintballEntityGrenades(world, entityplayer, 0.075D, this.grenade_color));
				}
				break;
			}
		}
		// The held stack is returned as is; the unit taken came from the first matching slot
		// found, which may be this same stack.
		return itemstack;
	}
	
	public String getTextureFile(){
		return "/Paintball/items.png";
	}
	
}
