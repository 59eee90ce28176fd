/*
 * Predicate matching account pairs by player id only; the Double amount in the sample pair plays
 * no part.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Pair;
import gen.PlayerID;

public class PlayerAccountComparator extends List.Pred<Pair<PlayerID, Double>> {
    Pair<PlayerID, Double> look;

    public PlayerAccountComparator(Pair<PlayerID, Double> accountChange) {
        this.look = accountChange;
    }

    public boolean huh(Pair<PlayerID, Double> account) {
        return (account.a).equals(look.a);
    }
}
