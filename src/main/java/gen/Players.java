/*
 * Holds the game's players. The administrator gives each one a turn in list order, passing its ID
 * and name.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

/**
 * The players of the game (players.input)
 */
public class Players extends Document {
	public List<Player> players;

	public Players(List<Player> players) {
		this.players = players;
	}

	public static Players parse(InputStream in) throws ParseException {
		return parse(in, Players.class);
	}
}
