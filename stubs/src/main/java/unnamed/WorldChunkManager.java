// Stand-in for the game's WorldChunkManager: which biome lies where; here one biome for the whole world.
package unnamed;

public class WorldChunkManager
{
    public BiomeGenBase biome = new BiomeGenBase(1);

    public BiomeGenBase getBiomeGenAt(int x, int z)
    {
        return biome;
    }
}
