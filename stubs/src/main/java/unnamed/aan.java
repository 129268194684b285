// Stand-in for the game's ItemStack (aan): a count of one item with its damage.
package unnamed;

public class aan
{
    /** The count. */
    public int a;
    /** The item id. */
    public int c;
    private int damage;

    public aan(int id, int count, int damage)
    {
        c = id;
        a = count;
        this.damage = damage;
    }

    public aan(yr item)
    {
        this(item.bQ, 1, 0);
    }

    public aan(yr item, int count)
    {
        this(item.bQ, count, 0);
    }

    public aan(yr item, int count, int damage)
    {
        this(item.bQ, count, damage);
    }

    public aan(pb block)
    {
        this(block.bO, 1, 0);
    }

    public aan(pb block, int count)
    {
        this(block.bO, count, 0);
    }

    public aan(pb block, int count, int damage)
    {
        this(block.bO, count, damage);
    }

    /** The item. */
    public yr a()
    {
        return yr.itemsList[c];
    }

    /** The damage. */
    public int i()
    {
        return damage;
    }

    /** Wears it by the amount; worn past its uses, it breaks. */
    public void a(int amount, acq user)
    {
        if (a() == null || a().maxDamage <= 0)
        {
            return;
        }
        damage += amount;
        if (damage > a().maxDamage)
        {
            a--;
            damage = 0;
        }
    }

    public int getMaxStackSize()
    {
        return a() != null ? a().bR : 64;
    }

    public aan copy()
    {
        return new aan(c, a, damage);
    }
}
