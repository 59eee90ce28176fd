/*
 * Holds the accepted turns. The administrator appends each accepted turn to the end of this list
 * and commits the list back.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

/**
 * The turns accepted so far (history.input)
 */
public class History extends Document {
	public List<PlayerTransaction> transactions;

	public History(List<PlayerTransaction> transactions) {
		this.transactions = transactions;
	}

	public static History parse(InputStream in) throws ParseException {
		return parse(in, History.class);
	}
}
