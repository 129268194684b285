// Stand-in for the game's EnumMovingObjectType: what a ray trace hit.
package unnamed;

public enum EnumMovingObjectType
{
    TILE,
    ENTITY
}
