// Stand-in for the game's TileEntityRenderer: hands each tile entity to the renderer registered for its class or the nearest class above it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TileEntityRenderer
{
    public static final TileEntityRenderer instance = new TileEntityRenderer();
    public final Map<Class, aar> renderers = new HashMap<Class, aar>();

    public void renderTileEntityAt(kw tile, double x, double y, double z, float partialTicks)
    {
        aar renderer = null;
        for (Class type = tile.getClass(); renderer == null && type != null; type = type.getSuperclass())
        {
            renderer = renderers.get(type);
        }
        if (renderer != null)
        {
            renderer.a(tile, x, y, z, partialTicks);
        }
    }
}
