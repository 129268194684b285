// Stand-in for the game's StepSound (vj): the sound of a block, its volume and pitch.
package unnamed;

public class vj
{
    private final String name;
    private final float volume;
    private final float pitch;

    public vj(String name, float volume, float pitch)
    {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float b()
    {
        return volume;
    }

    public float c()
    {
        return pitch;
    }

    /** The sound of stepping on it. */
    public String d()
    {
        return "step." + name;
    }
}
