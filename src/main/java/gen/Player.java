package gen;

/**
 * A player of the game
 */
public class Player {
	public PlayerID id;
	/**
	 * Names the player's turn document, e.g. ann_done.input for ann.
	 */
	public String name;

	public Player(PlayerID id, String name) {
		this.id = id;
		this.name = name;
	}
}
