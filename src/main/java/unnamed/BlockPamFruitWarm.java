/*
 * Defines the warm-climate fruit block, which needs id 18 directly above it and yields an item
 * chosen by metadata from its own table. A neighbour change leads through a(world, i, j, k, l) to
 * dropIfUnsupported, then to g and e. If e fails, the inherited a is called with the current
 * metadata and 1 before world.g sets 0. Textures come from mod_Pamfood.fruitwarmTex, with index 15
 * used for all metadata outside 0 to 14.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamFruitWarm extends pb implements ITextureProvider
{
    protected BlockPamFruitWarm(int i)
    {
        super(i, acn.p);
    }

    public wu c(xd world, int i, int j, int k)
    {
        return null;
    }
    	
    	@Override
        public int a(int i, int j) {
                // Each j from 0 to 14 uses the matching fruitwarmTex entry; any other value,
                // including 15 and negatives, uses fruitwarmTex[15].
                if (j == 0) {
                        return mod_Pamfood.fruitwarmTex[0];
                }
                if (j == 1) {
                        return mod_Pamfood.fruitwarmTex[1];
                }
                if (j == 2) {
                    return mod_Pamfood.fruitwarmTex[2];
            	}
                if (j == 3) {
                    return mod_Pamfood.fruitwarmTex[3];
            	}
                if (j == 4) {
                    return mod_Pamfood.fruitwarmTex[4];
            	}
                if (j == 5) {
                    return mod_Pamfood.fruitwarmTex[5];
            	}
                if (j == 6) {
                        return mod_Pamfood.fruitwarmTex[6];
                }
                if (j == 7) {
                        return mod_Pamfood.fruitwarmTex[7];
                }
                if (j == 8) {
                    return mod_Pamfood.fruitwarmTex[8];
            	}
                if (j == 9) {
                    return mod_Pamfood.fruitwarmTex[9];
            	}
                if (j == 10) {
                    return mod_Pamfood.fruitwarmTex[10];
            	}
                if (j == 11) {
                    return mod_Pamfood.fruitwarmTex[11];
            	}
                if (j == 12) {
                        return mod_Pamfood.fruitwarmTex[12];
                }
                if (j == 13) {
                        return mod_Pamfood.fruitwarmTex[13];
                }
                if (j == 14) {
                    return mod_Pamfood.fruitwarmTex[14];
            	}
                
                return mod_Pamfood.fruitwarmTex[15];
    }

    public int a(int metadata, Random random, int l)
    {
        if(metadata == 0){
    		return mod_Pamfood.bananaItem.bQ;}
        if(metadata == 1){
    		return mod_Pamfood.coconutItem.bQ;}
        if(metadata == 2){
    		return mod_Pamfood.lemonItem.bQ;}
        if(metadata == 3){
    		return mod_Pamfood.orangeItem.bQ;}
        if(metadata == 4){
    		return mod_Pamfood.peachItem.bQ;}
        if(metadata == 5){
    		return mod_Pamfood.limeItem.bQ;}
        if(metadata == 6){
    		return mod_Pamfood.mangoItem.bQ;}
        if(metadata == 7){
    		return mod_Pamfood.cocoabeanpodItem.bQ;}
        if(metadata == 8){
    		return mod_Pamfood.oliveItem.bQ;}
        if(metadata == 9){
    		return mod_Pamfood.cinnamonItem.bQ;}
        if(metadata == 10){
        	// Of the 100 values 0 to 99, k <= 50 matches 51, so honey comes about 51% of the time
        	// and beeswax about 49%.
        	int k = random.nextInt(100);
        	if (k <= 50){
        		return mod_Pamfood.honeyItem.bQ;
        	}else{
        		return mod_Pamfood.beeswaxItem.bQ;
        	}
    	}
        if(metadata == 11){
    		return mod_Pamfood.pomegranateItem.bQ;}
        if(metadata == 12){
    		return mod_Pamfood.vanillabeanItem.bQ;}
        if(metadata == 13){
    		return mod_Pamfood.peppercornItem.bQ;}
        if(metadata == 14){
    		return mod_Pamfood.papayaItem.bQ;}
        
        // Metadata 15 and anything outside 0 to 15 yield starfruitItem here, not honeyItem as in
        // the other blocks.
        return mod_Pamfood.starfruitItem.bQ;
    }
    
    // fruit only hangs below a leaves block (id 18)
    public boolean e(xd world, int x, int y, int z) {
            // Support depends on the id at y + 1 alone; nothing at y - 1 is checked.
            int blockid = world.a(x, y + 1, z);

            if (blockid == 18) {
                    return true;
            }
            return false;
    }

    @Override
    public void a(xd world, int i, int j, int k, int l) {
            dropIfUnsupported(world, i, j, k);
    }
    
    protected final void dropIfUnsupported(xd world, int i, int j, int k)
    {
        if(!g(world, i, j, k))
        {
        	// The metadata is read by world.e before world.g is called, so the drop reflects the
        	// fruit being removed.
        	a(world, i, j, k, world.e(i, j, k), 1);
            world.g(i, j, k, 0);
        }
    }
    
    public boolean g(xd world, int i, int j, int k)
    {
        // g just returns e, which keeps the removal check and the support rule in one place.
        return e(world, i, j, k);
    }
    
	public boolean a()
    {
        return false;
    }
    
	public boolean b()
    {
        return false;
    }
    
    public int d()
    {
        return 1;
    }

	public String getTextureFile() {
		return "/pam/pamfoodterrain.png";
	}
}
