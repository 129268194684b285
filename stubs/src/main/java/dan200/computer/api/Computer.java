// Stand-in for a computer of the computer mod: attaches to a peripheral, calls its methods by index and keeps the events queued to it.
package dan200.computer.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Computer implements IComputerAccess
{
    /** Each event queued: its name, then its arguments. */
    public final List<List<Object>> events = new ArrayList<List<Object>>();
    private IPeripheral peripheral;

    public void attach(IPeripheral peripheral, String side)
    {
        this.peripheral = peripheral;
        peripheral.attach(this, side);
    }

    public Object[] call(int method, Object... arguments) throws Exception
    {
        return peripheral.callMethod(this, method, arguments);
    }

    public void queueEvent(String event)
    {
        queueEvent(event, new Object[0]);
    }

    public void queueEvent(String event, Object[] arguments)
    {
        List<Object> entry = new ArrayList<Object>();
        entry.add(event);
        entry.addAll(Arrays.asList(arguments));
        events.add(entry);
    }
}
