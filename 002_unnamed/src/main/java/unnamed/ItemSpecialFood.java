package unnamed;

public class ItemSpecialFood extends ItemCustomFood {

    public ItemSpecialFood(int i, int j, float flag, boolean flag1, boolean healFlag, int stackSize, boolean animFlag) {
        super(i, j, flag, flag1, healFlag, stackSize, animFlag);
    }
    
    /**
     * e and f return fixed results for every stack; everything else comes from ItemCustomFood.
     */
    @Override
    public boolean e(aan itemstack) {
        return true;
    }
    
    @Override
    public fo f(aan itemstack) {
        return fo.d;
    }
}
