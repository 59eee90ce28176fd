/*
 * Runs the player processor as player 1, ann, on hand-made stores with an MPD of 0.1. It checks
 * which transactions the turn holds and that RuleChecker accepts the turn. The player chooses at
 * random, so the assertions cover each outcome it may take instead of one fixed turn.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static utils.Blackboard.derivative;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Create;
import gen.Deliver;
import gen.Finish;
import gen.Player;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Transaction;
import gen.TransactionType;

import java.util.Arrays;

import org.junit.Test;

import utils.Blackboard;
import utils.DocumentHandler;
import utils.RuleChecker;
import utils.comparator.TransactionComparatorByTType;

public class PlayerProcessorTest {

	static final Player ANN = new Player(new PlayerID(1), "ann");

	/**
	 * Writes the store and config, runs the player, then reads back the turn it wrote for ann.
	 */
	static PlayerTransaction playTurn(String store) throws Exception {
		Blackboard.write("store", store);
		Blackboard.write("config", "Config(0.1)");
		PlayerProcessor.main(new String[] { "1", "ann" });
		return DocumentHandler.getPlayerTrans(ANN);
	}

	static List<Transaction> of(PlayerTransaction turn, TransactionType t) {
		return turn.transactions.filter(new TransactionComparatorByTType(t));
	}

	@Test
	public void turnCreatesBuysOrReoffersDeliversAndFinishes() throws Exception {
		String raw = "Some(RawMaterial(RawMaterialInstance([])))";
		// Ann has bought a derivative that already has raw material and needs finishing. Player 2
		// offers one that ann can buy or reoffer. Player 2 holds one that ann sold, which still
		// needs raw material.
		PlayerTransaction turn = playTurn(Blackboard.store("",
				derivative("bought", 2, "Some(PlayerID(1))", 0.4, 0, raw),
				derivative("offered", 2, "None()", 0.3, 1),
				derivative("sold", 1, "Some(PlayerID(2))", 0.5, 2)));

		assertEquals(1, of(turn, new Create()).length());
		// The created type must differ from 0, 1 and 2, the types already in the store.
		assertFalse(Arrays.asList(0, 1, 2).contains(
				of(turn, new Create()).top().deriv.type.val));

		List<Transaction> buys = of(turn, new Buy());
		// Ann either buys "offered" or reoffers it. A reoffer carries ann as seller and a price of
		// 0.3 less the MPD of 0.1.
		if (buys.isEmpty()) {
			Transaction reoffer = of(turn, new Reoffer()).top();
			assertEquals(1, of(turn, new Reoffer()).length());
			assertEquals(1, reoffer.deriv.seller.id);
			assertEquals(0.3 - 0.1, reoffer.deriv.price.val, 0);
		} else {
			assertEquals("offered", buys.top().deriv.name);
		}

		Transaction delivery = of(turn, new Deliver()).top();
		assertEquals(1, of(turn, new Deliver()).length());
		assertEquals("sold", delivery.deriv.name);
		assertTrue(delivery.deriv.optraw.isSome());

		Transaction finish = of(turn, new Finish()).top();
		assertEquals(1, of(turn, new Finish()).length());
		assertEquals("bought", finish.deriv.name);
		double quality = finish.deriv.optfinished.inner().quality.val;
		assertTrue(0 <= quality && quality < 1);

		assertTrue(new RuleChecker().isRuleFollowed(turn));
	}

	@Test
	public void neverBuysItsOwnDerivative() throws Exception {
		// The turn is repeated 20 times because the choice is random and one pass could miss a
		// buy.
		for (int i = 0; i < 20; i++) {
			PlayerTransaction turn = playTurn(Blackboard.store(
					derivative("own", 1, "None()", 0.3, 0), "", "", ""));

			assertTrue(of(turn, new Buy()).isEmpty());
			assertTrue(new RuleChecker().isRuleFollowed(turn));
		}
	}

	@Test
	public void firstTurnOnAnEmptyStoreOnlyCreates() throws Exception {
		PlayerTransaction turn = playTurn("Store([])");

		assertEquals(1, turn.transactions.length());
		assertEquals(Create.class, turn.transactions.top().ttype.getClass());
		assertTrue(new RuleChecker().isRuleFollowed(turn));
	}
}
