/*
 * Applies one player's turn to the shared store. It traverses the player's PlayerTransaction and
 * updates the list of (player id, PlayerStore) pairs according to each transaction's kind. The
 * static store is set by the constructor, changed in place by the combine overloads, and returned
 * by updateStore. Buy moves a derivative into the buyer's bought list and out of the seller's
 * forSale list. Create and Reoffer add to the player's forSale list, Deliver swaps in the
 * delivered copy in the buyer's bought list, and Finish drops the derivative from bought.
 */
package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Buy;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Pair;
import gen.PlayerID;
import gen.PlayerStore;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;
import gen.TransactionType;

import utils.comparator.DerivativeComparator;
import utils.comparator.PlayerStoreComparator;

public class StoreUpdater extends ListTUCombiner<Pair<PlayerID, PlayerStore>> {
    /**
     * The acting player: the buyer in Buy and the owner in Create, Reoffer and Finish.
     */
    private PlayerID pID;
    /**
     * Static, so every new StoreUpdater overwrites it, and updateStore returns whatever the latest
     * constructor was given.
     */
    private static Store store;

    public StoreUpdater(PlayerID playerID, Store store) {
        StoreUpdater.store = store;
        this.pID = playerID;
    }

    /**
     * The traversal result is discarded; the changes live in the static store, which is the
     * existingStore object passed in.
     */
    public static Store updateStore(Store existingStore, PlayerTransaction pTrans) {
        TUCombiner.traverse(pTrans, new StoreUpdater(pTrans.player.id, existingStore));

        return store;
    }

    List<Pair<PlayerID, PlayerStore>> combine(Transaction trans, Buy buy) {
        Pair<PlayerID, PlayerStore> pIdAndStore;
        if (!store.stores.contains(new PlayerStoreComparator(pID))) { //if his player store doesnt exist yet create with empty lists
            pIdAndStore = new Pair<PlayerID, PlayerStore>(pID, new PlayerStore(new Empty<Derivative>(), new Empty<Derivative>()));
        } else {
            pIdAndStore = store.stores.find(new PlayerStoreComparator(pID));
        }

        Derivative bDer = trans.deriv;
        // Sets the buyer on the transaction's own derivative; DerivativeComparator ignores
        // optbuyer, so the removal from the seller below still matches.
        bDer.optbuyer = new Some<PlayerID>(pID);
        pIdAndStore.b.bought = pIdAndStore.b.bought.push(bDer);

        // The seller's entry is looked up without the existence check used for the buyer above.
        Pair<PlayerID, PlayerStore> pIdAndStore2 = store.stores.find(new PlayerStoreComparator(trans.deriv.seller)); //Player who the player bought from
        pIdAndStore2.b.forSale = pIdAndStore2.b.forSale.remove(new DerivativeComparator(trans.deriv)); //remove derivative from their forsale list

        //Update the Player IDs with their new PlayerStores
        store.stores = store.stores.replace(new PlayerStoreComparator(pID), pIdAndStore);
        store.stores = store.stores.replace(new PlayerStoreComparator(trans.deriv.seller), pIdAndStore2); //update the seller's store

        return List.create(pIdAndStore, pIdAndStore2);
    }

    /**
     * Works on the acting player's own entry, dropping the derivative matched by name, price,
     * seller and type.
     */
    List<Pair<PlayerID, PlayerStore>> combine(Transaction trans, Finish finish) {
        Pair<PlayerID, PlayerStore> pIdAndStore = store.stores.find(new PlayerStoreComparator(pID));
        pIdAndStore.b.bought = pIdAndStore.b.bought.remove(new DerivativeComparator(trans.deriv)); //this player can no longer deliver the derivative

        store.stores = store.stores.replace(new PlayerStoreComparator(pID), pIdAndStore); //update this players bought
        return List.create(pIdAndStore);
    }

    /**
     * A player seen for the first time gets a store with empty bought and forSale lists. Removing
     * any old entry and then pushing the pair puts it in the list whether or not the player
     * already had one.
     */
    List<Pair<PlayerID, PlayerStore>> combine(Transaction trans, Create create) {
        Pair<PlayerID, PlayerStore> pIdAndStore;
        if (!store.stores.contains(new PlayerStoreComparator(pID))) { //if his player store doesnt exist yet create with empty lists
            pIdAndStore = new Pair<PlayerID, PlayerStore>(pID, new PlayerStore(new Empty<Derivative>(), new Empty<Derivative>()));
        } else {
            pIdAndStore = store.stores.find(new PlayerStoreComparator(pID));
        }

        pIdAndStore.b.forSale = pIdAndStore.b.forSale.push(trans.deriv); //add Derivative to this players list of derivatives for sale

        //Replace existing pair of id and store
        store.stores = store.stores.remove(new PlayerStoreComparator(pID));
        store.stores = store.stores.push(pIdAndStore);
        return List.create(pIdAndStore);
    }

    /**
     * The entry updated is the buyer's, taken from optbuyer, so the derivative must already carry
     * a buyer. Remove then push keeps a single entry that holds the delivered copy, since matching
     * looks only at name, price, seller and type.
     */
    List<Pair<PlayerID, PlayerStore>> combine(Transaction trans, Deliver deliver) {
        Pair<PlayerID, PlayerStore> pIdAndStore = store.stores.find(new PlayerStoreComparator(trans.deriv.optbuyer.inner()));
        pIdAndStore.b.bought = pIdAndStore.b.bought.remove(new DerivativeComparator(trans.deriv)); //remove and place again to store the delivered version
        pIdAndStore.b.bought = pIdAndStore.b.bought.push(trans.deriv);

        store.stores = store.stores.replace(new PlayerStoreComparator(trans.deriv.optbuyer.inner()), pIdAndStore);
        return List.create(pIdAndStore);
    }

    /**
     * Pushes onto the player's forSale list as Create does, but writes the pair back with replace
     * instead of remove and push.
     */
    List<Pair<PlayerID, PlayerStore>> combine(Transaction trans, Reoffer reoffer) {
        Pair<PlayerID, PlayerStore> pIdAndStore;
        if (!store.stores.contains(new PlayerStoreComparator(pID))) {
            pIdAndStore = new Pair<PlayerID, PlayerStore>(pID, new PlayerStore(new Empty<Derivative>(), new Empty<Derivative>()));
        } else {
            pIdAndStore = store.stores.find(new PlayerStoreComparator(pID));
        }

        pIdAndStore.b.forSale = pIdAndStore.b.forSale.push(trans.deriv);

        store.stores = store.stores.replace(new PlayerStoreComparator(pID), pIdAndStore);
        return List.create(pIdAndStore);
    }

    TransactionType combine(TransactionType t) {
        return t;
    }
}
