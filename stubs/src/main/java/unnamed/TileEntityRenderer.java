// Stand-in for the game's TileEntityRenderer: hands each tile entity to the renderer registered for its class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TileEntityRenderer
{
    public static final TileEntityRenderer instance = new TileEntityRenderer();
    public final Map<Class, aar> renderers = new HashMap<Class, aar>();

    public void renderTileEntityAt(kw tile, double x, double y, double z, float partialTicks)
    {
        aar renderer = renderers.get(tile.getClass());
        if (renderer != null)
        {
            renderer.a(tile, x, y, z, partialTicks);
        }
    }
}
