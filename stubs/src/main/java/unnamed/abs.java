// Stand-in for the game's Packet (abs): a packet between client and server.
package unnamed;

public abstract class abs
{
    /** Whether it carries chunk data. */
    public boolean q;
}
