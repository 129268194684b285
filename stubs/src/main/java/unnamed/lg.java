// Stand-in for the game's NetworkManager (lg): a connection to a server.
package unnamed;

public class lg
{
}
