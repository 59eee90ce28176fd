package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * A player's derivatives for sale and bought
 */
public class PlayerStore {
	public List<Derivative> forSale;
	/**
	 * A buy moves a derivative from the seller's forSale to this list. Finishing removes it.
	 */
	public List<Derivative> bought;

	public PlayerStore(List<Derivative> forSale, List<Derivative> bought) {
		this.forSale = forSale;
		this.bought = bought;
	}
}
