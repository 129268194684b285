// Stand-in for the game's GameSettings: the player's options.
package unnamed;

public class GameSettings
{
    /** Fancy graphics. */
    public boolean j;
}
