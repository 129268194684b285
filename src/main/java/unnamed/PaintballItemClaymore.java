/*
 * Item that places a claymore entity of its color above the used block, plays
 * mod_Paintball.claymoreset and takes one from the stack.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemClaymore extends yr implements ITextureProvider
{

	private String claymore_color;
	
	public PaintballItemClaymore(int i, String color){
		super(i); 
		bR = 2;
		this.claymore_color = color;
	}
	
	public boolean a(aan itemstack, yw entityplayer, xd world, int i, int j, int k, int l){
        // The spawn and sound happen only when world.F is false, but the decrement below runs in
        // both cases, so each side's stack count shrinks.
        if(!world.F){
        	world.a(entityplayer, mod_Paintball.claymoreset, 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
            world.a(new PaintballEntityClaymores(world, this.claymore_color, i + 0.5D, (double)(j + 1), k + 0.5D));
        }
        --itemstack.a;
        return true;
	}

	public String getTextureFile(){
		return "/Paintball/items.png";
	}
}
