/*
 * Item that, when used on a block, places an armor rack entity of its color above that block and
 * uses up one item.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemArmorRack extends yr implements ITextureProvider
{
	
	private String armorrack_color;

	public PaintballItemArmorRack(int i, String color){
		super(i);
		bR = 1;
		this.armorrack_color = color;
	}
	
	public boolean a(aan itemstack, yw entityplayer, xd world, int i, int j, int k, int l){
        // The entity and sound appear only when world.F is false, but the stack shrinks on every
        // call; adding 0.5 centers the rack in x and z.
        if(!world.F){
        	world.a(entityplayer, "random.wood click", 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
            world.a(new PaintballEntityArmorRacks(world, this.armorrack_color, i + 0.5D, (double)(j + 1), k + 0.5D));
        }
        --itemstack.a;
        return true;
	}

	public String getTextureFile(){
		return "/Paintball/items.png";
	}

}
