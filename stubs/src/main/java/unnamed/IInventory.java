// Stand-in for the game's IInventory: slots of item stacks.
package unnamed;

public interface IInventory
{
    /** The number of slots. */
    int a();

    /** The stack in the slot. */
    aan k_(int slot);

    /** Puts the stack in the slot. */
    void a(int slot, aan stack);
}
