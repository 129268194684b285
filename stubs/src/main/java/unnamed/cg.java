// Stand-in for the game's EnumArmorMaterial (cg).
package unnamed;

public class cg
{
    public static final cg a = new cg();
}
