// Stand-in for Forge's IPacketHandler: takes the packets that arrive on its channels.
package forge;

import unnamed.lg;

public interface IPacketHandler
{
    void onPacketData(lg network, String channel, byte[] data);
}
