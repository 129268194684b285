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
}
