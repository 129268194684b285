// Stand-in for Forge's IThrowableEntity: an entity thrown by another.
package forge;

import unnamed.nn;

public interface IThrowableEntity
{
    nn getThrower();

    void setThrower(nn entity);
}
