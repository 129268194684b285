// Stand-in for the game's ModelBase (ho): a model made of parts.
package unnamed;

public class ho
{
}
