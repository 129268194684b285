// Stand-in for one of the game's screens (dw), among those the stream player stops on.
package unnamed;

public class dw extends vp
{
}
