// Stand-in for the game's EnumAction (aaq): how an item in use is held, eating (b) or drinking (c).
package unnamed;

public class aaq
{
    public static final aaq b = new aaq();
    public static final aaq c = new aaq();
}
