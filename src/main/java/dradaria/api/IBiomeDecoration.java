package dradaria.api;

import java.util.Random;

import unnamed.xd;

/**
 * Interface for module features that should be automatically added to certain
 * biomes.
 */
public interface IBiomeDecoration
{
    /**
     * chunkX and chunkZ give the block within the chunk to decorate.
     */
    public void decorate(

    xd world, Random rand,

    // block within the chunk to decorate
    int chunkX, int chunkZ

    );
}
