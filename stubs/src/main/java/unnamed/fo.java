// Stand-in for the game's EnumRarity (fo).
package unnamed;

public class fo
{
    public static final fo common = new fo();
    public static final fo d = new fo();
}
