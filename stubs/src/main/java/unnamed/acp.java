// Stand-in for one of the game's screens (acp), among those the stream player stops on.
package unnamed;

public class acp extends vp
{
}
