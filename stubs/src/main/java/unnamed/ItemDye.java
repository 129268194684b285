// Stand-in for the game's ItemDye: dyes by damage; bone meal (damage 15) is offered to Forge's bonemeal handlers.
package unnamed;

import forge.MinecraftForge;

public class ItemDye extends yr
{
    public ItemDye(int id)
    {
        super(id);
    }

    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
    {
        // Unlike the game, the dye grows nothing itself.
        if (stack.i() == 15 && MinecraftForge.onUseBonemeal(world, world.a(x, y, z), x, y, z))
        {
            stack.a--;
            return true;
        }
        return false;
    }
}
