// Stand-in for the game's entity kind interface (xf) that the placed objects take.
package unnamed;

public interface xf
{
}
