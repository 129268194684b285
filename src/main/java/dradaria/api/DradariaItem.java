package dradaria.api;

import unnamed.yr;

/**
 * Items provided by Dradaria XL. Will be null if Dradaria XL is
 * not loaded.
 */
public class DradariaItem
{
    public static yr scarecrow;
}
