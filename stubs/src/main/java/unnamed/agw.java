// Stand-in for the game's EnumMobType (agw): what presses a pressure plate.
package unnamed;

public class agw
{
    public static final agw b = new agw();
}
