/*
 * Draws PaintballEntityPods entities: each a overload casts its argument and passes it to
 * renderPod, which calls the superclass's a with the same arguments.
 */
package unnamed;

public class PaintballRenderPods extends fe
{
    public PaintballRenderPods(ho modelbase, float shadowSize, float shadowValue)
    {
        super(modelbase, shadowSize);
        g = shadowValue;
    }

    public void renderPod(PaintballEntityPods paintballentitypods, double x, double y, double z, float yaw, float partialTicks)
    {
        super.a(paintballentitypods, x, y, z, yaw, partialTicks);
    }

    @Override
    public void a(acq entityliving, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderPod((PaintballEntityPods)entityliving, x, y, z, yaw, partialTicks);
    }

    public void a(nn entity, double x, double y, double z,
            float yaw, float partialTicks)
    {
        // Passing an entity that is not a PaintballEntityPods throws ClassCastException at this
        // cast.
        renderPod((PaintballEntityPods)entity, x, y, z, yaw, partialTicks);
    }

}
