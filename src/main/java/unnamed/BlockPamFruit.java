/*
 * Defines a fruit block that must have id 18 directly above it and yields an item chosen by its
 * metadata. A neighbour change runs a(world, i, j, k, l), then dropIfUnsupported, which asks g and
 * thus e. On failure it first calls the inherited a with the current metadata and 1, then world.g
 * with 0. Textures come from mod_Pamfood.fruitTex, indexed by metadata with index 15 as the
 * catch-all.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class BlockPamFruit extends pb implements ITextureProvider
{
    protected BlockPamFruit(int i)
    {
        super(i, acn.p);
    }

    public wu c(xd world, int i, int j, int k)
    {
        return null;
    }
    	
    	@Override
        public int a(int i, int j) {
                // Metadata 0 to 14 pick the same fruitTex index; any other j, such as 15 or a
                // negative, uses fruitTex[15], so the array needs at least 16 entries.
                if (j == 0) {
                        return mod_Pamfood.fruitTex[0];
                }
                if (j == 1) {
                        return mod_Pamfood.fruitTex[1];
                }
                if (j == 2) {
                    return mod_Pamfood.fruitTex[2];
            	}
                if (j == 3) {
                    return mod_Pamfood.fruitTex[3];
            	}
                if (j == 4) {
                    return mod_Pamfood.fruitTex[4];
            	}
                if (j == 5) {
                    return mod_Pamfood.fruitTex[5];
            	}
                if (j == 6) {
                        return mod_Pamfood.fruitTex[6];
                }
                if (j == 7) {
                        return mod_Pamfood.fruitTex[7];
                }
                if (j == 8) {
                    return mod_Pamfood.fruitTex[8];
            	}
                if (j == 9) {
                    return mod_Pamfood.fruitTex[9];
            	}
                if (j == 10) {
                    return mod_Pamfood.fruitTex[10];
            	}
                if (j == 11) {
                    return mod_Pamfood.fruitTex[11];
            	}
                if (j == 12) {
                        return mod_Pamfood.fruitTex[12];
                }
                if (j == 13) {
                        return mod_Pamfood.fruitTex[13];
                }
                if (j == 14) {
                    return mod_Pamfood.fruitTex[14];
            	}
                
                return mod_Pamfood.fruitTex[15];
    }

    public int a(int metadata, Random random, int l)
    {
        if(metadata == 0){
    		// Metadata 0 maps to yr.j's bQ rather than an item from mod_Pamfood.
    		return yr.j.bQ;}
        if(metadata == 1){
    		return mod_Pamfood.cherryItem.bQ;}
        if(metadata == 2){
    		return mod_Pamfood.walnutItem.bQ;}
        if(metadata == 3){
    		return mod_Pamfood.pearItem.bQ;}
        if(metadata == 4){
    		return mod_Pamfood.plumItem.bQ;}
        if(metadata == 5){
        	// nextInt(100) yields 0 to 99 and k <= 50 covers 51 of them, so honey comes out about
        	// 51% of the time and beeswax 49%.
        	int k = random.nextInt(100);
        	if (k <= 50){
        		return mod_Pamfood.honeyItem.bQ;
        	}else{
        		return mod_Pamfood.beeswaxItem.bQ;
        	}
    	}
        if(metadata == 6){
    		return mod_Pamfood.avacadoItem.bQ;}
        if(metadata == 7){
    		return mod_Pamfood.nutmegItem.bQ;}
        if(metadata == 8){
    		return mod_Pamfood.nutmegItem.bQ;}
        if(metadata == 9){
    		return mod_Pamfood.cocoabeanpodItem.bQ;}
        if(metadata == 10){
    		return mod_Pamfood.walnutItem.bQ;}
        if(metadata == 11){
    		return mod_Pamfood.pearItem.bQ;}
        if(metadata == 12){
    		return mod_Pamfood.plumItem.bQ;}
        if(metadata == 13){
    		return mod_Pamfood.oliveItem.bQ;}
        if(metadata == 14){
    		return mod_Pamfood.cinnamonItem.bQ;}
        
        // Metadata 15 and any out-of-range value fall back to honeyItem.
        return mod_Pamfood.honeyItem.bQ;
    }
    
    // fruit only hangs below a leaves block (id 18)
    public boolean e(xd world, int x, int y, int z) {
            // Only the id at y + 1 is read; metadata above and anything below are ignored.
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
        	// world.e is evaluated before world.g runs, so the drop call sees the fruit's metadata
        	// as it was.
        	a(world, i, j, k, world.e(i, j, k), 1);
            world.g(i, j, k, 0);
        }
    }
    
    public boolean g(xd world, int i, int j, int k)
    {
        // g only forwards to e, so support rules changed in e also change what dropIfUnsupported
        // removes.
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
