/*
 * Defines the Waterroot crop card for the IC2 crop system. It grows freely to size 5 and reaches
 * size 6 only when its water storage passes 100. In tick it acts only when the block below is
 * either pb.waterMoving or pb.waterStill. In that case it adds 2 to its own water store and raises
 * by one each of four neighbouring crops holding less water. Harvesting is allowed only at size 6,
 * gives no item and keeps the size at 6.
 */
package unnamed;

import ic2.api.CropCard;
import ic2.api.TECrop;

public class WaterrootCrop extends CropCard { 
	
    public String name() { 
        return "Waterroot";
    }

    public String discoveredBy() { 
        return "CropTinkerer";
    }
    
    public int tier() { 
        return 1;
    }
    
    public int stat(int stat) { 
        switch (stat) { 
            // Indexes 1 and 4 return 2, and every other index, in range or not, returns 0.
            case 0: { return 0; }
            case 1: { return 2; }
            case 2: { return 0; }
            case 3: { return 0; }
            case 4: { return 2; }
            
            default: { return 0; }
        }
    }
        
    public String[] attributes() { 
        return new String[] { "Root", "Hydrophillic", "Blue"};
    }
      
    public int getSpriteIndex(TECrop crop) { 
        // Sizes 1 to 5 use sprites 0 to 4, and size 6 uses index 8 of the shared sheet.
        if (crop.size == 6) { 
            return 8;
        }
        else { 
        	return crop.size-1; 
        }
    }
        
    public boolean canGrow(TECrop crop) { 
        if (crop.size < 5) { 
            return true;
        }
        else if (crop.size == 5 && crop.waterStorage > 100) {
            return true;
        }
        else { 
            return false;
        }
   }
    
    public void tick(TECrop crop) {		
    	// Only become saturated if there's water below.
    	if (crop.isBlockBelow(pb.waterMoving) || crop.isBlockBelow(pb.waterStill)) {
	    	// Become saturated.
	        crop.waterStorage += 2;
	        // Handle potential wraparound.
	        if (crop.waterStorage < 0) { crop.waterStorage = 127; }
	        
	        // Saturate your neighbors.
	        xd world = crop.i;
	        int y = crop.k;
	        // The four passes move one step along crop.j or crop.l in each direction, keeping
	        // crop.k.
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
	                // Only drier neighbours gain, by one per tick, so water never pushes a
	                // neighbour above this crop's own level.
	                if (othercrop.waterStorage < crop.waterStorage) { 
	                    othercrop.waterStorage++;
	                }
	            }
	        }
    	}
    }
        
    public int weightInfluences(TECrop crop, float humidity, float nutrients, float air)
    {
        // Humidity is left out of the weight, and the float sum is truncated, so nutrients 1.8,
        // air 2 and light 4 give 7.
        return (int)(nutrients + air + crop.getLightLevel());
    }
 
    public boolean canBeHarvested(TECrop crop) {
        return crop.size == 6;
    }
    
    /**
     * Returns null, so harvesting gives no item.
     */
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
