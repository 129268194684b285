/*
 * Draws a stream player tile with OpenGL. It first calls the tile's pulseDraw so the info strings
 * can scroll, then rotates the scene and renders the monitor and keyboard models. Over them it
 * lays a textured 240 by 135 panel with the playing state, volume and stream info. The a override
 * is the entry point and casts its argument to TileStreamPlayer, so any other tile type fails with
 * a ClassCastException.
 */
package infestation.tile;

import forge.MinecraftForgeClient;

import infestation.ManagerAsset;
import infestation.model.ManagerModel;
import infestation.model.ModelEntry;

import org.lwjgl.opengl.GL11;

import unnamed.aar;
import unnamed.adz;
import unnamed.kw;
import unnamed.nl;

public class TileEntityStreamPlayerRenderer extends aar {

	private ModelEntry modelMonitor = null;
	private ModelEntry modelKeyboard = null;

	public TileEntityStreamPlayerRenderer() {
		modelMonitor = ManagerModel.getModelEntryByKey("Monitor_01");
		modelKeyboard = ManagerModel.getModelEntryByKey("Keyboard_01");
	}

	public void renderTileEntitySignAt(TileStreamPlayer tileEntityStreamPlayer, double x, double y, double z, float partialTicks) {

		tileEntityStreamPlayer.pulseDraw();

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		// Each step of i() is 360/16 = 22.5 degrees, so a value of 4 turns the group by -90
		// degrees about the vertical axis.
		float rotation = tileEntityStreamPlayer.i() * 360 / 16.0F;
		GL11.glRotatef(-rotation, 0.0F, 1.0F, 0.0F);

		// Monitor and keyboard models
		GL11.glPushMatrix();
		// The push and pop around this scale limit the y and z flip to the two models.
		GL11.glScalef(1.0F, -1.0F, -1.0F);

		modelMonitor.render();
		modelKeyboard.render();

		GL11.glPopMatrix();
		// 0.004166667 is about 1/240, so the 240-unit-wide panel spans one unit and its 135-unit
		// height spans 0.5625; the -0.5 shift centres it.
		float guiScreenSize = 0.004166667F;
		GL11.glTranslatef(-0.500F, -0.7510F, 0.0010F);
		GL11.glScalef(guiScreenSize, -guiScreenSize, guiScreenSize);

		GL11.glNormal3f(0.0F, 0.0F, -1.0F * guiScreenSize);
		// Depth writes stay off for the panel and text and are turned back on only at the end of
		// the method.
		GL11.glDepthMask(false);

		// Screen
		MinecraftForgeClient.bindTexture(ManagerAsset.blankScreenTexture);
		drawNTexturedModalRect(0, 0, 0, 0, 240, 135);

		// Text

		nl fontrenderer = a();
		GL11.glTranslatef(1.0F, 0.0F, 0.0F);
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		GL11.glDepthMask(false);

		if (tileEntityStreamPlayer.playing) {
			fontrenderer.b("Now playing...", 5, 5, 0x00ff99);
		} else {
			fontrenderer.b("Not playing...", 5, 5, 0x666666);
		}

		fontrenderer.b("Volume " + tileEntityStreamPlayer.volume, 177, 5, 0xff0000);

		// Skipped only when streamUrl is null; an empty URL still enters, and each of the four
		// strings is cut to 43 characters.
		if (tileEntityStreamPlayer.streamUrl != null) {
			fontrenderer.b(tileEntityStreamPlayer.getDrawURLText(tileEntityStreamPlayer.streamTitleDraw, 43), 5, 15, 0x6619ff);			
			fontrenderer.b(tileEntityStreamPlayer.getDrawURLText(tileEntityStreamPlayer.streamGenreDraw, 43), 5, 100, 0x6699ff);
			fontrenderer.b(tileEntityStreamPlayer.getDrawURLText(tileEntityStreamPlayer.streamUrlPublicDraw, 43), 5, 110, 0x6659ff);
			fontrenderer.b(tileEntityStreamPlayer.getDrawURLText(tileEntityStreamPlayer.streamUrlDraw, 43), 5, 120, 0x6666cc);
		}

		GL11.glDepthMask(true);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	} 

	public void drawNTexturedModalRect(int xPosition, int yPosition, int xOffset, int yOffset, int width, int height) {
		float zLevel = 0.0f;
		// The last two arguments of each vertex call are offset plus size times these factors, so
		// the 240 by 135 panel gets 0 to 0.492 and 0 to 0.2835.
		float xChange = 0.00205f;
		float yChange = 0.00210f;
		adz tessellator = adz.a;
		tessellator.b();
		tessellator.a(xPosition + 0, yPosition + height, zLevel, (xOffset + 0) * xChange, (yOffset + height) * yChange);
		tessellator.a(xPosition + width, yPosition + height, zLevel, (xOffset + width) * xChange, (yOffset + height) * yChange);
		tessellator.a(xPosition + width, yPosition + 0, zLevel, (xOffset + width) * xChange, (yOffset + 0) * yChange);
		tessellator.a(xPosition + 0, yPosition + 0, zLevel, (xOffset + 0) * xChange, (yOffset + 0) * yChange);
		tessellator.a();
	}
	
	@Override
	public void a(kw tileEntity, double x, double y, double z, float partialTicks) {
		renderTileEntitySignAt((TileStreamPlayer) tileEntity, x, y, z, partialTicks);
	}

}
