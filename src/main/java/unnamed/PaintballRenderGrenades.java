package unnamed;

/**
 * Draws a grenade as the pellets are drawn, larger and in its colour's grenade texture.
 */
public class PaintballRenderGrenades extends PaintballRenderPellets
{
    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Size 0.5, twice a pellet's 0.25. The cast requires a PaintballEntityGrenades.
        renderBall(((PaintballEntityGrenades)entity).grenade_color, "grenade", x, y, z, 0.5F);
    }
}
