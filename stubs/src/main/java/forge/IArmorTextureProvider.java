// Stand-in for Forge's IArmorTextureProvider: armour drawn from its own texture.
package forge;

import unnamed.aan;

public interface IArmorTextureProvider
{
    String getArmorTextureFile(aan stack);
}
