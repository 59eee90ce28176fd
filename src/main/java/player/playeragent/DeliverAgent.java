package player.playeragent;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DeliverAgent {

	/**
	 * Return the derivatives with the raw material delivered
	 * 
	 * @param dersThatNeedRM
	 *            derivatives sold by the player that have a buyer and no raw
	 *            material
	 */
	public static List<Derivative> deliverRawMaterial(
			List<Derivative> dersThatNeedRM) {
		// The tests expect one copy with raw material for each sold derivative that lacks it.
		return TUCombiner.traverse(dersThatNeedRM, new RawMaterialDeliverer());
	}

}
