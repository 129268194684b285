// Stand-in for Forge's IGuiHandler: makes a mod's screens by id.
package forge;

import unnamed.xd;
import unnamed.yw;

public interface IGuiHandler
{
    Object getGuiElement(int id, yw player, xd world, int x, int y, int z);
}
