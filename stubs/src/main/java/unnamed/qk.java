// Stand-in for the game's BlockFlower (qk): a small plant block, ticked at random.
package unnamed;

public class qk extends pb
{
    public qk(int id, int texture)
    {
        super(id, texture, acn.p);
        setTickRandomly();
    }

    public boolean a()
    {
        return false;
    }

    public wu c(xd world, int x, int y, int z)
    {
        return null;
    }
}
