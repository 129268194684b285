// Stand-in for the game's BlockFire (aho): how readily each block catches fire and burns.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aho
{
    /** Chance to catch and to burn away, by block id. */
    public static final Map<Integer, int[]> burnProperties = new HashMap<Integer, int[]>();

    public static void setBurnProperties(int id, int encouragement, int flammability)
    {
        burnProperties.put(id, new int[] {encouragement, flammability});
    }
}
