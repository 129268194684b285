// Stand-in for the game's Packet1Login (aec): the server's login answer.
package unnamed;

public class aec
{
}
