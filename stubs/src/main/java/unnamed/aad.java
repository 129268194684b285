// Stand-in for the game's Potion (aad): the potion kinds by id.
package unnamed;

public class aad
{
    public static final aad damageBoost = new aad(5);
    public static final aad n = new aad(12);
    public static final aad o = new aad(13);
    public static final aad u = new aad(19);

    /** Id. */
    public final int H;

    private aad(int id)
    {
        H = id;
    }
}
