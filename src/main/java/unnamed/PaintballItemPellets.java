/*
 * Plain item on the shared items sheet, with no behavior of its own beyond yr's.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemPellets extends yr implements ITextureProvider{
	
	public PaintballItemPellets(int i){
		super(i); 
	}
		
	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
