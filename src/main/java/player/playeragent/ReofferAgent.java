package player.playeragent;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;

import utils.DerivativesFinder;
import utils.PriceReducer;

public class ReofferAgent {

	/**
	 * Return one derivative of each type for sale, the cheapest, reoffered by
	 * the player at its price less the decrement
	 * 
	 * @param dersForSale
	 *            derivatives for sale in the store
	 * @param mpd
	 *            minimum price decrement
	 */
	public static List<Derivative> reofferAll(List<Derivative> dersForSale,
			Player player, double mpd) {
		// With mpd 0.1, a derivative for sale at 0.3 comes back at 0.3 - 0.1, with the player as
		// seller.
		return TUCombiner.traverse(
				DerivativesFinder.findUniqueDerivatives(dersForSale),
				new PriceReducer(player, mpd));
	}

}
