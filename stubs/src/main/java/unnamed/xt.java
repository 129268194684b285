// Stand-in for one of the game's screens (xt), among those the stream player stops on.
package unnamed;

public class xt extends vp
{
}
