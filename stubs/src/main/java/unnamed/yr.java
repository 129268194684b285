// Stand-in for the game's Item (yr): the item types by id and the hooks the game calls on them.
package unnamed;

import java.util.Random;

public class yr
{
    public static final yr[] itemsList = new yr[32000];
    public static Random d = new Random();

    public static final yr j = new yr(4);
    public static final yr o = new yr(9);
    public static final yr K = new yr(31);
    public static final yr aE = new yr(72);
    public static final yr aw = new yr(69);
    public static final yr ax = new yr(70);
    public static final yr aF = new yr(78);

    public final int bQ;
    /** Largest stack. */
    public int bR = 64;
    private String itemName;
    private int iconIndex;

    public yr(int id)
    {
        bQ = 256 + id;
        itemsList[bQ] = this;
    }

    /** Sets the name. */
    public yr a(String name)
    {
        itemName = name;
        return this;
    }

    /** Sets the icon. */
    public yr e(int index)
    {
        iconIndex = index;
        return this;
    }

    /** Right-clicked in the air; returns the stack left. */
    public aan a(aan stack, xd world, yw player)
    {
        return stack;
    }

    /** Used on the side of a block; true when it did something. */
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
    {
        return false;
    }
}
