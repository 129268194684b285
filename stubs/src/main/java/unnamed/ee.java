// Stand-in for the game's Packet250CustomPayload (ee): a mod's packet on a named channel.
package unnamed;

public class ee extends abs
{
    /** Channel, length and data. */
    public String a;
    public int b;
    public byte[] c;
}
