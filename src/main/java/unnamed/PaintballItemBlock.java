/*
 * Block item subclass of vd whose only change is setting bR to 1.
 */
package unnamed;

public class PaintballItemBlock extends vd{

	public PaintballItemBlock(int i){
		super(i);
		bR = 1;
	}

}
