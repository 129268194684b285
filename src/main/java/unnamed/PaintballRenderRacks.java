/*
 * Both a overloads cast their argument to PaintballEntityObjects and pass it to renderRack, which
 * calls the superclass's a; the constructor forwards the model and shadowSize and stores
 * shadowValue in g.
 */
package unnamed;

public class PaintballRenderRacks extends fe
{
    public PaintballRenderRacks(ho modelbase, float shadowSize, float shadowValue)
    {
        super(modelbase, shadowSize);
        g = shadowValue;
    }

    public void renderRack(PaintballEntityObjects paintballentityweaponracks, double x, double y, double z, float yaw, float partialTicks)
    {
        super.a(paintballentityweaponracks, x, y, z, yaw, partialTicks);
    }

    @Override
    public void a(acq entityliving, double x, double y, double z,
            float yaw, float partialTicks)
    {
        // Only PaintballEntityObjects instances can pass through here; any other type fails the
        // cast with a ClassCastException.
        renderRack((PaintballEntityObjects)entityliving, x, y, z, yaw, partialTicks);
    }

    public void a(nn entity, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderRack((PaintballEntityObjects)entity, x, y, z, yaw, partialTicks);
    }

}
