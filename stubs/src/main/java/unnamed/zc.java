// Stand-in for the game's BlockSapling (zc): a sapling, ticked at random.
package unnamed;

/**
 * No random tick in this stub, unlike the game's sapling, which may grow into a tree on one.
 */
public class zc extends qk
{
    public zc(int id, int texture)
    {
        super(id, texture);
    }
}
