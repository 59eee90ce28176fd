/*
 * Drives StoreUpdater and AccountUpdater through a buy, a delivery and a finish of one derivative.
 * The updated store and accounts are kept in fields between steps, as the administrator commits
 * them. It checks where the derivative sits and how the money moves.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static utils.Blackboard.derivative;

import gen.Accounts;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;
import gen.PlayerTransaction;
import gen.Store;

import org.junit.Test;

import utils.comparator.PlayerAccountComparator;
import utils.comparator.PlayerStoreComparator;

public class UpdaterTest {

	Store store;
	Accounts accounts;

	// applies the player's turn of one transaction as the administrator does
	void apply(int player, String name, String transaction) throws Exception {
		Blackboard.write(name + "_done", "PlayerTransaction(Player(PlayerID("
				+ player + "), \"" + name + "\"), [" + transaction + "])");
		PlayerTransaction turn = DocumentHandler.getPlayerTrans(new Player(
				new PlayerID(player), name));
		// The store is updated before the accounts, in the administrator's order.
		store = StoreUpdater.updateStore(store, turn);
		accounts = AccountUpdater.updateAccounts(accounts, turn);
	}

	PlayerStore storeOf(int player) {
		return store.stores.find(new PlayerStoreComparator(new PlayerID(player))).b;
	}

	double accountOf(int player) {
		return accounts.accounts.find(new PlayerAccountComparator(
				new Pair<PlayerID, Double>(new PlayerID(player), 0.0))).b;
	}

	@Test
	public void buyDeliverAndFinishMoveTheDerivativeAndTheMoney()
			throws Exception {
		String raw = "Some(RawMaterial(RawMaterialInstance([])))";
		Blackboard.write("store", Blackboard.store("", "", derivative("d", 2, "None()", 0.25, 0), ""));
		Blackboard.write("accounts", "Accounts([Pair(PlayerID(1), 10.0), Pair(PlayerID(2), 10.0)])");
		store = DocumentHandler.getStore();
		accounts = DocumentHandler.getAccounts();

		apply(1, "ann", "Transaction(Buy(), " + derivative("d", 2, "None()", 0.25, 0) + ")");
		assertTrue(storeOf(2).forSale.isEmpty());
		assertEquals(1, storeOf(1).bought.length());
		assertEquals(new PlayerID(1), storeOf(1).bought.top().optbuyer.inner());
		// Buying at 0.25 moves 0.25 from buyer 1 to seller 2: 10 - 0.25 = 9.75 and 10 + 0.25 =
		// 10.25.
		assertEquals(9.75, accountOf(1), 0);
		assertEquals(10.25, accountOf(2), 0);

		apply(2, "bob", "Transaction(Deliver(), " + derivative("d", 2, "Some(PlayerID(1))", 0.25, 0, raw) + ")");
		// Delivery replaces the derivative in the buyer's bought list instead of adding a second
		// entry.
		assertEquals(1, storeOf(1).bought.length());
		assertTrue(storeOf(1).bought.top().optraw.isSome());

		apply(1, "ann", "Transaction(Finish(), Derivative(\"d\", PlayerID(2), Some(PlayerID(1)), Price(0.25), Type(0), "
				+ raw + ", Some(FinishedProduct(IntermediateProduct(Assignment([])), Quality(0.5)))))");
		// Finishing removes the derivative from the bought list, and 0.5 moves from player 2 to
		// player 1: 9.75 + 0.5 = 10.25 and 10.25 - 0.5 = 9.75.
		assertTrue(storeOf(1).bought.isEmpty());
		assertEquals(10.25, accountOf(1), 0);
		assertEquals(9.75, accountOf(2), 0);
	}
}
