// Stand-in for Forge's Configuration: values by category and name, read from and written to a real file.
package forge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    public Configuration(File file)
    {
        this.file = file;
    }

    /** Reads the file, "category {" then "name=value" lines then "}", when there is one. */
    public void load()
    {
        if (!file.exists())
        {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file)))
        {
            Map<String, Property> category = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                line = line.trim();
                if (line.endsWith("{"))
                {
                    category = category(line.substring(0, line.length() - 1).trim());
                }
                else if (line.equals("}"))
                {
                    category = null;
                }
                else if (category != null && line.contains("="))
                {
                    Property property = new Property();
                    property.value = line.substring(line.indexOf('=') + 1);
                    category.put(line.substring(0, line.indexOf('=')), property);
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    private Map<String, Property> category(String name)
    {
        if (!categories.containsKey(name))
        {
            categories.put(name, new LinkedHashMap<String, Property>());
        }
        return categories.get(name);
    }

    /** The property under the name in the category, made with the default when absent. */
    public Property getOrCreateIntProperty(String name, String category, int defaultValue)
    {
        Map<String, Property> properties = category(category);
        if (!properties.containsKey(name))
        {
            Property property = new Property();
            property.value = Integer.toString(defaultValue);
            properties.put(name, property);
        }
        return properties.get(name);
    }

    /** Writes every category and value to the file. */
    public void save()
    {
        file.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(file)))
        {
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
            {
                writer.println(category.getKey() + " {");
                for (Map.Entry<String, Property> property : category.getValue().entrySet())
                {
                    writer.println("    " + property.getKey() + "=" + property.getValue().value);
                }
                writer.println("}");
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
