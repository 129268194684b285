// Stand-in for the game's RenderLiving (fe): draws a living entity with its model at its position and body yaw.
package unnamed;

import forge.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

public class fe extends Render
{
    protected final ho model;
    public float shadowSize;
    public float g;

    public fe(ho model, float shadowSize)
    {
        this.model = model;
        this.shadowSize = shadowSize;
    }

    public void a(acq entity, double x, double y, double z, float yaw, float partialTicks)
    {
        MinecraftForgeClient.bindTexture(entity.bm);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(180.0F - entity.bd, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0.0F, -1.5F, 0.0F);
        // Limbs and head stay fixed and partialTicks goes unused; the game's RenderLiving
        // interpolates them.
        model.a(entity, 0.0F, 0.0F, entity.V, 0.0F, entity.v, 0.0625F);
        GL11.glPopMatrix();
    }

    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        a((acq)entity, x, y, z, yaw, partialTicks);
    }
}
