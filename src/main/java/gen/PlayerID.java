package gen;

/**
 * The number that names a player
 */
public class PlayerID {
	public int id;

	public PlayerID(int id) {
		this.id = id;
	}

	/**
	 * Compared by number, so ids read from different documents match.
	 */
	public boolean equals(Object o) {
		return o instanceof PlayerID && ((PlayerID) o).id == id;
	}

	public int hashCode() {
		return id;
	}
}
