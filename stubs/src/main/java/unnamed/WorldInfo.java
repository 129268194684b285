// Stand-in for the game's WorldInfo: the world's time.
package unnamed;

public class WorldInfo
{
    private long worldTime;

    /** The world time in ticks. */
    public long f()
    {
        return worldTime;
    }

    public void tick()
    {
        worldTime++;
    }
}
