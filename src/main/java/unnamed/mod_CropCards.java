package unnamed;

import ic2.api.CropCard;

/**
 * Registers the soybean and waterroot crop cards with the crop host.
 */
public class mod_CropCards extends BaseMod {

    /**
     * Each call registers fresh instances of both cards, soybean first.
     */
    public void load() {
        CropCard.registerCrop(new SoybeanCrop());
        CropCard.registerCrop(new WaterrootCrop());
    }

    public String getVersion() {
        return "1.2.5";
    }
}
