// Stand-in for Forge's MessageManager: which handler takes the packets of each channel on a connection.
package forge;

import java.util.HashMap;
import java.util.Map;

import unnamed.ModLoader;
import unnamed.lg;

public class MessageManager
{
    private static final MessageManager instance = new MessageManager();
    private final Map<String, IPacketHandler> channels = new HashMap<String, IPacketHandler>();

    public static MessageManager getInstance()
    {
        return instance;
    }

    public void registerChannel(lg network, IPacketHandler handler, String channel)
    {
        // The network is ignored, so channels are shared by every connection, unlike Forge, which
        // keeps them per connection.
        channels.put(channel, handler);
        ModLoader.note("channel " + channel);
    }

    /** The connection's own channel registry. */
    public ConnectionInstance getConnection(lg network)
    {
        return new ConnectionInstance(network);
    }

    /** One connection's channels. */
    public class ConnectionInstance
    {
        private final lg network;

        ConnectionInstance(lg network)
        {
            this.network = network;
        }

        public void registerChannel(IPacketHandler handler, String channel)
        {
            MessageManager.this.registerChannel(network, handler, channel);
        }
    }

    public IPacketHandler getHandler(String channel)
    {
        return channels.get(channel);
    }
}
