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
        channels.put(channel, handler);
        ModLoader.note("channel " + channel);
    }

    public IPacketHandler getHandler(String channel)
    {
        return channels.get(channel);
    }
}
