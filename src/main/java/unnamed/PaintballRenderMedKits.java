/*
 * Draws PaintballEntityMedKits entities: both a overloads cast the argument and pass it to
 * renderMedKit, which calls the superclass's a; the constructor forwards the model and shadowSize.
 */
package unnamed;

public class PaintballRenderMedKits extends fe
{
    public PaintballRenderMedKits(ho modelbase, float shadowSize, float shadowValue)
    {
        super(modelbase, shadowSize);
        g = shadowValue;
    }

    public void renderMedKit(PaintballEntityMedKits paintballentitymedkits, double x, double y, double z, float yaw, float partialTicks)
    {
        // The super prefix is needed here, since a plain a(...) call would dispatch to the
        // overrides below and recurse.
        super.a(paintballentitymedkits, x, y, z, yaw, partialTicks);
    }

    @Override
    public void a(acq entityliving, double x, double y, double z, float yaw, float partialTicks)
    {
        renderMedKit((PaintballEntityMedKits)entityliving, x, y, z, yaw, partialTicks);
    }

    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        renderMedKit((PaintballEntityMedKits)entity, x, y, z, yaw, partialTicks);
    }

}
