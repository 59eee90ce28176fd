/*
 * Holds one player's turn: the player and its list of transactions. The administrator reads it
 * after the player runs and applies it only if the rules accept it.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

/**
 * A player's turn (PLAYERNAME_done.input)
 */
public class PlayerTransaction extends Document {
	public Player player;
	public List<Transaction> transactions;

	public PlayerTransaction(Player player, List<Transaction> transactions) {
		this.player = player;
		this.transactions = transactions;
	}

	public static PlayerTransaction parse(InputStream in) throws ParseException {
		return parse(in, PlayerTransaction.class);
	}
}
