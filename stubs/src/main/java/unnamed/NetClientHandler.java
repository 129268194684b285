// Stand-in for the game's client connection handler: what it sends goes to the game's server, which is not rebuilt.
package unnamed;

public class NetClientHandler
{
    /** Sends the packet to the server. */
    public void c(abs packet)
    {
        ModLoader.serverPackets.add((ee)packet);
    }
}
