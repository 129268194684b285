// Stand-in for the game's BlockCrops (jx): a crop, ticked at random.
package unnamed;

public class jx extends qk
{
    public jx(int id, int texture)
    {
        super(id, texture);
    }
}
