// Stand-in for the game's EnumToolMaterial (uk): what a tool is made of and how long it lasts.
package unnamed;

public class uk
{
    /**
     * These uses differ from the game's: wood 59, stone 131, iron 250, emerald 1561.
     */
    public static final uk WOOD = new uk(64);
    public static final uk STONE = new uk(128);
    public static final uk IRON = new uk(256);
    public static final uk EMERALD = new uk(1024);
    public static final uk GOLD = new uk(32);

    public final int maxUses;

    private uk(int maxUses)
    {
        this.maxUses = maxUses;
    }
}
