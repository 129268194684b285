package infestation.tile;

import infestation.model.ManagerModel;
import infestation.model.ModelEntry;

import org.lwjgl.opengl.GL11;

import unnamed.aar;
import unnamed.kw;

/**
 * Draws a generic tile with the model it names, turned by its metadata as the stream player is.
 */
public class TileEntityGenericRenderer extends aar {

	@Override
	public void a(kw tileEntity, double x, double y, double z, float partialTicks) {
		ModelEntry model = ManagerModel.getModelEntryByKey(((TileGeneric) tileEntity).getModelName());
		// Nothing is drawn while no model is registered under the name.
		if (model == null) {
			return;
		}
		// The push and pop keep these transforms from reaching later draws.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		// Steps of 22.5 degrees: an i() of 4 turns -90 degrees about Y.
		GL11.glRotatef(-(tileEntity.i() * 360 / 16.0F), 0.0F, 1.0F, 0.0F);
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		model.render();
		GL11.glPopMatrix();
	}
}
