// Stand-in for the game's BlockDoor: two halves (bit 8 marks the upper), which open (bit 4) while powered.
package unnamed;

public class BlockDoor extends pb
{
    public BlockDoor(int id, acn material)
    {
        super(id, material);
    }

    public boolean a()
    {
        return false;
    }

    /** A neighbour changed: the door opens or shuts to follow the power at either half. */
    public void a(xd world, int x, int y, int z, int neighborId)
    {
        // Unlike the game, which drops a door that lost its support, this one stays.
        int lowerY = (world.e(x, y, z) & 8) != 0 ? y - 1 : y;
        boolean powered = world.isBlockGettingPowered(x, lowerY, z) || world.isBlockGettingPowered(x, lowerY + 1, z);
        boolean open = (world.e(x, lowerY, z) & 4) != 0;
        if (powered != open)
        {
            world.f(x, lowerY, z, world.e(x, lowerY, z) ^ 4);
            if (world.a(x, lowerY + 1, z) == bO)
            {
                world.f(x, lowerY + 1, z, world.e(x, lowerY + 1, z) ^ 4);
            }
        }
    }
}
