// Stand-in for the game's ItemFood (amm): food that is eaten over some ticks, then feeds the player.
package unnamed;

public class amm extends yr
{
    private final int healAmount;
    private boolean alwaysEdible;
    private int potionId;
    private int potionDuration;
    private int potionAmplifier;
    private float potionProbability;

    public amm(int id, int heal, float saturation, boolean wolfFood)
    {
        super(id);
        // Saturation and the wolf-food flag are dropped here, where the game keeps both.
        healAmount = heal;
    }

    public int getHealAmount()
    {
        return healAmount;
    }

    /** Eaten: one is used, the player is fed and may get the potion. */
    public aan b(aan stack, xd world, yw player)
    {
        // Unlike the game, eating plays no sound in this stub.
        stack.a--;
        player.aF().a(this);
        if (!world.F && potionId > 0 && world.r.nextFloat() < potionProbability)
        {
            player.b(new alg(potionId, potionDuration * 20, potionAmplifier));
        }
        return stack;
    }

    /** Ticks it takes to eat. */
    public int b(aan stack)
    {
        return 32;
    }

    public aaq c(aan stack)
    {
        return aaq.b;
    }

    /** Starts eating it when the player may eat. */
    public aan a(aan stack, xd world, yw player)
    {
        if (player.a(alwaysEdible))
        {
            player.c(stack, b(stack));
        }
        return stack;
    }

    /** Lets it be eaten when not hungry. */
    public amm t()
    {
        alwaysEdible = true;
        return this;
    }

    /** Sets the potion it may give. */
    public amm a(int id, int duration, int amplifier, float probability)
    {
        potionId = id;
        potionDuration = duration;
        potionAmplifier = amplifier;
        potionProbability = probability;
        return this;
    }
}
