/*
 * Runs three administrator rounds on a copy of the shipped blackboard. It checks only what holds
 * however the players choose: the total money is unchanged, each accepted turn holds exactly one
 * Create, and every derivative left in the store was created by an accepted turn.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Create;
import gen.Derivative;
import gen.History;
import gen.Pair;
import gen.PlayerID;
import gen.PlayerStore;
import gen.PlayerTransaction;
import gen.Transaction;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;

import org.junit.Test;

import utils.DocumentHandler;
import utils.comparator.TransactionComparatorByTType;

public class AdministratorTest {

	@Test
	public void roundsFromTheShippedBlackboardKeepOnlyAcceptedTurns()
			throws Exception {
		// Copies every shipped document into the folder above the working directory, where
		// DocumentHandler reads and writes. Files left by earlier tests are replaced.
		for (File document : new File(System.getProperty("basedir"),
				"blackboard").listFiles()) {
			Files.copy(document.toPath(), Paths.get("..", document.getName()),
					StandardCopyOption.REPLACE_EXISTING);
		}

		// Three rounds let later turns buy, deliver and finish what earlier turns created.
		for (int round = 0; round < 3; round++) {
			Administrator.main(new String[0]);
		}

		// money only moves between players
		double total = 0;
		for (Pair<PlayerID, Double> account : DocumentHandler.getAccounts().accounts) {
			total += account.b;
		}
		// The expected 300 holds only if the shipped accounts total 300. The tolerance absorbs
		// double rounding from the transfers.
		assertEquals(300.0, total, 1e-9);

		// each accepted turn creates one derivative, and the store holds
		// none that an accepted turn did not create
		History history = DocumentHandler.getHistory();
		assertTrue(history.transactions.length() >= 1);
		HashSet<String> created = new HashSet<String>();
		for (PlayerTransaction turn : history.transactions) {
			List<Transaction> creates = turn.transactions
					.filter(new TransactionComparatorByTType(new Create()));
			assertEquals(1, creates.length());
			created.add(creates.top().deriv.name);
		}
		for (Pair<PlayerID, PlayerStore> playerStore : DocumentHandler
				.getStore().stores) {
			for (Derivative der : playerStore.b.forSale
					.append(playerStore.b.bought)) {
				assertTrue(der.name, created.contains(der.name));
			}
		}
	}
}
