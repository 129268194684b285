/*
 * When used on a position, it hands world.a the wood click and a new PaintballEntityWeaponRacks
 * only if world.F is false. The rack goes at i+0.5, j+1, k+0.5, so 2, 70, 5 gives 2.5, 71, 5.5.
 * item.a drops by one on every call and the method returns true.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemWeaponRack extends yr implements ITextureProvider
{
	private String weaponrack_color;
	
	public PaintballItemWeaponRack(int i, String color) 
	{
		super(i);
		this.bR = 1;
		weaponrack_color = color;
	}
	
	public boolean a(aan item, yw entityplayer, xd world, int i, int j, int k, int l)
    {
        if (!world.F)
        {
        	world.a(entityplayer, "random.wood click", 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
        	world.a(new PaintballEntityWeaponRacks(world, weaponrack_color, i + 0.5D, j + 1, k + 0.5D));
        }
        item.a -= 1;
        return true;
    }
	
	public String getTextureFile() 
    {
        return "/Paintball/items.png";
    }
}
