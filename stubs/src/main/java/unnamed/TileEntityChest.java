// Stand-in for the game's TileEntityChest: a chest's 27 slots.
package unnamed;

public class TileEntityChest extends kw implements IInventory
{
    private final aan[] slots = new aan[27];

    public int a()
    {
        return slots.length;
    }

    public aan k_(int slot)
    {
        return slots[slot];
    }

    public void a(int slot, aan stack)
    {
        slots[slot] = stack;
    }
}
