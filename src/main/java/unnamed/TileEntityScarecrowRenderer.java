/*
 * Draws the scarecrow tile entity. a forwards to renderAModelAt, which binds the texture, turns
 * the model by a multiple of 90 degrees chosen from tile.i(), and draws ModelScarecrow at 0.0625
 * with blending on and face culling off. When tile.i is null, a value of 0 and a vertical offset
 * of -0.6 are used instead.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class TileEntityScarecrowRenderer extends aar {
    
    private ModelScarecrow model = new ModelScarecrow();
    
    public void renderAModelAt(TileEntityScarecrow tile, double x, double y, double z, float partialTicks) {

        int metadata = 0;

        float offset = -0.6F;
    
        // Without tile.i there is no value to read, so the model faces angle 0 and sits 0.6 lower.
        if (tile.i != null) {
            metadata = tile.i();
            offset = 0.0F;
        }

        int angle = 0;
    
        // Values 1, 2 and 3 map to 90, 180 and 270; 0 and any other value keep 0.
        switch (metadata) {
            case 1:
                angle = 90;
                break;
            case 2:
                angle = 180;
                break;
            case 3:
                angle = 270;
                break;
        }

        a("/BetterFarming/Scarecrow.png");

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPushMatrix();
        // The +0.5 on x and z centres the model on the block; y is raised by 1.5 plus the offset.
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F + offset, (float) z + 0.5F);
        GL11.glRotatef(angle, 0.0F, 1.0F, 0.0F);
        // y and z are negated, so the model's y axis runs downward from the translated point.
        GL11.glScalef(0.8F, -0.8F, -1.0F);
        model.renderModel(0.0625F);
        GL11.glPopMatrix();
        // glPopMatrix restores only the matrix, so blending and culling are set back here.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
    }

    @Override
    public void a(kw tile, double x, double y, double z, float partialTicks) {
        renderAModelAt((TileEntityScarecrow) tile, x, y, z, partialTicks);
    }
}
