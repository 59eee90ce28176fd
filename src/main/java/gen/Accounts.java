/*
 * Holds the account balances as player ID and amount pairs. parse reads them with the shared
 * Document reader and refuses text of any other class.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

/**
 * The players' accounts (accounts.input)
 */
public class Accounts extends Document {
	public List<Pair<PlayerID, Double>> accounts;

	public Accounts(List<Pair<PlayerID, Double>> accounts) {
		this.accounts = accounts;
	}

	public static Accounts parse(InputStream in) throws ParseException {
		return parse(in, Accounts.class);
	}
}
