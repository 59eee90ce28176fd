package admin;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.History;
import gen.Player;
import gen.PlayerTransaction;

import player.PlayerProcessor;

import utils.AccountUpdater;
import utils.DocumentHandler;
import utils.RuleChecker;
import utils.StoreUpdater;

public class Administrator {

	/**
	 * Plays one round: each player of the game in turn plays, and a turn that
	 * follows the rules is applied to the store, the accounts and the history
	 * on the blackboard.
	 */
	public static void main(String[] args) {

		// Players take their turns in the order of players.input. A later player's turn is checked
		// against the store as the earlier turns of this round left it.
		for (Player player : DocumentHandler.getPlayers().players) {
			// The player writes its turn to the blackboard, and the next call reads it back, as
			// PlayerProcessorTest does.
			PlayerProcessor.main(new String[] { "" + player.id.id,
					player.name });
			PlayerTransaction playerTrans = DocumentHandler
					.getPlayerTrans(player);

			// the turn is checked against the store it was played on
			if (!new RuleChecker().isRuleFollowed(playerTrans)) {
				System.out.println("Player " + player.id.id
						+ " broke the rule above: its turn is refused.");
				// A refused turn changes nothing: store, accounts and history stay as they were,
				// and play goes on.
				continue;
			}

			// the store update sets the buyer that the account update reads
			DocumentHandler.commitStore(StoreUpdater.updateStore(
					DocumentHandler.getStore(), playerTrans));
			DocumentHandler.commitAccounts(AccountUpdater.updateAccounts(
					DocumentHandler.getAccounts(), playerTrans));

			// The history is read again after the commits, so each accepted turn is appended once,
			// in play order.
			History history = DocumentHandler.getHistory();
			history.transactions = history.transactions.append(List
					.create(playerTrans));
			DocumentHandler.commitHistory(history);
		}

	}

}
