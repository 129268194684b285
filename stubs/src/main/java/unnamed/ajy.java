// Stand-in for one of the game's screens (ajy), among those the stream player stops on.
package unnamed;

public class ajy extends vp
{
}
