// Stand-in for the game's BiomeGenBase: a biome by id.
package unnamed;

public class BiomeGenBase
{
    public final int biomeID;

    public BiomeGenBase(int id)
    {
        biomeID = id;
    }
}
