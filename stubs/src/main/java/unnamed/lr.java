// Stand-in for the game's EntityRenderer (lr): the camera, with its zoom.
package unnamed;

public class lr
{
    /** Camera zoom, 1 for none. */
    private float V = 1.0F;
}
