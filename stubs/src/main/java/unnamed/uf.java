// Stand-in for the game's BlockLeavesBase (uf): a leaves block.
package unnamed;

public class uf extends pb
{
    public uf(int id, int texture)
    {
        // This counts as opaque here, unlike the game's leaves, which are not.
        super(id, texture, acn.p);
    }
}
