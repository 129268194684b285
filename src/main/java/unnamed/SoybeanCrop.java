/*
 * Defines the Soybean crop card for the IC2 crop system, with fixed name, tier, stat values and
 * attributes. The crop grows freely up to size 5 and reaches its final size 6 only after its
 * nutrient storage passes 100. In tick it adds 2 to its own nutrient store and then raises by one
 * each of four neighbouring crops that hold less than it. Harvesting is allowed only at size 6,
 * returns no item and leaves the size at 6.
 */
package unnamed;

import ic2.api.CropCard;
import ic2.api.TECrop;

public class SoybeanCrop extends CropCard { 
	
    public String name() { 
        return "Soybean";
    }

    public String discoveredBy() { 
        return "CropTinkerer";
    }
    
    public int tier() { 
        return 1;
    }
    
    public int stat(int stat) { 
        switch (stat) { 
            // Each stat index returns a fixed value; only indexes 1 and 4 give 2, and any index
            // outside 0–4 falls to 0.
            case 0: { return 0; }
            case 1: { return 2; }
            case 2: { return 0; }
            case 3: { return 0; }
            case 4: { return 2; }
            
            default: { return 0; }
        }
    }
        
    public String[] attributes() { 
        return new String[] { "Bean", "Food", "Yellow", "Nitrogen-fixing"};
    }
      
    public int getSpriteIndex(TECrop crop) { 
        // Sizes 1 to 5 map to sprites 0 to 4, while size 6 jumps to index 7 of the shared texture
        // sheet.
        if (crop.size == 6) { 
            return 7;
        }
        else { 
            return crop.size-1;
        }
    }
        
    public boolean canGrow(TECrop crop) { 
        if (crop.size < 5) { 
            return true;
        }
        else if (crop.size == 5 && crop.nutrientStorage > 100) {
            return true;
        }
        else { 
            return false;
        }
   }
    
    public void tick(TECrop crop) {		
		// Become fertile.
        crop.nutrientStorage += 2;
        // Handle potential wraparound.
        if (crop.nutrientStorage < 0) { crop.nutrientStorage = 127; }
        
        // Fertilize your neighbors.
        xd world = crop.i;
        int y = crop.k;
        // Each pass shifts one of crop.j or crop.l by one in either direction, giving four
        // neighbours at the same crop.k.
        for (int dir = 0; dir < 4; dir++) { 
            int x = crop.j;
            int z = crop.l;
            
            if (dir == 0) { x--; }
            else if (dir == 1) { x++; }
            else if (dir == 2) { z--; }
            else /* dir == 3 */ { z++; }
            
            kw te = world.b(x, y, z);
            if (te instanceof TECrop) { 
                TECrop othercrop = (TECrop)te;
                // A neighbour gains one only while it holds less than this crop, so a store of 50
                // lifts a neighbour at 49 to 50 but leaves one at 50 unchanged.
                if (othercrop.nutrientStorage < crop.nutrientStorage) { 
                    othercrop.nutrientStorage++;
                }
            }
        }
    }
        
    public int weightInfluences(TECrop crop, float humidity, float nutrients, float air)
    {
        // The nutrients argument is ignored, and the cast truncates the sum, so humidity 2.5, air
        // 1.5 and light 3 give 7.
        return (int)(humidity + air + crop.getLightLevel());
    }
 
    public boolean canBeHarvested(TECrop crop) {
        return crop.size == 6;
    }
    
    public aan getGain(TECrop crop) {
        return null;
    }
    
    public byte getSizeAfterHarvest(TECrop crop) {
        return 6;
    }
    
    public int growthDuration(TECrop crop) {
        return 100;
    }

    public boolean rightclick(TECrop crop, yw player) {
        return false;
    }
    
    public String getTextureFile() { 
        return "/fm_crops.png";
    }
        
}
