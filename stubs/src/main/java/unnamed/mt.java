// Stand-in for the game's ItemSeeds (mt): seeds that plant their block.
package unnamed;

public class mt extends yr
{
    public mt(int id, int blockType, int soilBlockId)
    {
        super(id);
    }
}
