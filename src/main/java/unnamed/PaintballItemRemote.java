/*
 * Sets c4_isTripped on every non-null entry of mod_Paintball.remote_c4, only when world.F is
 * false; null slots are skipped, an empty array does nothing, and the stack comes back unchanged.
 */
package unnamed;

import forge.ITextureProvider;

public class PaintballItemRemote extends yr implements ITextureProvider 
{
	public PaintballItemRemote(int i) 
	{
		super(i);
		this.bR = 1;
	}
	
	public aan a(aan item, xd world, yw entityplayer)
    {
        if (!world.F)
        {
        	for(int i = 0; i < mod_Paintball.remote_c4.length; i++)
        	{
        		if(mod_Paintball.remote_c4[i] != null)
        		{
        			mod_Paintball.remote_c4[i].c4_isTripped = true;
        		}
        	}
        }
        return item;
    }
	
	public String getTextureFile() 
    {
        return "/Paintball/items.png";
    }
}
