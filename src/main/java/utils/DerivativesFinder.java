package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;
import gen.Type;

import utils.comparator.DerivativeComparatorByType;

/**
 * Each finder traverses the stores with a list-building visitor, and child results are
 * concatenated.
 */
public class DerivativesFinder {

	// get the list of existing derivative types
	public static List<Type> findExistingDerTypes(
			List<Pair<PlayerID, PlayerStore>> store) {

		DerivativeTypes derTypes = new DerivativeTypes();

		List<Type> types = TUCombiner.traverse(store, derTypes);

		return types;
	}

	// sold by the player, non-null buyer and none raw material
	public static List<Derivative> findDersThatNeedRM(
			List<Pair<PlayerID, PlayerStore>> store, Player player) {
		DerivativesThatNeedRM ders = new DerivativesThatNeedRM(player.id.id);

		List<Derivative> derivatives = TUCombiner.traverse(store, ders);

		return derivatives;
	}

	// bought by the player, non-null material and none finished product
	public static List<Derivative> findDersThatNeedFinishing(
			List<Pair<PlayerID, PlayerStore>> store, Player player) {
		DerivativesThatNeedFinishing ders = new DerivativesThatNeedFinishing(
				player.id.id);
		List<Derivative> derivatives = TUCombiner.traverse(store, ders);
		return derivatives;

	}

	// all the derivatives that can be bought
	public static List<Derivative> findDerivativesForSale(
			List<Pair<PlayerID, PlayerStore>> store) {

		DerivativesForSale ders = new DerivativesForSale();

		// Only the first derivative list of each PlayerStore is kept; see DerivativesForSale.
		List<Derivative> derivatives = TUCombiner.traverse(store, ders);

		return derivatives;
	}

	/**
	 * Keeps one derivative per type at the lowest price. Because the comparison is strict, a tie
	 * keeps the one seen first.
	 */
	public static List<Derivative> findUniqueDerivatives(
			List<Derivative> derivatives) {
		List<Derivative> uniqueDers = List.create();
		// keep one derivative for each distinct type. If there are multiple choices
		// the one with lowest price is kept.
		for (Derivative der : derivatives) {
			if (!uniqueDers
					.contains(new DerivativeComparatorByType(der))) {
				uniqueDers = uniqueDers.push(der);
			} else if (der.price.val < uniqueDers
					.find(new DerivativeComparatorByType(der)).price.val) {
				// For example, type A at 5.0 followed by type A at 3.0 leaves a single A at 3.0.
				uniqueDers = uniqueDers.replace(
						new DerivativeComparatorByType(der), der);
			}

		}

		return uniqueDers;
	}
}
