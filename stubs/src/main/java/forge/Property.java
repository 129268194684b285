// Stand-in for Forge's Property: one value of a configuration file.
package forge;

public class Property
{
    public String value;

    public int getInt()
    {
        return Integer.parseInt(value);
    }
}
