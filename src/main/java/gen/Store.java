package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

/**
 * The store (store.input): each player's derivatives for sale and bought
 */
public class Store extends Document {
	/**
	 * One pair per player. Store([]) holds no players, as on a first turn.
	 */
	public List<Pair<PlayerID, PlayerStore>> stores;

	public Store(List<Pair<PlayerID, PlayerStore>> stores) {
		this.stores = stores;
	}

	public static Store parse(InputStream in) throws ParseException {
		return parse(in, Store.class);
	}
}
