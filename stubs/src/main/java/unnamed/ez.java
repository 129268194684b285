// Stand-in for one of the game's screens (ez), among those the stream player stops on.
package unnamed;

public class ez extends vp
{
}
