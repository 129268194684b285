package unnamed;

/**
 * Holds the churn's item stacks and saves them with the world.
 */
public class TileEntityPamChurn extends kw implements IInventory
{
	/**
	 * Two slots; a() returns this length, so the save and load loops always cover both.
	 */
	private aan[] slots = new aan[2];

	public int a()
	{
		return slots.length;
	}

	public aan k_(int slot)
	{
		// A slot outside 0..1 throws ArrayIndexOutOfBoundsException.
		return slots[slot];
	}

	public void a(int slot, aan stack)
	{
		slots[slot] = stack;
	}

	@Override
	public void b(ady nbttagcompound)
	{
		super.b(nbttagcompound);
		for (int slot = 0; slot < slots.length; slot++)
		{
			if (slots[slot] != null)
			{
				// Each stack becomes three keys named by its index, for example Slot1Id,
				// Slot1Count and Slot1Damage.
				nbttagcompound.a("Slot" + slot + "Id", slots[slot].c);
				nbttagcompound.a("Slot" + slot + "Count", slots[slot].a);
				nbttagcompound.a("Slot" + slot + "Damage", slots[slot].i());
			}
		}
	}

	@Override
	public void a(ady nbttagcompound)
	{
		super.a(nbttagcompound);
		for (int slot = 0; slot < slots.length; slot++)
		{
			// An empty slot was not written, so its count reads as 0.
			int count = nbttagcompound.f("Slot" + slot + "Count");
			slots[slot] = count > 0 ? new aan(nbttagcompound.f("Slot" + slot + "Id"), count, nbttagcompound.f("Slot" + slot + "Damage")) : null;
		}
	}
}
