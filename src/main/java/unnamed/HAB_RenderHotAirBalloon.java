package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a hot air balloon with its model at the balloon's position and yaw.
 */
public class HAB_RenderHotAirBalloon extends Render
{
	private HAB_ModelHotAirBalloon model = new HAB_ModelHotAirBalloon();

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// Push and pop keep the translate, rotate and scale from carrying into later drawing.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		// The model is built upside down, 16 units to the block.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		// At 1/16 scale the 32-unit envelope draws 2 blocks wide.
		renderModel(0.0625F);
		GL11.glPopMatrix();
	}

	/**
	 * The propelled renderer overrides this to swap in its own model.
	 */
	protected void renderModel(float scale)
	{
		model.render(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale);
	}
}
