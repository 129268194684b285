package unnamed;

/**
 * Holds the quern's item stacks; it keeps and saves them as the churn's tile does.
 */
public class TileEntityPamQuern extends TileEntityPamChurn
{
}
