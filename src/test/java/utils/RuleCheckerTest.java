/*
 * Checks RuleChecker on ann's turns against a fixed store. In it ann sells one derivative, player
 * 2 sells another, and player 2 holds one that ann sold without raw material.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static utils.Blackboard.derivative;

import gen.Player;
import gen.PlayerID;

import org.junit.Test;

public class RuleCheckerTest {

	static final String OWN = derivative("own", 1, "None()", 0.2, 0);
	static final String OTHER = derivative("other", 2, "None()", 0.3, 1);
	static final String SOLD = derivative("sold", 1, "Some(PlayerID(2))", 0.5, 2);
	static final String NEW = derivative("new", 1, "None()", 0.6, 3);

	// whether the rules accept ann's turn of these transactions
	static boolean followed(String transactions) throws Exception {
		// The store and the turn are rewritten on each call, so the cases cannot leak into each
		// other.
		Blackboard.write("store", Blackboard.store(OWN, "", OTHER, SOLD));
		Blackboard.write("ann_done", "PlayerTransaction(Player(PlayerID(1), \"ann\"), ["
				+ transactions + "])");
		return new RuleChecker().isRuleFollowed(DocumentHandler
				.getPlayerTrans(new Player(new PlayerID(1), "ann")));
	}

	@Test
	public void refusesBuyingOwnCreatingNothingAndLeavingSoldUndelivered()
			throws Exception {
		String buy = "Transaction(Buy(), " + OTHER + ")";
		String create = "Transaction(Create(), " + NEW + ")";
		String deliver = "Transaction(Deliver(), " + SOLD + ")";

		// A turn that buys another player's derivative, creates one and delivers the sold one is
		// accepted. Buying ann's own, leaving out the create or leaving out the delivery is each
		// refused.
		assertTrue(followed(buy + ", " + create + ", " + deliver));
		assertFalse(followed("Transaction(Buy(), " + OWN + "), " + create + ", " + deliver));
		assertFalse(followed(buy + ", " + deliver));
		assertFalse(followed(buy + ", " + create));
	}
}
