// Stand-in for ModLoader's BaseMod: the base class every mod_* start class extends.
package unnamed;

import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public abstract class BaseMod
{
    public abstract void load();

    public abstract String getVersion();

    public void addRenderer(Map map)
    {
    }

    public void generateSurface(xd world, Random random, int x, int z)
    {
    }

    public boolean dispenseEntity(xd world, double x, double y, double z, int xOffset, int zOffset, aan stack)
    {
        return false;
    }

    public void renderInvBlock(RenderBlocks renderer, pb block, int meta, int modelID)
    {
    }

    public boolean onTickInGame(float partialTicks, Minecraft minecraft)
    {
        return false;
    }

    public boolean onTickInGUI(float partialTicks, Minecraft minecraft, vp screen)
    {
        return false;
    }

    public void receiveCustomPacket(ee packet)
    {
    }
}
