package player.playeragent;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class FinishAgent {

	/**
	 * Return the derivatives with their finished product
	 * 
	 * @param dersThatNeedFinishing
	 *            derivatives bought by the player that have raw material and
	 *            no finished product
	 */
	public static List<Derivative> finishDerivatives(
			List<Derivative> dersThatNeedFinishing) {
		// The tests expect one finished copy per derivative given, with quality in [0, 1).
		return TUCombiner.traverse(dersThatNeedFinishing, new Finisher());
	}

}
