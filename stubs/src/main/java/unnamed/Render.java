// Stand-in for the game's Render: draws entities of one kind.
package unnamed;

public abstract class Render
{
    /** Draws the entity at the offset from the camera, turned by the yaw. */
    public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);
}
