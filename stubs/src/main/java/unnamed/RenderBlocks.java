// Stand-in for the game's RenderBlocks: draws blocks; a block with a mod's render type is handed to that mod.
package unnamed;

public class RenderBlocks
{
    /** Draws the block as it shows in the inventory. */
    public void renderBlockAsItem(pb block, int meta)
    {
        BaseMod mod = ModLoader.getBlockModelMod(block.d());
        if (mod != null)
        {
            mod.renderInvBlock(this, block, meta, block.d());
        }
    }
}
