package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

class DerivativesThatNeedFinishing extends ListTUCombiner<Derivative> {
	int playerId;

	public DerivativesThatNeedFinishing(int playerId) {
		super();
		this.playerId = playerId;
	}

	/**
	 * Selects derivatives this player bought that have raw material but no finished product.
	 * optbuyer is tested before inner() is called.
	 */
	List<Derivative> combine(Derivative der) {

		List<Derivative> derToReturn = List.create();

		// if buyer belongs to the play itself, has raw material and not
		// finished, return the derivative
		if (der.optbuyer.isSome() && der.optraw.isSome()
				&& !der.optfinished.isSome()
				&& der.optbuyer.inner().id == playerId) {
			derToReturn = derToReturn.push(der);
		}

		return derToReturn;
	}
}
