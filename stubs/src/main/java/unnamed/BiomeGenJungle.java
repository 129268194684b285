// Stand-in for the game's BiomeGenJungle: the jungle biome.
package unnamed;

public class BiomeGenJungle extends BiomeGenBase
{
    public BiomeGenJungle(int id)
    {
        super(id);
    }
}
