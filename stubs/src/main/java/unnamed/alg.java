// Stand-in for the game's PotionEffect (alg): a potion on an entity for a time.
package unnamed;

public class alg
{
    public final int potionID;
    public final int duration;
    public final int amplifier;

    public alg(int id, int duration, int amplifier)
    {
        potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
