// Stand-in for the game's PlayerCapabilities: what the player may do.
package unnamed;

public class PlayerCapabilities
{
    /** In creative mode. */
    public boolean d;
}
