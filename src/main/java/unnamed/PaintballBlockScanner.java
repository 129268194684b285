package unnamed;

import forge.ITextureProvider;

import java.util.List;
import java.util.Random;

/**
 * A team's scanner: a pressure plate built like the game's, which only a player of its colour
 * presses. Pressed, it powers its neighbours, so a door beside it opens.
 */
public class PaintballBlockScanner extends pb implements ITextureProvider
{
	private String scanner_color;

	public PaintballBlockScanner(int id, int texture, agw mobType, acn material, String color)
	{
		super(id, texture, material);
		scanner_color = color;
		// A thin plate over the floor of its block, as the game's pressure plate is.
		a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}

	public boolean a()
	{
		return false;
	}

	/**
	 * Walked into rather than onto, so it has no collision box.
	 */
	public wu c(xd world, int x, int y, int z)
	{
		return null;
	}

	public void onEntityCollidedWithBlock(xd world, int x, int y, int z, nn entity)
	{
		// Contact runs the check only while world.e reads 0, the raised plate. A lowered plate (1)
		// rises only through the scheduled a(...) call, which runs the same check.
		if (!world.F && world.e(x, y, z) == 0)
		{
			setStateIfTeammateOnScanner(world, x, y, z);
		}
	}

	/**
	 * While pressed it checks again every 20 ticks and rises once no teammate stands on it.
	 */
	public void a(xd world, int x, int y, int z, Random random)
	{
		if (!world.F && world.e(x, y, z) == 1)
		{
			setStateIfTeammateOnScanner(world, x, y, z);
		}
	}

	private void setStateIfTeammateOnScanner(xd world, int x, int y, int z)
	{
		yr[] armor = (yr[])mod_Paintball.armorMap.get(scanner_color);
		boolean pressed = false;
		// The test box is inset 0.125 from each edge and is 0.25 tall. A player must stand well
		// inside the block, not just touch the plate's rim.
		List list = world.a(yw.class, wu.b(x + 0.125D, y, z + 0.125D, x + 0.875D, y + 0.25D, z + 0.875D));
		for (int i = 0; i < list.size(); i++)
		{
			yw player = (yw)list.get(i);
			// Only a player wearing all four pieces of this colour's armor counts.
			boolean NotSameTeam = player.ap.b[3] == null || player.ap.b[3].c != armor[3].bQ ||
					player.ap.b[2] == null || player.ap.b[2].c != armor[2].bQ ||
					player.ap.b[1] == null || player.ap.b[1].c != armor[1].bQ ||
					player.ap.b[0] == null || player.ap.b[0].c != armor[0].bQ;
			if (!NotSameTeam)
			{
				pressed = true;
			}
		}
		int meta = world.e(x, y, z);
		if (pressed && meta == 0)
		{
			world.f(x, y, z, 1);
		}
		if (!pressed && meta == 1)
		{
			world.f(x, y, z, 0);
		}
		// A recheck is scheduled only while a teammate is found, so the scheduled calls stop once
		// the plate has risen.
		if (pressed)
		{
			world.scheduleBlockUpdate(x, y, z, bO, 20);
		}
	}

	public boolean isPoweringTo(ali world, int x, int y, int z, int side)
	{
		// Any reading above 0 powers every side, whichever side is asked.
		return world.e(x, y, z) > 0;
	}

	public String getTextureFile()
	{
		return "/Paintball/terrain.png";
	}
}
