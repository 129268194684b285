/*
 * Both a overloads cast the entity to PaintballEntityC4 and pass it to renderC4, which runs the
 * superclass's a; the constructor forwards the model and shadowSize and stores shadowValue in g.
 */
package unnamed;

public class PaintballRenderC4 extends fe
{
    public PaintballRenderC4(ho modelbase, float shadowSize, float shadowValue)
    {
        super(modelbase, shadowSize);
        g = shadowValue;
    }

    public void renderC4(PaintballEntityC4 paintballentityc4, double x, double y, double z, float yaw, float partialTicks)
    {
        // Calls the superclass directly, because an unqualified a(...) would reach the overrides
        // below and loop.
        super.a(paintballentityc4, x, y, z, yaw, partialTicks);
    }

    @Override
    public void a(acq entityliving, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderC4((PaintballEntityC4)entityliving, x, y, z, yaw, partialTicks);
    }

    public void a(nn entity, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderC4((PaintballEntityC4)entity, x, y, z, yaw, partialTicks);
    }

}
