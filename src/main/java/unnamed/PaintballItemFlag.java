/*
 * Item that places a flag entity of its color above the used block with a click sound and takes
 * one from the stack.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemFlag extends yr implements ITextureProvider
{

	private String flag_color;
	
	public PaintballItemFlag(int i, String color){
		super(i); 
		bR = 1;
		this.flag_color = color;
	}
	
	public boolean a(aan itemstack, yw entityplayer, xd world, int i, int j, int k, int l){
        // The spawn and sound happen only when world.F is false; the stack count drops by one
        // regardless.
        if(!world.F){
        	world.a(entityplayer, "random.wood click", 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
            world.a(new PaintballEntityFlags(world, this.flag_color, i + 0.5D, (double)(j + 1), k + 0.5D));
        }
        --itemstack.a;
        return true;
	}

	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
