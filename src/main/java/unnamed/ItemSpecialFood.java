/*
 * ItemCustomFood variant that overrides e to always return true and f to return fo.d, and inherits
 * all eating behavior.
 */
package unnamed;

public class ItemSpecialFood extends ItemCustomFood {

    public ItemSpecialFood(int i, int j, float saturation, boolean wolfFood, boolean healFlag, int stackSize, boolean animFlag) {
        super(i, j, saturation, wolfFood, healFlag, stackSize, animFlag);
    }
    
    @Override
    public boolean e(aan itemstack) {
        return true;
    }
    
    @Override
    public fo f(aan itemstack) {
        return fo.d;
    }
}
