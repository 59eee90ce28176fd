package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Accounts;
import gen.Pair;
import gen.PlayerID;
import gen.PlayerTransaction;

import utils.comparator.PlayerAccountComparator;

/**
 * Helper class that updates the accounts
 * 
 */
public class AccountUpdater {

	/**
	 * Applies the changes in order, mutating and returning existingAccounts. Every player ID in a
	 * change must already have an account.
	 */
	public static Accounts updateAccounts(Accounts existingAccounts,
			PlayerTransaction trans) {

		// Obtain a list of changes that need to be applied to the accounts
		List<Pair<PlayerID, Double>> accountChanges = TUCombiner.traverse(
				trans, new AccountChangesFinder());

		// For each change, update the account accordingly
		for (Pair<PlayerID, Double> accountChange : accountChanges) {
			Pair<PlayerID, Double> existingAccount = existingAccounts.accounts
					.find(new PlayerAccountComparator(accountChange));
			// For example, a balance of 10.0 with a change of -2.5 becomes 7.5.
			Pair<PlayerID, Double> newAccount = new Pair<PlayerID, Double>(
					accountChange.a, existingAccount.b + accountChange.b);
			existingAccounts.accounts = existingAccounts.accounts.replace(
					new PlayerAccountComparator(accountChange), newAccount);
		}

		return existingAccounts;
	}
}
