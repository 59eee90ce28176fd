/*
 * Gathers derivatives whose seller id equals playerId, that already have a buyer and still lack
 * raw material.
 */
package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

class DerivativesThatNeedRM extends ListTUCombiner<Derivative> {
	int playerId;

	public DerivativesThatNeedRM(int playerId) {
		super();
		this.playerId = playerId;
	}

	List<Derivative> combine(Derivative der) {
		if (der.seller.id == playerId && der.optbuyer.isSome()
				&& !der.optraw.isSome()) {
			return List.create(der);
		} else {
			// An empty result adds nothing when ListTUCombiner appends the lists.
			return List.create();
		}

	}

}
