/*
 * Defines a block using texture index j from the shared sheet, with bN set to 255, whose drop is
 * saltItem's bQ and whose a(Random) returns 4.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamSalt extends pb implements ITextureProvider {
    protected BlockPamSalt(int i, int j)
    {
        super(i, j, acn.f);
        bN = 255;
    }

    public int a(int metadata, Random random, int l)
    {
    	return mod_Pamfood.saltItem.bQ;
    }
    
    public int a(Random random)
    {
        return 4;
    }

   	public String getTextureFile() {
		return "/pam/pamfoodterrain.png";
	}

}
