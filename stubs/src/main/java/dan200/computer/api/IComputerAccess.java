// Stand-in for the computer mod's IComputerAccess: a computer that a peripheral queues events to.
package dan200.computer.api;

public interface IComputerAccess
{
    void queueEvent(String event);

    void queueEvent(String event, Object[] arguments);
}
