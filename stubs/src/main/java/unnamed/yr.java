// Stand-in for the game's Item (yr): the item types by id and the hooks the game calls on them.
package unnamed;

import java.util.Random;

public class yr
{
    public static final yr[] itemsList = new yr[32000];
    public static Random d = new Random();

    public static final yr j = new yr(4);
    public static final yr appleRed = new yr(6);
    public static final yr o = new yr(9);
    public static final yr diamond = new yr(8);
    public static final yr ingotIron = new yr(10);
    public static final yr ingotGold = new yr(11);
    public static final yr stick = new yr(24);
    public static final yr n = new yr(25);
    public static final yr D = new yr(26);
    public static final yr K = new yr(31);
    public static final yr bh = new yr(39);
    public static final yr wheat = new yr(40);
    public static final yr aw = new yr(69);
    public static final yr ax = new yr(70);
    public static final yr aE = new yr(72);
    public static final yr M = new yr(73);
    public static final yr aB = new yr(75);
    public static final yr aF = new yr(78);
    public static final yr aW = new ItemDye(95);
    public static final yr bone = new yr(96);
    public static final yr sugar = new yr(97);
    public static final yr bg = new yr(105);
    public static final yr goldNugget = new yr(115);
    public static final yr potion = new yr(117);
    public static final yr glassBottle = new yr(118);

    public final int bQ;
    /** Largest stack. */
    public int bR = 64;
    /** Uses before it breaks, 0 for none. */
    public int maxDamage;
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

    public yr setIconCoord(int column, int row)
    {
        return e(row * 16 + column);
    }

    /** Whether it glows. */
    public boolean e(aan stack)
    {
        // Always false in this stub, unlike the game's item, which glows when the stack is
        // enchanted.
        return false;
    }

    /** Its rarity. */
    public fo f(aan stack)
    {
        // Always common in this stub, unlike the game's item, which gives rare for an enchanted
        // stack.
        return fo.common;
    }

    /** Finished being eaten or drunk; returns the stack left. */
    public aan b(aan stack, xd world, yw player)
    {
        return stack;
    }

    /** Ticks in the holder's inventory, in the slot; selected when held. */
    public void a(aan stack, xd world, nn holder, int slot, boolean selected)
    {
    }

    /** Used on the living entity, when the entity did not take the click itself. */
    public void a(aan stack, acq entity)
    {
    }

    /** Used on the side of a block; true when it did something. */
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
    {
        return false;
    }
}
