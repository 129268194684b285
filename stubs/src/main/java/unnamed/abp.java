// Stand-in for the game's GuiButton (abp): a button on a screen.
package unnamed;

import net.minecraft.client.Minecraft;

public class abp
{
    /** Id, label and whether it is shown and takes clicks. */
    public int f;
    public String e;
    public boolean h = true;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;

    public abp(int id, int x, int y, int width, int height, String label)
    {
        f = id;
        xPosition = x;
        yPosition = y;
        this.width = width;
        this.height = height;
        e = label;
    }

    /** Draws the button: the stand-in draws nothing. */
    public void a(Minecraft minecraft, int mouseX, int mouseY)
    {
    }
}
