// Stand-in for LWJGL's org.lwjgl.opengl.GL11: OpenGL, which here draws nothing.
package org.lwjgl.opengl;

/**
 * Each method here does nothing, unlike LWJGL, whose GL11 calls reach OpenGL and need a current
 * context.
 */
public class GL11
{
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_ALPHA_TEST = 3008;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;

    public static void glBindTexture(int target, int texture)
    {
    }

    public static void glBlendFunc(int source, int destination)
    {
    }

    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }

    public static void glDepthMask(boolean flag)
    {
    }

    public static void glDisable(int capability)
    {
    }

    public static void glEnable(int capability)
    {
    }

    public static void glNormal3f(float x, float y, float z)
    {
    }

    public static void glPopMatrix()
    {
    }

    public static void glPushMatrix()
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }

    public static void glScalef(float x, float y, float z)
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }
}
