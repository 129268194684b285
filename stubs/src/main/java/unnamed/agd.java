// Stand-in for the game's ScaledResolution (agd): the screen size in GUI units, scaled down as far as it stays 320 by 240.
package unnamed;

public class agd
{
    private final int width;
    private final int height;

    public agd(GameSettings settings, int displayWidth, int displayHeight)
    {
        // The settings are ignored, so every screen scales as the game's automatic GUI scale does,
        // never capped by a chosen scale.
        int scale = 1;
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
        {
            scale++;
        }
        width = displayWidth / scale;
        height = displayHeight / scale;
    }

    public int a()
    {
        return width;
    }

    public int b()
    {
        return height;
    }
}
