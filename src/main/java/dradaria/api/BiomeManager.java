package dradaria.api;

import unnamed.BiomeGenBase;

/**
 * Biomes provided by the biome mod. Will be null if the biome mod is
 * not loaded.
 */
public class BiomeManager
{
    /**
     * Callers must check each field for null before use.
     */
    public static BiomeGenBase alpine         = null;
    public static BiomeGenBase forestedhills  = null;
    public static BiomeGenBase forestedisland = null;
    public static BiomeGenBase rainforest     = null;
    public static BiomeGenBase woodlands      = null;
}
