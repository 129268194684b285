// Stand-in for Forge's ISpawnHandler: an entity that sends extra data to the clients it spawns on.
package forge;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface ISpawnHandler
{
    void writeSpawnData(DataOutputStream data) throws IOException;

    void readSpawnData(DataInputStream data) throws IOException;
}
