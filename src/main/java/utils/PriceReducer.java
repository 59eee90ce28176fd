/*
 * Sets each visited derivative's seller to the given player and lowers its price in place by
 * decrement.
 */
package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;

public class PriceReducer extends ListTUCombiner<Derivative> {
	Player player;
	double decrement;

	public PriceReducer(Player player, double decrement) {
		super();
		this.player = player;
		this.decrement = decrement;
	}

	List<Derivative> combine(Derivative der) {
		der.seller = player.id;

		// A price of 5 less 2 gives 3, while a price of 1 is clamped to 0.0.
		if (der.price.val > decrement) {
			der.price.val -= decrement;
		} else {
			der.price.val = 0.0;
		}
		return List.create(der);
	}
}
