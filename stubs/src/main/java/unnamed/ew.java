// Stand-in for the game's GLAllocation (ew): buffers and texture names for OpenGL.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class ew
{
    private static int nextTexture = 1;

    /** A direct buffer of ints. */
    public static IntBuffer d(int size)
    {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
    }

    /** Fills the buffer with new texture names. */
    public static void a(IntBuffer names)
    {
        for (int i = names.position(); i < names.limit(); i++)
        {
            // Names come from a counter starting at 1, not from OpenGL as in the game, so no GL
            // context is needed.
            names.put(i, nextTexture++);
        }
    }
}
