// Stand-in for the game's InventoryPlayer (aak): the player's 36 slots, 4 armour slots and held item.
package unnamed;

public class aak implements IInventory
{
    public aan[] mainInventory = new aan[36];
    /** Armour: boots, legs, chest, helmet. */
    public aan[] b = new aan[4];
    /** The held slot, 0 to 8. */
    public int currentItem;

    /** The held stack. */
    public aan b()
    {
        return mainInventory[currentItem];
    }

    public int a()
    {
        // 36 here; the game counts the 4 armour slots too, giving 40.
        return mainInventory.length;
    }

    public aan k_(int slot)
    {
        return mainInventory[slot];
    }

    public void a(int slot, aan stack)
    {
        mainInventory[slot] = stack;
    }

    /** Adds the stack to matching stacks, then to empty slots; true when all of it fit. */
    public boolean a(aan stack)
    {
        for (int i = 0; i < mainInventory.length && stack.a > 0; i++)
        {
            aan slot = mainInventory[i];
            if (slot != null && slot.c == stack.c && slot.i() == stack.i())
            {
                int moved = Math.min(stack.a, stack.getMaxStackSize() - slot.a);
                if (moved > 0)
                {
                    slot.a += moved;
                    stack.a -= moved;
                }
            }
        }
        for (int i = 0; i < mainInventory.length && stack.a > 0; i++)
        {
            if (mainInventory[i] == null)
            {
                mainInventory[i] = stack.copy();
                stack.a = 0;
            }
        }
        return stack.a == 0;
    }

    /** Uses up one item of the id; false when there is none. */
    public boolean d(int id)
    {
        for (int i = 0; i < mainInventory.length; i++)
        {
            if (mainInventory[i] != null && mainInventory[i].c == id)
            {
                if (--mainInventory[i].a <= 0)
                {
                    mainInventory[i] = null;
                }
                return true;
            }
        }
        return false;
    }
}
