// Stand-in for the game's Block (pb): the block types by id and the hooks the world calls on them.
package unnamed;

import java.util.Random;

public class pb
{
    public static final pb[] m = new pb[4096];
    /** Which ids are opaque cubes. */
    public static final boolean[] n = new boolean[4096];

    public static final vj soundGlassFootstep = new vj("glass", 1.0F, 1.0F);
    public static final pb u = new pb(2, acn.d).a(new vj("grass", 1.0F, 1.0F));
    public static final pb v = new pb(3, acn.d).a(new vj("gravel", 1.0F, 1.0F));
    public static final pb w = new pb(4, acn.d);
    public static final pb x = new pb(5, acn.d);
    public static final pb cobblestone = new pb(6, acn.e);
    public static final pb J = new pb(17, acn.d);
    public static final pb K = new pb(19, acn.d);
    public static final pb planks = new pb(20, acn.d);
    public static final pb ab = new pb(35, acn.d);
    public static final pb blockDiamond = new pb(57, acn.e);
    public static final pb aA = new pb(60, acn.d);
    public static final pb aB = new pb(54, acn.d);
    public static final pb pumpkin = new pb(86, acn.d);
    public static final pb M = new pb(12, acn.d);
    public static final pb t = new pb(13, acn.d);
    public static final pb glass = new pb(21, acn.e);
    public static final pb stairsWood = new pb(53, acn.wood);
    public static final pb workbench = new pb(58, acn.wood);
    public static final pb furnace = new pb(61, acn.e);
    public static final pb chest = new agy(63, acn.wood)
    {
        public kw u_()
        {
            return new TileEntityChest();
        }
    };
    public static final pb ay = new pb(65, acn.d);
    public static final pb au = new pb(66, acn.d);
    public static final pb doorSteel = new BlockDoor(71, acn.e);
    public static final pb aQ = new pb(76, acn.d);
    public static final pb aR = new pb(77, acn.d);
    public static final pb waterMoving = new pb(8, acn.g);
    public static final pb waterStill = new pb(9, acn.g);

    public final int bO;
    public final acn blockMaterial;
    /** Step sound. */
    public vj cb;
    public boolean needsRandomTick;
    public int lightOpacity;
    /** Texture index. */
    public int bN;
    /** Bounds: min x, y, z, max x, y, z. */
    public double bV;
    public double bW;
    public double bX;
    public double bY;
    public double bZ;
    public double ca;
    private String blockName;

    public pb(int id, acn material)
    {
        bO = id;
        blockMaterial = material;
        // A taken id is overwritten silently here; the game's Block throws when the slot is
        // already occupied.
        m[id] = this;
        n[id] = a();
        a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    public pb(int id, int texture, acn material)
    {
        this(id, material);
        bN = texture;
    }

    /** Sets the bounds. */
    public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        bV = minX;
        bW = minY;
        bX = minZ;
        bY = maxX;
        bZ = maxY;
        ca = maxZ;
    }

    /** Sets the name. */
    public pb a(String name)
    {
        blockName = name;
        return this;
    }

    /** Sets the hardness. */
    public pb c(float hardness)
    {
        // The hardness is dropped in this stub; the game's Block keeps it.
        return this;
    }

    /** Sets the resistance to blasts. */
    public pb b(float resistance)
    {
        // The resistance is dropped in this stub; the game's Block keeps it, tripled.
        return this;
    }

    /** Sets the step sound. */
    public pb a(vj sound)
    {
        cb = sound;
        return this;
    }

    public pb u()
    {
        return this;
    }

    public pb k()
    {
        return this;
    }

    public pb setTickRandomly()
    {
        needsRandomTick = true;
        return this;
    }

    public pb setLightOpacity(int opacity)
    {
        lightOpacity = opacity;
        return this;
    }

    /** Whether it is an opaque cube. */
    public boolean a()
    {
        return true;
    }

    /** Whether it renders as a plain cube. */
    public boolean b()
    {
        return true;
    }

    /** The render type. */
    public int d()
    {
        return 0;
    }

    /** Texture by side. */
    public int a_(int side)
    {
        return bN;
    }

    /** Texture by side and metadata. */
    public int a(int side, int meta)
    {
        return a_(side);
    }

    /** Sets its bounds for the block standing at the position. */
    public void a(ali world, int x, int y, int z)
    {
    }

    /** The entity's box meets the block. */
    public void onEntityCollidedWithBlock(xd world, int x, int y, int z, nn entity)
    {
    }

    /** Whether it powers the neighbour on the side. */
    public boolean isPoweringTo(ali world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Whether the side shows. */
    public boolean a(ali world, int x, int y, int z, int side)
    {
        return true;
    }

    /** Colour in the inventory. */
    public int i()
    {
        return 0xFFFFFF;
    }

    /** Colour by metadata. */
    public int d(int meta)
    {
        return 0xFFFFFF;
    }

    /** Colour in the world. */
    public int c(ali world, int x, int y, int z)
    {
        return 0xFFFFFF;
    }

    /** Texture of a side of the block standing in the world. */
    public int d(ali world, int x, int y, int z, int side)
    {
        return a(side, world.e(x, y, z));
    }

    /** The collision box at the position, null for none: liquids have none. */
    public wu c(xd world, int x, int y, int z)
    {
        return blockMaterial == acn.g ? null : wu.b(x + bV, y + bW, z + bX, x + bY, y + bZ, z + ca);
    }

    /** Whether it may be placed at the position. */
    public boolean e(xd world, int x, int y, int z)
    {
        return world.a(x, y, z) == 0;
    }

    /** Whether it may stay at the position. */
    public boolean g(xd world, int x, int y, int z)
    {
        return true;
    }

    /** How many items it drops. */
    public int a(Random random)
    {
        return 1;
    }

    /** The id of what it drops. */
    public int a(int meta, Random random, int fortune)
    {
        return bO;
    }

    /** The damage of what it drops. */
    protected int c(int meta)
    {
        return 0;
    }

    /** Drops its items. */
    public void a(xd world, int x, int y, int z, int meta, int fortune)
    {
        a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** Drops its items, each with the chance. */
    public void a(xd world, int x, int y, int z, int meta, float chance, int fortune)
    {
        if (world.F)
        {
            return;
        }
        int count = a(world.r);
        for (int i = 0; i < count; i++)
        {
            if (world.r.nextFloat() <= chance)
            {
                int id = a(meta, world.r, fortune);
                if (id > 0)
                {
                    a(world, x, y, z, new aan(id, 1, c(meta)));
                }
            }
        }
    }

    /** Drops the stack as an item entity in the block's space. */
    protected void a(xd world, int x, int y, int z, aan stack)
    {
        if (world.F)
        {
            return;
        }
        // The stack appears at the block's centre here; the game's Block scatters it by a random
        // offset.
        fq item = new fq(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
        item.c = 10;
        world.a(item);
    }

    /** Right-clicked by the player; true when it took the click. */
    public boolean b(xd world, int x, int y, int z, yw player)
    {
        return false;
    }

    /** Clicked by the player. */
    public void a(xd world, int x, int y, int z, yw player)
    {
    }

    /** Placed against the side. */
    public void c(xd world, int x, int y, int z, int side)
    {
    }

    /** Placed by the entity. */
    public void a(xd world, int x, int y, int z, acq placer)
    {
    }

    /** Added to the world. */
    public void a(xd world, int x, int y, int z)
    {
    }

    /** Being removed from the world, before its tile entity goes. */
    public void b_(xd world, int x, int y, int z)
    {
    }

    /** A neighbour changed. */
    public void a(xd world, int x, int y, int z, int neighborId)
    {
    }

    /** A random tick. */
    public void a(xd world, int x, int y, int z, Random random)
    {
    }
}
