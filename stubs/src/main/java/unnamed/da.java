// Stand-in for the game's ItemTool (da): a tool that wears out.
package unnamed;

public class da extends yr
{
    public da(int id, int damageVsEntity, uk material, pb[] effectiveBlocks)
    {
        super(id);
        bR = 1;
        maxDamage = material.maxUses;
    }

    /** How fast it breaks the block. */
    public float a(aan stack, pb block)
    {
        // Always 1 here, unlike the game, where blocks in the effective list break at the tool
        // material's speed.
        return 1.0F;
    }
}
