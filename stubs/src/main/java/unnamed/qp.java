// Stand-in for the game's ModelRenderer (qp): a model part of boxes, drawn through the tessellator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class qp
{
    private final List<float[]> boxes = new ArrayList<float[]>();

    public qp(ho model, int textureX, int textureY)
    {
    }

    /** Adds a box. */
    public void a(float x, float y, float z, int width, int height, int depth)
    {
        boxes.add(new float[] {x, y, z, x + width, y + height, z + depth});
    }

    /** Sets the point it turns about. */
    public void a(float x, float y, float z)
    {
    }

    /** Draws each box at the scale. */
    public void a(float scale)
    {
        for (float[] box : boxes)
        {
            ModelRendererTurbo.drawBox(box, scale);
        }
    }
}
