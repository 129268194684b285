/*
 * Draws PaintballEntityClaymores entities: each a overload casts its argument and passes it to
 * renderClaymore, which calls the superclass's a with the same position, yaw and partialTicks.
 */
package unnamed;

public class PaintballRenderClaymores extends fe
{
    public PaintballRenderClaymores(ho modelbase, float shadowSize, float shadowValue)
    {
        super(modelbase, shadowSize);
        g = shadowValue;
    }

    public void renderClaymore(PaintballEntityClaymores paintballentityclaymores, double x, double y, double z, float yaw, float partialTicks)
    {
        super.a(paintballentityclaymores, x, y, z, yaw, partialTicks);
    }

    @Override
    public void a(acq entityliving, double x, double y, double z,
            float yaw, float partialTicks)
    {
        // Any other entity type reaching this overload fails the cast with a ClassCastException.
        renderClaymore((PaintballEntityClaymores)entityliving, x, y, z, yaw, partialTicks);
    }

    public void a(nn entity, double x, double y, double z,
            float yaw, float partialTicks)
    {
        renderClaymore((PaintballEntityClaymores)entity, x, y, z, yaw, partialTicks);
    }

}
