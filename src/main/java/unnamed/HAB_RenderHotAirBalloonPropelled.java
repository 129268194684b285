package unnamed;

/**
 * Draws a propelled balloon with its model, placed and turned as the plain balloon is.
 */
public class HAB_RenderHotAirBalloonPropelled extends HAB_RenderHotAirBalloon
{
	/**
	 * The parent's model is still built but never drawn here.
	 */
	private HAB_ModelHotAirBalloonPropelled model = new HAB_ModelHotAirBalloonPropelled();

	protected void renderModel(float scale)
	{
		model.render(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale);
	}
}
