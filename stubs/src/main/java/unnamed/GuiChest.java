// Stand-in for the game's chest screen: the plainest inventory screen, the player's slots under another inventory's.
package unnamed;

public class GuiChest extends vp
{
    public final IInventory playerInventory;
    public final IInventory inventory;

    public GuiChest(IInventory playerInventory, IInventory inventory)
    {
        this.playerInventory = playerInventory;
        this.inventory = inventory;
    }
}
