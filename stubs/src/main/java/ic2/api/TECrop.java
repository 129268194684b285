// Stand-in for the crop host's ic2.api.TECrop: the crop tile entity that grows its card's crop as the world ticks it.
package ic2.api;

import unnamed.aan;
import unnamed.fq;
import unnamed.kw;
import unnamed.pb;

public class TECrop extends kw
{
    public CropCard crop;
    public byte size = 1;
    public int growthPoints;
    public byte nutrientStorage;
    public byte waterStorage;

    public int getLightLevel()
    {
        return i.o(j, k, l);
    }

    public boolean isBlockBelow(pb block)
    {
        return i.a(j, k - 1, l) == block.bO;
    }

    /** Air blocks among the eight around the crop. */
    public int getAirQuality()
    {
        int air = 0;
        for (int dx = -1; dx <= 1; dx++)
        {
            for (int dz = -1; dz <= 1; dz++)
            {
                if ((dx != 0 || dz != 0) && i.a(j + dx, k, l + dz) == 0)
                {
                    air++;
                }
            }
        }
        return air;
    }

    /** The card ticks every update; while it can grow, growth points build up to the next size. */
    public void n_()
    {
        if (crop == null)
        {
            return;
        }
        crop.tick(this);
        if (crop.canGrow(this))
        {
            growthPoints += crop.weightInfluences(this, waterStorage, nutrientStorage, getAirQuality());
            if (growthPoints >= crop.growthDuration(this))
            {
                growthPoints = 0;
                size++;
            }
        }
    }

    /** Harvests when the card allows it: its gain drops and the size becomes what the card says. */
    public boolean harvest()
    {
        if (crop == null || !crop.canBeHarvested(this))
        {
            return false;
        }
        aan gain = crop.getGain(this);
        if (gain != null)
        {
            i.a(new fq(i, j + 0.5D, k + 0.5D, l + 0.5D, gain));
        }
        size = crop.getSizeAfterHarvest(this);
        return true;
    }
}
