// Stand-in for the game's Item (yr): the item types by id and the hooks the game calls on them.
package unnamed;

import java.util.Random;

public class yr
{
    public static final yr[] itemsList = new yr[32000];
    public static Random d = new Random();

    public static final yr j = new yr(4);

    public final int bQ;
    /** Largest stack. */
    public int bR = 64;
    private String itemName;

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

    /** Used on the side of a block; true when it did something. */
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
    {
        return false;
    }
}
