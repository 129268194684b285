package unnamed;

import forge.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

/**
 * Draws a pellet as a small square facing the camera, in its colour's texture.
 */
public class PaintballRenderPellets extends Render
{
    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        renderBall(((PaintballEntityPellets)entity).pellet_color, "pellet", x, y, z, 0.25F);
    }

    /**
     * The square is size blocks across, centred on the entity, from /Paintball/<colour>/<name>.png,
     * turned to the yaw and pitch of the entity the camera views from.
     */
    protected void renderBall(String color, String name, double x, double y, double z, float size)
    {
        MinecraftForgeClient.bindTexture("/Paintball/" + color + "/" + name + ".png");
        // The view entity's angles are used, not the pellet's, so the square always turns toward
        // the camera.
        acq camera = ModLoader.getMinecraftInstance().renderViewEntity;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // 180 minus the yaw turns the quad's front toward the viewer, and the pitch then tilts it.
        GL11.glRotatef(180.0F - camera.u, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-camera.v, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(size, size, size);
        adz tessellator = adz.a;
        tessellator.b();
        // Corners sit at plus and minus 0.5, so after scaling the square is exactly size across. V
        // is flipped, so the texture's top is drawn at the top.
        tessellator.a(-0.5D, -0.5D, 0.0D, 0.0D, 1.0D);
        tessellator.a(0.5D, -0.5D, 0.0D, 1.0D, 1.0D);
        tessellator.a(0.5D, 0.5D, 0.0D, 1.0D, 0.0D);
        tessellator.a(-0.5D, 0.5D, 0.0D, 0.0D, 0.0D);
        tessellator.a();
        // Matches the push, so the translate, rotations and scale never carry over to later draws.
        GL11.glPopMatrix();
    }
}
