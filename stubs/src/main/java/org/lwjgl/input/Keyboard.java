// Stand-in for LWJGL's org.lwjgl.input.Keyboard: keeps which keys the host holds down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard
{
    private static final Set<Integer> held = new HashSet<Integer>();

    /**
     * Only press sets keys, unlike LWJGL, which reads the keyboard.
     */
    public static boolean isKeyDown(int key)
    {
        return held.contains(key);
    }

    /** Whether a held key repeats: the stand-in has no repeats. */
    public static void enableRepeatEvents(boolean enable)
    {
    }

    /** The host holds the key down or lets it go. */
    public static void press(int key, boolean down)
    {
        if (down)
        {
            held.add(key);
        }
        else
        {
            held.remove(key);
        }
    }
}
