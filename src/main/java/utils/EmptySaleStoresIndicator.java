package utils;

import edu.neu.ccs.demeterf.TUCombiner;

import gen.PlayerStore;
import gen.Store;

public class EmptySaleStoresIndicator extends TUCombiner<Boolean> {

	@Override
	public Boolean combine() {
		// baseline of accumulation
		return true;
	}

	/**
	 * Logical AND: one store with offers makes the whole result false, and no stores gives true.
	 */
	public Boolean fold(Boolean a, Boolean b) {
		// default aggregation behavior
		if (a && b) {
			return true;
		} else {
			return false;
		}
	}

	Boolean combine(PlayerStore sStore) {

		// a store with derivatives for sale is not empty
		if (sStore.forSale.length() > 0) {
			return false;
		} else {
			return true;
		}

	}

	public static boolean isSalesStoresEmpty(Store store) {
		return TUCombiner.traverse(store, new EmptySaleStoresIndicator());
	}

}
