package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class BuyAgent {

	/**
	 * Return a derivative randomly chosen from a list of derivatives
	 * 
	 * @param dersForSale
	 *            derivatives to choose from
	 */
	public static Derivative buyAgent(List<Derivative> dersForSale) {
		Derivative[] ders = new Derivative[dersForSale.length()];
		dersForSale.toArray(ders);
		
		// Requires a non-empty list. Math.random() is in [0,1), so the index is 0 to length-1.
		int derToReturn = (int) (Math.random() * ders.length);

		return ders[derToReturn];
	}

	/**
	 * Whether the agent chooses to buy
	 */
	public static boolean isBuyGood() {
		double p = Math.random();
		
		// Buys with probability one half.
		if (p < 0.5) {
			return true;
		} else {
			return false;
		}

	}

}
