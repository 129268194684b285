// Stand-in for the game's BlockContainer (agy): a block that has a tile entity.
package unnamed;

public abstract class agy extends pb
{
    public agy(int id, acn material)
    {
        super(id, material);
    }

    public agy(int id, int texture, acn material)
    {
        super(id, texture, material);
    }

    /** A new tile entity for the block. */
    public abstract kw u_();

    public void a(xd world, int x, int y, int z)
    {
        super.a(world, x, y, z);
        world.setBlockTileEntity(x, y, z, u_());
    }
}
