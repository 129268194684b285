// Stand-in for the computer mod's IPeripheral: a block a computer attaches to and calls methods of by index.
package dan200.computer.api;

public interface IPeripheral
{
    String getType();

    String[] getMethodNames();

    Object[] callMethod(IComputerAccess computer, int method, Object[] arguments) throws Exception;

    boolean canAttachToSide(int side);

    void attach(IComputerAccess computer, String computerSide);

    void detach(IComputerAccess computer);
}
