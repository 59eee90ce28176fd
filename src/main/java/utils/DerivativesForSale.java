/*
 * Gathers each derivative reached in a traversal, but at every PlayerStore returns only sDeriv and
 * discards bDeriv.
 */
package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.PlayerStore;

class DerivativesForSale extends ListTUCombiner<Derivative> {
	int playerId;

	List<Derivative> combine(Derivative der) {
		return List.create(der);
	}

	List<Derivative> combine(PlayerStore pStore, List<Derivative> sDeriv,
			List<Derivative> bDeriv) {
		return sDeriv;
	}

}
