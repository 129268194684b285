/*
 * Static build text, packet channel name, and mutable shared mod and side settings.
 */
package infestation;

import unnamed.BaseMod;

/** Simple version string class */
public class Version
{
    public static String text = "1.2.5_0.1.18_lite";
    public static String packetChannel = "nInfestation";
    
    public static BaseMod basemodmp = null;
    public static boolean serverSide = false;
}
