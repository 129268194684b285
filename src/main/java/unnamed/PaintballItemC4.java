/*
 * Item that places a C4 entity of its color above the used block, plays mod_Paintball.c4set and
 * takes one from the stack.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemC4 extends yr implements ITextureProvider
{

	private String c4_color;
	
	public PaintballItemC4(int i, String color){
		super(i); 
		bR = 2;
		this.c4_color = color;
	}
	
	public boolean a(aan itemstack, yw entityplayer, xd world, int i, int j, int k, int l){
        // The spawn and sound happen only when world.F is false; the float offsets of 0.5F are
        // widened to double to center the entity in x and z.
        if(!world.F){
        	world.a(entityplayer, mod_Paintball.c4set, 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
            world.a(new PaintballEntityC4(world, this.c4_color, (double)i+0.5F, (double)j+1, (double)k+0.5F));
        }
        --itemstack.a;
        return true;
	}

	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
