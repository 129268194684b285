// Stand-in for the game's ItemBlock (vd): the item that places its block.
package unnamed;

public class vd extends yr
{
    public vd(int id)
    {
        super(id);
    }

    /** Places the block against the side of the clicked one; the block then faces its placer. */
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
    {
        int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        x += offsets[side][0];
        y += offsets[side][1];
        z += offsets[side][2];
        pb block = pb.m[bQ];
        if (stack.a == 0 || world.a(x, y, z) != 0 || !block.e(world, x, y, z))
        {
            return false;
        }
        // Metadata is always 0 here; the game takes it from the stack's damage.
        world.setBlockAndMetadataWithNotify(x, y, z, bQ, 0);
        block.c(world, x, y, z, side);
        block.a(world, x, y, z, (acq)player);
        stack.a--;
        return true;
    }
}
