// Stand-in for the game's DataWatcher: an entity's values by slot, as the server sends them to clients.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /** Adds the slot with its first value. */
    public void a(int slot, Object value)
    {
        // Unlike the game, a slot over 31 or already used is not refused.
        values.put(slot, value);
    }

    /** Sets the slot's value, which the server sends to clients. */
    public void updateObject(int slot, Object value)
    {
        values.put(slot, value);
    }

    /** The int in the slot. */
    public int c(int slot)
    {
        return (Integer)values.get(slot);
    }

    /** The string in the slot. */
    public String d(int slot)
    {
        return (String)values.get(slot);
    }
}
