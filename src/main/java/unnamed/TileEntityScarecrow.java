/*
 * In n_, lists every bc entity in a box from 5 below to 6 above the tile's j, k and l. It skips yo
 * and uo entities whose G_ returns true, and gives each other entity a one-point vu path with
 * 0.4F. That point is 0 to 4 blocks further from j and l on x and z, at the entity's own p.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class TileEntityScarecrow extends kw {

    public Random random = new Random();

    @Override
    public void n_() {
        List animals = i.a(bc.class, wu.b(j - 5, k - 5, l - 5, j + 6, k + 6, l + 6));

        for (int i = 0; i < animals.size(); i++) {
            bc animal = (bc) animals.get(i);

            if ((animal instanceof yo) && ((yo) animal).G_()) {
                continue;
            }

            if ((animal instanceof uo) && ((uo) animal).G_()) {
                continue;
            }

            // Send the animal a few blocks further away from the scarecrow
            int x = (int) (animal.o + ((random.nextInt(5) * ((animal.o) - j) / Math.abs((animal.o) - j))));
            int y = (int) (animal.p);
            int z = (int) (animal.q + ((random.nextInt(5) * ((animal.q) - l)) / Math.abs((animal.q) - l)));

            animal.aM().a(new vu(new e[] {
                new e(x, y, z)
            }), 0.4F);
        }
    }
}
