// Stand-in for the game's Item (yr): the item types by id.
package unnamed;

public class yr
{
    public static final yr[] itemsList = new yr[32000];

    public final int bQ;

    public yr(int id)
    {
        bQ = 256 + id;
        itemsList[bQ] = this;
    }
}
