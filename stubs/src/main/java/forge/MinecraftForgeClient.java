// Stand-in for Forge's MinecraftForgeClient: the client's texture calls, which draw nothing here.
package forge;

public class MinecraftForgeClient
{
    /**
     * Loads nothing, unlike Forge, which loads the texture for later binding.
     */
    public static void preloadTexture(String texture)
    {
    }

    public static void bindTexture(String texture)
    {
    }
}
