// Stand-in for the game's Profiler (lv): names the sections of a tick, which the stand-in does not time.
package unnamed;

public class lv
{
    public static void a(String section)
    {
    }

    public static void b()
    {
    }
}
