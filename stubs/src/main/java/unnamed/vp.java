// Stand-in for the game's GuiScreen (vp): a screen over the game.
package unnamed;

public class vp
{
}
