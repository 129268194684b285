// Stand-in for the game's EntityPlayer (yw): the player, with the actions a player takes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import forge.IGuiHandler;
import forge.MinecraftForge;

public class yw extends acq
{
    /** The inventory. */
    public aak ap = new aak();
    /** The chat lines it was sent. */
    public final List<String> chat = new ArrayList<String>();

    public yw(xd world)
    {
        super(world);
    }

    /** Sends it a chat line. */
    public void b(String line)
    {
        chat.add(line);
    }

    /** Uses the held item, as a right-click in the air does. */
    public void useItem()
    {
        aan held = ap.b();
        if (held != null && held.a() != null)
        {
            aan result = held.a().a(held, k, this);
            ap.a(ap.currentItem, result == null || result.a <= 0 ? null : result);
        }
    }

    /** Right-clicks the entity. */
    public boolean interactWith(nn entity)
    {
        return entity.c(this);
    }

    /** Hits the entity with a hand's strength. */
    public boolean attackEntity(nn entity)
    {
        return entity.a(md.a(this), 1);
    }

    /** Opens the mod's screen with the id: the mod's GUI handler makes it and the game shows it. */
    public void openGui(BaseMod mod, int id, xd world, int x, int y, int z)
    {
        IGuiHandler handler = MinecraftForge.getGuiHandler(mod);
        Object screen = handler == null ? null : handler.getGuiElement(id, this, world, x, y, z);
        if (screen instanceof vp)
        {
            ModLoader.getMinecraftInstance().a((vp)screen);
        }
    }

    /** Right-clicks the side of the block: the block takes the click, or else the held item is used on it. */
    public boolean useOnBlock(int x, int y, int z, int side)
    {
        pb block = pb.m[k.a(x, y, z)];
        if (block != null && block.b(k, x, y, z, this))
        {
            return true;
        }
        aan held = ap.b();
        boolean used = held != null && held.a() != null && held.a().a(held, this, k, x, y, z, side);
        if (held != null && held.a <= 0)
        {
            ap.a(ap.currentItem, null);
        }
        return used;
    }

    /** Breaks the block: it is removed and drops what it drops. */
    public void breakBlock(int x, int y, int z)
    {
        pb block = pb.m[k.a(x, y, z)];
        int meta = k.e(x, y, z);
        k.g(x, y, z, 0);
        if (block != null)
        {
            block.a(k, x, y, z, meta, 0);
        }
    }
}
