/*
 * Checks that the shared Document reader and printer round-trip the store, accounts and history,
 * including tiny doubles printed with an exponent and Some or None options. It also checks that
 * malformed text raises ParseException.
 */
package gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static utils.Blackboard.derivative;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import utils.Blackboard;
import utils.DocumentHandler;

public class DocumentTest {

	@Test
	public void storeAccountsAndHistoryReadBackAsPrinted() throws Exception {
		String raw = "Some(RawMaterial(RawMaterialInstance([])))";
		// 2.7755575615628914E-17 prints with an exponent and a dot. The dot makes the reader parse
		// it as a Double instead of failing as an Integer.
		String forSale = derivative("forSale", 1, "None()", 2.7755575615628914E-17, 0);
		Blackboard.write("store", Blackboard.store(forSale, "", "",
				derivative("bought", 1, "Some(PlayerID(2))", 0.5, 1) + ", "
				+ derivative("delivered", 1, "Some(PlayerID(2))", 0.5, 2, raw) + ", "
				+ "Derivative(\"finished\", PlayerID(1), Some(PlayerID(2)), Price(0.5), Type(3), "
				+ raw + ", Some(FinishedProduct(IntermediateProduct(Assignment([])), Quality(1.0E-5))))"));
		Blackboard.write("accounts", "Accounts([Pair(PlayerID(1), 1.0E-5)])");
		Blackboard.write("history", "History([PlayerTransaction(Player(PlayerID(1), \"ann\"), "
				+ "[Transaction(Create(), " + forSale + ")])])");

		Store store = DocumentHandler.getStore();
		String printed = store.print();
		DocumentHandler.commitStore(store);
		// Printing, committing and re-reading must give the same text, so print and parse invert
		// each other on this store.
		assertEquals(printed, DocumentHandler.getStore().print());
		assertTrue(printed.contains("Price(2.7755575615628914E-17)"));
		assertTrue(printed.contains("Quality(1.0E-5)"));
		assertTrue(printed.contains("Some(PlayerID(2))"));

		DocumentHandler.commitAccounts(DocumentHandler.getAccounts());
		// A delta of 0 demands the exact double back.
		assertEquals(1.0E-5, DocumentHandler.getAccounts().accounts.top().b, 0);

		History history = DocumentHandler.getHistory();
		DocumentHandler.commitHistory(history);
		assertEquals(history.print(), DocumentHandler.getHistory().print());
		assertEquals("ann", history.transactions.top().player.name);
	}

	@Test
	public void malformedDocumentsGiveParseException() {
		// Each text fails for a different reason: unclosed input, two documents, an unknown class,
		// a constructor given the wrong arguments, and a class other than Store that the cast
		// rejects.
		String[] malformed = { "Store([Pair(PlayerID(1)", "Store([]) Store([])",
				"Shop([])", "Store(1, 2)", "Accounts([])" };
		for (String text : malformed) {
			try {
				Store.parse(new ByteArrayInputStream(text.getBytes()));
				fail(text);
			} catch (ParseException e) {
				// expected
			}
		}
	}
}
