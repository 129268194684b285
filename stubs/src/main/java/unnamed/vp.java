// Stand-in for the game's GuiScreen (vp): a screen over the game with its buttons.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class vp
{
    public Minecraft p;
    /** Width. */
    public int q;
    /** Buttons. */
    protected List s = new ArrayList();
    public nl u;

    /** Lays out the screen. */
    public void c()
    {
    }

    /** Closed. */
    public void e()
    {
    }

    /** One tick. */
    public void a()
    {
    }

    /** Draws the screen. */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
    }

    /** A button was pressed. */
    protected void a(abp button)
    {
    }

    /** A key was typed. */
    protected void a(char character, int key)
    {
    }

    /** A mouse button was pressed: a shown button under it is pressed. */
    protected void a(int x, int y, int button)
    {
        if (button != 0)
        {
            return;
        }
        for (Object entry : new ArrayList(s))
        {
            abp b = (abp)entry;
            if (b.h && x >= b.xPosition && y >= b.yPosition && x < b.xPosition + b.width && y < b.yPosition + b.height)
            {
                a(b);
            }
        }
    }

    /** Draws the text centred on x. */
    public void a(nl font, String text, int x, int y, int color)
    {
        // The text starts at x here; the game shifts it left by half its width.
        font.b(text, x, y, color);
    }
}
