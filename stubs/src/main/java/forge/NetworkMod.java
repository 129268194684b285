// Stand-in for Forge's NetworkMod: a mod that says whether client and server both need it.
package forge;

import unnamed.BaseMod;

public abstract class NetworkMod extends BaseMod
{
    public abstract boolean clientSideRequired();

    public abstract boolean serverSideRequired();
}
