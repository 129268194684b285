// Stand-in for the crop host's ic2.api.CropCard: the abstract crop card a crop tile asks how to grow, and the host's registry of cards.
package ic2.api;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.yw;

public abstract class CropCard
{
    /** Every registered card, by its id. */
    public static final List<CropCard> cards = new ArrayList<CropCard>();

    /** Registers the card with the crop host and returns its id. */
    public static int registerCrop(CropCard card)
    {
        cards.add(card);
        ModLoader.note("crop card " + card.name() + " by " + card.discoveredBy() + ", tier " + card.tier());
        return cards.size() - 1;
    }

    public abstract String name();

    public abstract String discoveredBy();

    public abstract int tier();

    public abstract int stat(int stat);

    public abstract String[] attributes();

    public abstract int getSpriteIndex(TECrop crop);

    public abstract boolean canGrow(TECrop crop);

    public abstract void tick(TECrop crop);

    public abstract int weightInfluences(TECrop crop, float humidity, float nutrients, float air);

    public abstract boolean canBeHarvested(TECrop crop);

    public abstract aan getGain(TECrop crop);

    public abstract byte getSizeAfterHarvest(TECrop crop);

    public abstract int growthDuration(TECrop crop);

    public abstract boolean rightclick(TECrop crop, yw player);

    public abstract String getTextureFile();
}
