// Stand-in for a class of the game (h), whose class loader finds the game's resources.
package unnamed;

public class h
{
}
