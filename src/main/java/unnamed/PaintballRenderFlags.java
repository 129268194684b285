/*
 * Draws PaintballEntityFlags entities: each a overload casts its argument and hands it to
 * renderFlag, which calls the superclass's a with unchanged position, yaw and partialTicks.
 */
package unnamed;

public class PaintballRenderFlags extends fe
{
    public PaintballRenderFlags(ho modelbase, float shadowSize, float shadowValue)
    {
        super(modelbase, shadowSize);
        // Assigned after super(...), so shadowValue replaces whatever the superclass constructor
        // left in g.
        g = shadowValue;
    }

    public void renderFlag(PaintballEntityFlags paintballentityflags, double x, double y, double z, float yaw, float partialTicks)
    {
        super.a(paintballentityflags, x, y, z, yaw, partialTicks);
    }

    @Override
    public void a(acq entityliving, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderFlag((PaintballEntityFlags)entityliving, x, y, z, yaw, partialTicks);
    }

    public void a(nn entity, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderFlag((PaintballEntityFlags)entity, x, y, z, yaw, partialTicks);
    }

}
