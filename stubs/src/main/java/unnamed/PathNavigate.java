// Stand-in for the game's PathNavigate: walks an entity along its path at its speed.
package unnamed;

public class PathNavigate
{
    private final nn entity;
    public vu path;
    public float speed;

    public PathNavigate(nn entity)
    {
        this.entity = entity;
    }

    /** Sets the path to walk and the speed. */
    public boolean a(vu path, float speed)
    {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    /** Steps towards the next point, which is passed once reached. */
    public void onUpdateNavigation()
    {
        if (path == null || path.index >= path.points.length)
        {
            return;
        }
        e point = path.points[path.index];
        double dx = point.xCoord + 0.5D - entity.o;
        double dz = point.zCoord + 0.5D - entity.q;
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance <= speed)
        {
            entity.d(point.xCoord + 0.5D, entity.p, point.zCoord + 0.5D);
            path.index++;
        }
        else
        {
            entity.d(entity.o + dx / distance * speed, entity.p, entity.q + dz / distance * speed);
        }
    }
}
