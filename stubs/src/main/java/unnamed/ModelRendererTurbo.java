// Stand-in for the third-party ModelRendererTurbo: a model part of boxes, placed and turned, drawn through the tessellator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModelRendererTurbo
{
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    private final List<float[]> boxes = new ArrayList<float[]>();

    public ModelRendererTurbo(ho model, int textureX, int textureY, int textureWidth, int textureHeight)
    {
    }

    public void addBox(float x, float y, float z, int width, int height, int depth, float grow)
    {
        boxes.add(new float[] {x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow});
    }

    /**
     * Ignored here, unlike the real class, which moves the part's rotation point.
     */
    public void setPosition(float x, float y, float z)
    {
    }

    /** Draws each box as six quads at the scale. */
    public void render(float scale)
    {
        for (float[] box : boxes)
        {
            drawBox(box, scale);
        }
    }

    /** Hands the six faces of the box to the tessellator. */
    static void drawBox(float[] box, float scale)
    {
        adz.a.b();
        for (int face = 0; face < 6; face++)
        {
            for (int corner = 0; corner < 4; corner++)
            {
                int axis = face / 2;
                float[] point = new float[3];
                point[axis] = box[axis + 3 * (face % 2)];
                point[(axis + 1) % 3] = box[(axis + 1) % 3 + 3 * (corner / 2)];
                point[(axis + 2) % 3] = box[(axis + 2) % 3 + 3 * ((corner + 1) / 2 % 2)];
                adz.a.a(point[0] * scale, point[1] * scale, point[2] * scale, corner / 2, (corner + 1) / 2 % 2);
            }
        }
        adz.a.a();
    }
}
