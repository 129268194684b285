// Stand-in for Forge's IConnectionHandler: told when the game connects to a server, logs in and leaves.
package forge;

import unnamed.aec;
import unnamed.lg;

public interface IConnectionHandler
{
    void onConnect(lg network);

    void onLogin(lg network, aec login);

    void onDisconnect(lg network, String message, Object[] args);
}
