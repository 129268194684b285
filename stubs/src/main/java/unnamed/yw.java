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
    /** Name. */
    public String aA = "Player";
    public PlayerCapabilities aT = new PlayerCapabilities();
    private final FoodStats foodStats = new FoodStats();
    private aan itemInUse;
    private int itemInUseCount;

    public yw(xd world)
    {
        super(world);
        a(0.6F, 1.8F);
    }

    public float I()
    {
        return 1.62F;
    }

    /** One tick: each item in the inventory ticks, and an item being eaten or drunk is finished when its time is up. */
    public void J_()
    {
        super.J_();
        for (int slot = 0; slot < ap.a(); slot++)
        {
            aan stack = ap.k_(slot);
            if (stack != null && stack.a() != null)
            {
                stack.a().a(stack, k, this, slot, slot == ap.currentItem);
            }
        }
        if (itemInUse != null && --itemInUseCount <= 0)
        {
            aan left = itemInUse.a().b(itemInUse, k, this);
            itemInUse = null;
            ap.a(ap.currentItem, left.a <= 0 ? null : left);
        }
    }

    public FoodStats aF()
    {
        return foodStats;
    }

    /** Whether it may eat: when hungry, or always when the food allows it. */
    public boolean a(boolean always)
    {
        // The capabilities are ignored here, unlike the game's player, which also may not eat
        // while damage is disabled.
        return always || foodStats.needFood();
    }

    /** Starts using the stack for the ticks. */
    public void c(aan stack, int ticks)
    {
        itemInUse = stack;
        itemInUseCount = ticks;
    }

    /** Whether it may change the block. */
    public boolean e(int x, int y, int z)
    {
        return true;
    }

    /** Throws the stack down in front of it. */
    public fq dropPlayerItem(aan stack)
    {
        return a(stack, 1.0F);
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

    /** Right-clicks the entity: it takes the click, or else the held item is used on it. */
    public boolean interactWith(nn entity)
    {
        if (entity.c(this))
        {
            return true;
        }
        aan held = ap.b();
        if (held != null && held.a() != null && entity instanceof acq)
        {
            held.a().a(held, (acq)entity);
        }
        return false;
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

    /** Breaks the block: it is clicked, removed and drops what it drops. */
    public void breakBlock(int x, int y, int z)
    {
        pb block = pb.m[k.a(x, y, z)];
        int meta = k.e(x, y, z);
        if (block != null)
        {
            block.a(k, x, y, z, this);
        }
        k.g(x, y, z, 0);
        if (block != null)
        {
            block.a(k, x, y, z, meta, 0);
        }
    }
}
