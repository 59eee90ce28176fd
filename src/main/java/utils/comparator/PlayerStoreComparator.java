/*
 * Predicate selecting the store pair whose player id key equals the given id, used to find,
 * replace or remove a player's entry.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Pair;
import gen.PlayerID;
import gen.PlayerStore;

public class PlayerStoreComparator extends List.Pred<Pair<PlayerID, PlayerStore>> {
    PlayerID look;

    public PlayerStoreComparator(PlayerID pId) {
        this.look = pId;
    }

    public boolean huh(Pair<PlayerID, PlayerStore> storeEntry) {
        return storeEntry.a.equals(look);
    }
}
