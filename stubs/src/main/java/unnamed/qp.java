// Stand-in for the game's ModelRenderer (qp): a model part of boxes, drawn through the tessellator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class qp
{
    private final List<float[]> boxes = new ArrayList<float[]>();
    private final List<qp> children = new ArrayList<qp>();
    /** Turned about x, y and z. */
    public float f;
    public float g;
    public float h;
    /** Texture mirrored. */
    public boolean i;

    public qp(ho model, int textureX, int textureY)
    {
    }

    /** Adds a box. */
    public void a(float x, float y, float z, int width, int height, int depth)
    {
        boxes.add(new float[] {x, y, z, x + width, y + height, z + depth});
    }

    /** Adds a box grown by the amount on each side. */
    public void a(float x, float y, float z, int width, int height, int depth, float grow)
    {
        boxes.add(new float[] {x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow});
    }

    /** Adds a part drawn with this one. */
    public void a(qp child)
    {
        children.add(child);
    }

    /** Sets where its next box takes its texture. */
    public void a(int textureX, int textureY)
    {
    }

    /** Sets the size of its texture. */
    public void b(int width, int height)
    {
    }

    /** Sets the point it turns about. */
    public void a(float x, float y, float z)
    {
    }

    /** Draws each box and each child at the scale. */
    public void a(float scale)
    {
        // Boxes are drawn unturned and unmoved here; the game's part applies its angles and pivot.
        for (float[] box : boxes)
        {
            ModelRendererTurbo.drawBox(box, scale);
        }
        for (qp child : children)
        {
            child.a(scale);
        }
    }
}
