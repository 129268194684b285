// Stand-in for the game's ItemArmor (ql): armour of a material for one slot.
package unnamed;

public class ql extends yr
{
    /** 0 helmet, 1 chest, 2 legs, 3 boots. */
    public final int armorType;

    public ql(int id, cg material, int renderIndex, int armorType)
    {
        // The material is ignored here; the game's armour takes its durability from it.
        super(id);
        bR = 1;
        this.armorType = armorType;
    }
}
