// Stand-in for the game's NBTTagCompound (ady): named values saved with a world.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ady
{
    private final Map<String, Object> values = new HashMap<String, Object>();

    public void a(String key, int value)
    {
        values.put(key, value);
    }

    public void a(String key, String value)
    {
        values.put(key, value);
    }

    public void a(String key, boolean value)
    {
        values.put(key, value);
    }

    public void a(String key, double value)
    {
        values.put(key, value);
    }

    /** The double under the key, 0 when absent. */
    public double i(String key)
    {
        Object value = values.get(key);
        return value instanceof Double ? (Double)value : 0.0D;
    }

    /** The string under the key, empty when absent. */
    public String j(String key)
    {
        Object value = values.get(key);
        return value instanceof String ? (String)value : "";
    }

    /** The flag under the key, false when absent. */
    public boolean o(String key)
    {
        return Boolean.TRUE.equals(values.get(key));
    }

    /** The int under the key, 0 when absent. */
    public int f(String key)
    {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer)value : 0;
    }
}
