package dradaria.api;

import unnamed.pb;

/**
 * Blocks provided by Dradaria XL. Will be null if Dradaria XL is
 * not loaded.
 */
public class DradariaBlock
{
    public static pb autumnLeaves = null;
    public static pb catTail      = null;
    public static pb crackedSand  = null;
    public static pb flower       = null;
    public static pb grass        = null;
    public static pb greenLeaves  = null;
    public static pb leafPile     = null;
    public static pb quickSand    = null;
    public static pb redRock      = null;
    public static pb sapling      = null;
}
