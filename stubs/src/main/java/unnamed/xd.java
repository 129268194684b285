// Stand-in for the game's World (xd): keeps block ids, metadata, tile entities and entities, and ticks them.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class xd implements ali
{
    /** Whether this is a client's copy of a remote world. */
    public boolean F;
    public Random r = new Random();
    /** Light from the sky where nothing opaque is above. */
    public int skyLight = 15;
    public final List<nn> loadedEntityList = new ArrayList<nn>();
    public final WorldInfo x = new WorldInfo();
    private final WorldChunkManager chunkManager = new WorldChunkManager();
    private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
    private final Map<Long, kw> tileEntities = new LinkedHashMap<Long, kw>();
    private final List<long[]> scheduledUpdates = new ArrayList<long[]>();

    private static long key(int x, int y, int z)
    {
        // Only 24 bits of x and z are kept, so positions 16777216 apart share a key here, unlike
        // the game's world.
        return ((long)x & 0xFFFFFFL) << 32 | ((long)z & 0xFFFFFFL) << 8 | y & 0xFF;
    }

    /** The block id at the position. */
    public int a(int x, int y, int z)
    {
        if (y < 0 || y > 255)
        {
            return 0;
        }
        Integer packed = blocks.get(key(x, y, z));
        return packed == null ? 0 : packed >> 4;
    }

    /** The metadata at the position. */
    public int e(int x, int y, int z)
    {
        if (y < 0 || y > 255)
        {
            return 0;
        }
        Integer packed = blocks.get(key(x, y, z));
        return packed == null ? 0 : packed & 15;
    }

    /** Whether the position is in a loaded part of the world: every position within the height is. */
    public boolean j(int x, int y, int z)
    {
        return y >= 0 && y < 256;
    }

    /** The material at the position. */
    public acn f(int x, int y, int z)
    {
        pb block = pb.m[a(x, y, z)];
        return block == null ? acn.air : block.blockMaterial;
    }

    /** Whether the position is air. */
    public boolean i(int x, int y, int z)
    {
        return a(x, y, z) == 0;
    }

    /** The height above the highest block of the column. */
    public int getHeightValue(int x, int z)
    {
        for (int y = 255; y >= 0; y--)
        {
            if (a(x, y, z) != 0)
            {
                return y + 1;
            }
        }
        return 0;
    }

    public WorldChunkManager getWorldChunkManager()
    {
        return chunkManager;
    }

    /** Asks for the block to be drawn again: the stand-in draws nothing. */
    public void markBlockNeedsUpdate(int x, int y, int z)
    {
    }

    /** Plays the sound at the entity. */
    public void a(nn entity, String sound, float volume, float pitch)
    {
        a(entity.o, entity.p - entity.H, entity.q, sound, volume, pitch);
    }

    /** Plays the sound at the position. */
    public void a(double x, double y, double z, String sound, float volume, float pitch)
    {
        ModLoader.getMinecraftInstance().C.playSound(sound, (float)x, (float)y, (float)z, volume, pitch);
    }

    /** The tile entity at the position. */
    public kw b(int x, int y, int z)
    {
        return tileEntities.get(key(x, y, z));
    }

    public void setBlockTileEntity(int x, int y, int z, kw tile)
    {
        tile.i = this;
        tile.j = x;
        tile.k = y;
        tile.l = z;
        tileEntities.put(key(x, y, z), tile);
    }

    /** Light at the position: the sky's where no opaque block stands above, else none. */
    public int o(int x, int y, int z)
    {
        for (int above = y; above < 256; above++)
        {
            pb block = pb.m[a(x, above, z)];
            if (block != null && block.a())
            {
                return 0;
            }
        }
        return skyLight;
    }

    /** Spawns the entity. */
    public boolean a(nn entity)
    {
        entity.k = this;
        loadedEntityList.add(entity);
        return true;
    }

    /** Sets a block and its metadata without telling the neighbours. */
    public boolean d(int x, int y, int z, int id, int meta)
    {
        if (y < 0 || y > 255)
        {
            return false;
        }
        int old = a(x, y, z);
        if (old != 0 && pb.m[old] != null)
        {
            pb.m[old].b_(this, x, y, z);
        }
        kw tile = tileEntities.remove(key(x, y, z));
        if (tile != null)
        {
            tile.h();
        }
        if (id == 0)
        {
            blocks.remove(key(x, y, z));
        }
        else
        {
            blocks.put(key(x, y, z), id << 4 | meta & 15);
            if (pb.m[id] != null)
            {
                pb.m[id].a(this, x, y, z);
            }
        }
        return true;
    }

    public boolean d(int x, int y, int z, int id)
    {
        return d(x, y, z, id, 0);
    }

    /** Sets a block and tells its neighbours. */
    public boolean g(int x, int y, int z, int id)
    {
        return setBlockAndMetadataWithNotify(x, y, z, id, 0);
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta)
    {
        // This always returns true and always notifies, even when nothing was set; the game
        // returns false when nothing changed and then notifies no one.
        d(x, y, z, id, meta);
        notifyNeighbors(x, y, z, id);
        return true;
    }

    /** Sets the metadata and tells the neighbours. */
    public void f(int x, int y, int z, int meta)
    {
        int id = a(x, y, z);
        if (id != 0)
        {
            blocks.put(key(x, y, z), id << 4 | meta & 15);
            notifyNeighbors(x, y, z, id);
        }
    }

    /** Whether a neighbour powers the position. */
    public boolean isBlockGettingPowered(int x, int y, int z)
    {
        int[][] sides = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int side = 0; side < 6; side++)
        {
            int nx = x + sides[side][0];
            int ny = y + sides[side][1];
            int nz = z + sides[side][2];
            pb block = pb.m[a(nx, ny, nz)];
            if (block != null && block.isPoweringTo(this, nx, ny, nz, side))
            {
                return true;
            }
        }
        return false;
    }

    /** Gives the block at the position its update tick after the delay, if it is still there. */
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay)
    {
        // Repeats are kept here, so the block may tick twice; the game drops a second entry for
        // the same position and id.
        scheduledUpdates.add(new long[] {x, y, z, id, this.x.f() + delay});
    }

    public void notifyNeighbors(int x, int y, int z, int id)
    {
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] side : sides)
        {
            pb block = pb.m[a(x + side[0], y + side[1], z + side[2])];
            if (block != null)
            {
                block.a(this, x + side[0], y + side[1], z + side[2], id);
            }
        }
    }

    /** The solid boxes of the blocks inside the box. */
    public List<wu> getCollidingBoundingBoxes(wu box)
    {
        List<wu> boxes = new ArrayList<wu>();
        // Only block boxes are gathered here; the game also adds the boxes of other entities that
        // stop movement.
        for (int x = gk.c(box.a); x <= gk.c(box.d); x++)
        {
            for (int y = gk.c(box.b); y <= gk.c(box.e); y++)
            {
                for (int z = gk.c(box.c); z <= gk.c(box.f); z++)
                {
                    pb block = pb.m[a(x, y, z)];
                    wu solid = block == null ? null : block.c(this, x, y, z);
                    if (solid != null && solid.intersectsWith(box))
                    {
                        boxes.add(solid);
                    }
                }
            }
        }
        return boxes;
    }

    /** Whether a block of the material is inside the box. */
    public boolean b(wu box, acn material)
    {
        for (int x = gk.c(box.a); x < box.d; x++)
        {
            for (int y = gk.c(box.b); y < box.e; y++)
            {
                for (int z = gk.c(box.c); z < box.f; z++)
                {
                    pb block = pb.m[a(x, y, z)];
                    if (block != null && block.blockMaterial == material)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The entities other than the one whose boxes meet the box. */
    public List b(nn except, wu box)
    {
        List<nn> found = new ArrayList<nn>();
        for (nn entity : loadedEntityList)
        {
            if (entity != except && entity.y.intersectsWith(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    /** The entities of the class whose boxes meet the box. */
    public List a(Class type, wu box)
    {
        List<nn> found = new ArrayList<nn>();
        for (nn entity : loadedEntityList)
        {
            if (type.isInstance(entity) && entity.y.intersectsWith(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    /** The nearest player within the distance of the entity. */
    public yw a(nn entity, double distance)
    {
        yw nearest = null;
        for (nn other : loadedEntityList)
        {
            if (other instanceof yw && other.f(entity) <= distance && (nearest == null || other.f(entity) < nearest.f(entity)))
            {
                nearest = (yw)other;
            }
        }
        return nearest;
    }

    /** Tells the clients of the entity's new state (hurt, dead): the stand-in has none. */
    public void a(nn entity, byte state)
    {
    }

    /** A path for the entity to the block: here straight to it. */
    public vu a(nn entity, int x, int y, int z, float distance, boolean doors, boolean closedDoors, boolean water, boolean swim)
    {
        return new vu(new e[] {new e(x, y, z)});
    }

    public pl rayTraceBlocks_do(bo start, bo end, boolean liquids)
    {
        return a(start, end, liquids, false);
    }

    /** The first block the segment from start to end meets; liquids only if asked, and with no collision box only if not skipped. */
    public pl a(bo start, bo end, boolean liquids, boolean skipWithoutBox)
    {
        // The segment is sampled about 100 times per block of length (5 blocks gives 501 steps)
        // rather than walked block by block as in the game, so a hit point may lie up to 0.01 past
        // the true face.
        int steps = (int)(start.d(end) * 100.0D) + 1;
        for (int step = 0; step <= steps; step++)
        {
            double part = (double)step / steps;
            bo point = bo.b(start.a + (end.a - start.a) * part, start.b + (end.b - start.b) * part, start.c + (end.c - start.c) * part);
            int x = gk.c(point.a);
            int y = gk.c(point.b);
            int z = gk.c(point.c);
            pb block = pb.m[a(x, y, z)];
            if (block == null || !liquids && block.blockMaterial == acn.g)
            {
                continue;
            }
            wu box = block.c(this, x, y, z);
            if (box == null && skipWithoutBox)
            {
                continue;
            }
            if (box == null)
            {
                box = wu.b(x + block.bV, y + block.bW, z + block.bX, x + block.bY, y + block.bZ, z + block.ca);
            }
            if (box.b(1.0E-7D, 1.0E-7D, 1.0E-7D).a(point))
            {
                return new pl(x, y, z, point);
            }
        }
        return null;
    }

    /** Shows a particle: the stand-in draws nothing. */
    public void a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
    }

    /** One tick: every entity and tile entity updates, riders sit on their mounts, every block that ticks at random gets its tick, so do the blocks whose scheduled update is due, and dead entities go. */
    public void tick()
    {
        x.tick();
        for (nn entity : new ArrayList<nn>(loadedEntityList))
        {
            if (!entity.G)
            {
                entity.J_();
            }
        }
        for (nn entity : new ArrayList<nn>(loadedEntityList))
        {
            if (entity.i != null && (entity.i.G || entity.i.j != entity))
            {
                entity.i = null;
            }
            if (entity.i != null)
            {
                entity.i_();
            }
        }
        for (kw tile : new ArrayList<kw>(tileEntities.values()))
        {
            if (!tile.l())
            {
                tile.n_();
            }
        }
        // Every block that ticks at random gets its tick on every tick here; the game picks only a
        // few random positions in each chunk.
        for (Map.Entry<Long, Integer> block : new ArrayList<Map.Entry<Long, Integer>>(blocks.entrySet()))
        {
            pb type = pb.m[block.getValue() >> 4];
            long key = block.getKey();
            int x = (int)(key >> 32) << 8 >> 8;
            int z = (int)(key >> 8) << 8 >> 8;
            int y = (int)(key & 0xFF);
            if (type != null && type.needsRandomTick && a(x, y, z) == type.bO)
            {
                type.a(this, x, y, z, r);
            }
        }
        for (long[] update : new ArrayList<long[]>(scheduledUpdates))
        {
            if (update[4] <= x.f())
            {
                scheduledUpdates.remove(update);
                pb block = pb.m[a((int)update[0], (int)update[1], (int)update[2])];
                if (block != null && block.bO == update[3])
                {
                    block.a(this, (int)update[0], (int)update[1], (int)update[2], r);
                }
            }
        }
        for (int i = loadedEntityList.size() - 1; i >= 0; i--)
        {
            if (loadedEntityList.get(i).G)
            {
                loadedEntityList.remove(i);
            }
        }
    }
}
