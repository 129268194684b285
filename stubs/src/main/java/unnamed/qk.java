// Stand-in for the game's BlockFlower (qk): a small plant block.
package unnamed;

public class qk extends pb
{
    public qk(int id, int texture)
    {
        super(id, texture, acn.p);
    }
}
