/*
 * Item subclass of yr whose only addition is drawing its icons from /BetterFarming/itemsBF.png.
 */
package unnamed;

import forge.ITextureProvider;

public class ItemCustom extends yr implements ITextureProvider {

    public ItemCustom(int i) {
        super(i);
    }

    @Override
    public String getTextureFile() {
        return "/BetterFarming/itemsBF.png";
    }
}
