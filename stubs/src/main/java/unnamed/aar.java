// Stand-in for the game's TileEntitySpecialRenderer (aar): draws tile entities of one kind.
package unnamed;

public abstract class aar
{
    /** Draws the tile entity at the offset from the camera. */
    public abstract void a(kw tile, double x, double y, double z, float partialTicks);

    /** The font renderer. */
    protected nl a()
    {
        return ModLoader.getMinecraftInstance().fontRenderer;
    }

    /** Binds the texture: the stand-in draws nothing. */
    protected void a(String texture)
    {
    }
}
