/*
 * Food item built on amm with extra options that chained setters switch on: direct healing, an
 * always-edible flag, a container item, a drink use type and a chance of a potion effect. Using
 * the item goes through a, which runs b(itemstack, world, player) either through entityplayer.c
 * when animation is true or at once when it is false. b applies the heal or amm's food effect,
 * plays a burp sound, hands back or drops the container, and may apply the potion. The inherited t
 * and a overrides route into setAlwaysEdible and setPotionEffect, so they return this class's
 * settings.
 */
package unnamed;

import forge.ITextureProvider;

public class ItemCustomFood extends amm implements ITextureProvider {

    public final int healAmount;
    public final boolean health;
    public final boolean animation;
    private boolean alwaysEdible;
    private yr container;
    private boolean drink;
    private int potionId;
    private float potionEffectProbability;
    private int potionDuration;
    private int potionAmplifier;

    public ItemCustomFood(int i, int j, float saturation, boolean wolfFood, boolean healFlag, int stackSize, boolean animFlag) {
        super(i, j, saturation, wolfFood);
        health = healFlag;
        // healAmount keeps the same j that super receives, so direct healing and amm's value start
        // from one number.
        healAmount = j;
        bR = stackSize;
        animation = animFlag;
        container = null;
        drink = false;
    }

    /**
     * Decrements itemstack.a first and returns the same stack object, so the caller sees the
     * reduced stack.
     */
    public aan b(aan itemstack, xd world, yw entityplayer) {
        --itemstack.a;

        if (itemstack.a() == mod_BetterFarming.milkBottle) {
            entityplayer.bf();
        }

        // Adds healAmount to bx, up to 20.
        if (health) {
            // For example, bx of 17 with healAmount 6 gives 20, not 23.
            entityplayer.bx = Math.min(entityplayer.bx + healAmount, 20);
        } else {
            entityplayer.aF().a(this);
        }
        world.a(entityplayer, "random.burp", 0.5F, world.r.nextFloat() * 0.1F + 0.9F);

        // returnContainer tries inventory.a first; the container is dropped only when that call
        // returns false.
        if (container != null && !returnContainer()) {
            dropItem(world, entityplayer, container);
        }

        // potionId starts at 0, so a food never given setPotionEffect applies no effect. Duration
        // is multiplied by 20 before use, so 30 becomes 600.
        if (!world.F && potionId > 0 && world.r.nextFloat() < potionEffectProbability) {
            entityplayer.b(new alg(potionId, potionDuration * 20, potionAmplifier));
        }

        return itemstack;
    }

    @Override
    public aan a(aan itemstack, xd world, yw entityplayer) {

        if (itemstack.a() == mod_BetterFarming.milkBottle) {
            if (((acq) entityplayer).bS.containsKey(aad.u.H)) {
                entityplayer.c(itemstack, b(itemstack));
            }
        }

        if (animation) {
            // Below 20 health a healing food is eaten; at 20 or more, the alwaysEdible check decides
            // instead.
            if (health && entityplayer.bx < 20) {
                entityplayer.c(itemstack, b(itemstack));
            } else if (entityplayer.a(alwaysEdible)) {
                entityplayer.c(itemstack, b(itemstack));
            }
        } else {
            // Without animation, b runs at once under the same two conditions.
            if (health && entityplayer.bx < 20) {
                b(itemstack, world, entityplayer);
            } else if (entityplayer.a(alwaysEdible)) {
                b(itemstack, world, entityplayer);
            }
        }

        return itemstack;
    }

    /**
     * Returns this for chaining. probability is compared with nextFloat, which lies in [0, 1), so
     * 1.0 always applies and 0 never does.
     */
    public ItemCustomFood setPotionEffect(int id, int duration, int amplifier, float probability) {
        potionId = id;
        potionDuration = duration;
        potionAmplifier = amplifier;
        potionEffectProbability = probability;
		return this;
    }

    public ItemCustomFood setAlwaysEdible() {
        alwaysEdible = true;
		return this;
    }

    public ItemCustomFood setContainer(yr item) {
        container = item;
        System.out.println(container);
        return this;
    }

    public ItemCustomFood setDrink() {
        drink = true;
		return this;
    }

    @Override
    public aaq c(aan itemstack) {
        // Drinks report aaq.c; every other food reports aaq.b.
        if (drink) {
            return aaq.c;
        }
		return aaq.b;
    }

    /**
     * Wraps container in a new stack and offers it to inventory.a on
     * ModLoader.getMinecraftInstance().h.ap; the boolean returned decides whether b drops a copy.
     */
    public boolean returnContainer() {
        aak inventory = ModLoader.getMinecraftInstance().h.ap;
        return inventory.a(new aan(container));
    }

    public void dropItem(xd world, yw player, yr item) {
        double x = player.o;
        double y = player.p;
        double z = player.q;
        fq entityitem = new fq(world, x, y, z, new aan(item));
        // The fq is spawned at player.o, p and q with c set to 10, the same way ItemRake spawns
        // its drops.
        entityitem.c = 10;
        world.a(entityitem);
    }

    @Override
    public String getTextureFile() {
        return "/BetterFarming/itemsBF.png";
    }

    /**
     * Routes the inherited t into setAlwaysEdible, so alwaysEdible is set here rather than only in
     * amm.
     */
    @Override
    public amm t() {
        return setAlwaysEdible();
    }

    @Override
    public amm a(int potionId, int duration, int amplifier, float probability) {
        return setPotionEffect(potionId, duration, amplifier, probability);
    }
}
