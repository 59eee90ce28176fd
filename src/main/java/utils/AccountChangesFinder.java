package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Finish;
import gen.Pair;
import gen.PlayerID;
import gen.Transaction;
import gen.TransactionType;

/**
 * This visitor class find the account changes for each transaction and generate
 * list of account changes to be applied to the accounts.
 * 
 */
class AccountChangesFinder extends ListTUCombiner<Pair<PlayerID, Double>> {

	/**
	 * Returning the type node itself lets the two-argument combines below be chosen by the
	 * concrete transaction type.
	 */
	TransactionType combine(TransactionType t) {
		return t;
	}

	/**
	 * The buyer pays the price and the seller receives it, so the two changes sum to zero. The
	 * buyer must be set.
	 */
	List<Pair<PlayerID, Double>> combine(Transaction trans, Buy b) {
		// when buying a derivative, its seller will gain the price, and the
		// buyer's account will be deducted by that much.
		Pair<PlayerID, Double> accountC1 = new Pair<PlayerID, Double>(
				trans.deriv.optbuyer.inner(), -trans.deriv.price.val);
		Pair<PlayerID, Double> accountC2 = new Pair<PlayerID, Double>(
				trans.deriv.seller, trans.deriv.price.val);
		return List.create(accountC1, accountC2);
	}

	/**
	 * Quality moves from seller to buyer. Needs both the buyer and the finished product set.
	 */
	List<Pair<PlayerID, Double>> combine(Transaction trans, Finish f) {
		// when selling a finished product, the buyer gets the quality, and the
		// seller's account will get a negative change of the same quality
		Pair<PlayerID, Double> accountC1 = new Pair<PlayerID, Double>(
				trans.deriv.optbuyer.inner(),
				trans.deriv.optfinished.inner().quality.val);

		Pair<PlayerID, Double> accountC2 = new Pair<PlayerID, Double>(
				trans.deriv.seller,
				-trans.deriv.optfinished.inner().quality.val);

		return List.create(accountC1, accountC2);
	}

	/**
	 * Any other transaction type changes no account.
	 */
	List<Pair<PlayerID, Double>> combine(Transaction trans, TransactionType b) {
		return List.create();
	}

}
