// Stand-in for the game's RenderEngine: texture names for images, which here draws nothing.
package unnamed;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class RenderEngine
{
    private final Map<String, Integer> textures = new HashMap<String, Integer>();

    /** The texture name of the image at the path. */
    public int b(String path)
    {
        if (!textures.containsKey(path))
        {
            textures.put(path, textures.size() + 1000);
        }
        return textures.get(path);
    }

    /** Takes the image as the texture with the name. */
    public void a(BufferedImage image, int texture)
    {
    }
}
