package unnamed;

import forge.ITextureProvider;

/**
 * A team's scanner: a pressure plate built like the game's, which only a player of its colour
 * presses.
 */
public class PaintballBlockScanner extends pb implements ITextureProvider
{
	private String scanner_color;

	public PaintballBlockScanner(int id, int texture, agw mobType, acn material, String color)
	{
		super(id, texture, material);
		scanner_color = color;
	}

	public String getTextureFile()
	{
		return "/Paintball/terrain.png";
	}
}
