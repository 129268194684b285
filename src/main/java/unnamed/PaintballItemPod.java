/*
 * When used on a position, hands world.a a sound and a new PaintballEntityPods only if world.F is
 * false, yet lowers item.a by one and returns true every time.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemPod extends yr implements ITextureProvider
{
	private String pod_color;
	
	public PaintballItemPod(int i, String color) 
	{
		super(i);
		this.bR = 1;
		pod_color = color;
	}
	
	public boolean a(aan item, yw entityplayer, xd world, int i, int j, int k, int l)
    {
        if (!world.F)
        {
        	world.a(entityplayer, "random.wood click", 1.0F, 1.0F / (d.nextFloat() * 0.4F + 0.8F));
        	// Adds half to i and k and one to j, so i=3, j=64, k=7 gives 3.5, 65, 7.5.
        	world.a(new PaintballEntityPods(world, pod_color, i + 0.5D, j + 1, k + 0.5D));
        }
        item.a -= 1;
        return true;
    }
	
	public String getTextureFile() 
    {
        return "/Paintball/items.png";
    }
}
