// Stand-in for LWJGL's org.lwjgl.input.Mouse: keeps which buttons the host holds down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Mouse
{
    private static final Set<Integer> held = new HashSet<Integer>();

    /**
     * Only press sets buttons, unlike LWJGL, which reads the mouse.
     */
    public static boolean isButtonDown(int button)
    {
        return held.contains(button);
    }

    /** The host holds the button down or lets it go. */
    public static void press(int button, boolean down)
    {
        if (down)
        {
            held.add(button);
        }
        else
        {
            held.remove(button);
        }
    }
}
