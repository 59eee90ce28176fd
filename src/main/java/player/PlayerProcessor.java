package player;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Config;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Player;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;
import gen.Type;

import player.playeragent.BuyAgent;
import player.playeragent.CreateAgent;
import player.playeragent.DeliverAgent;
import player.playeragent.FinishAgent;
import player.playeragent.ReofferAgent;

import utils.DerivativesFinder;
import utils.DocumentHandler;
import utils.EmptySaleStoresIndicator;

/**
 * Run once per turn with args[0] as the integer player ID and args[1] as the name used for the
 * _done.input file.
 */
public class PlayerProcessor {

	/**
	 * "Conductor" for the entire Player program.
	 */
	public static void main(String[] args) {

		// get player_id and player_name from command line parameters
		Player player = new Player(new PlayerID(Integer.parseInt(args[0])),
				args[1]);

		// Get latest information from blackboard
		Store store = DocumentHandler.getStore();
		// Store and Config are read once, and every step below works on this single snapshot.
		Config config = DocumentHandler.getConfig();

		// initialize playerTrans for the future filling
		PlayerTransaction playerTrans = new PlayerTransaction(player,
				new Empty<Transaction>());

		// If sales stores are not empty, the player will either buy a
		// derivative or reoffer its derivatives to other players in the game.
		if (!isSaleStoresEmpty(store)) {
			// Skipped when no store has anything for sale, so buying and reoffering never see an
			// empty market.
			buyOrReofferDerivative(player, store, config, playerTrans);
		}

		// The player will then create and offer a derivative to other players.
		createDerivative(player, store, playerTrans);

		// If this player owns derivatives that need deliveries or finished
		// product, it will make the deliveries or generate the finished
		// products.
		deliverRawMaterial(player, store, playerTrans);
		// These steps only add to playerTrans; nothing reaches the blackboard until the commit
		// below.
		finishProduct(player, store, playerTrans);

		// Commit all the transactions in the end
		DocumentHandler.commitPlayerTransaction(playerTrans);

	}

	/**
	 * Determines whether all sale stores are empty.
	 * 
	 * @param store
	 *            latest Store
	 * @return true if derivatives are not for sale
	 */
	private static boolean isSaleStoresEmpty(Store store) {
		return EmptySaleStoresIndicator.isSalesStoresEmpty(store);
	}

	/**
	 * For each derivative that needs finishing, the player generates the
	 * finished product and records a finish transaction.
	 */
	private static void finishProduct(Player player, Store store,
			PlayerTransaction playerTrans) {
		// derivatives that need finished product
		List<Derivative> dersThatNeedFinishing = DerivativesFinder
				.findDersThatNeedFinishing(store.stores, player);
		// finish each derivative and get a list
		List<Derivative> finishedDers = FinishAgent
				.finishDerivatives(dersThatNeedFinishing);
		// put the finished derivatives in the log
		for (Derivative der : finishedDers) {
			System.out.println("Player " + player.id.id
					+ " is finishing derivative bought from Player "
					+ der.seller.id);

			Transaction trans = new Transaction(new Finish(), der);
			// push returns a new list, so the result must be stored back into playerTrans.
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}

	}

	/**
	 * For each derivative that needs rm, the player updates it and output a
	 * deliverTrans to blackboard.
	 */
	private static void deliverRawMaterial(Player player, Store store,
			PlayerTransaction playerTrans) {

		// derivatives that need raw material
		List<Derivative> dersThatNeedRM = DerivativesFinder
				.findDersThatNeedRM(store.stores, player);

		// updated the associated raw material inside the derivative
		List<Derivative> dersWithRM = DeliverAgent
				.deliverRawMaterial(dersThatNeedRM);

		// put the the delivered derivatives in the log
		for (Derivative der : dersWithRM) {
			// inner() relies on the buyer being set, which findDersThatNeedRM requires.
			System.out
					.println("Player " + player.id.id
							+ " is delivering raw material to Player "
							+ der.optbuyer.inner().id);

			// Generate new transactions
			Transaction trans = new Transaction(new Deliver(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}

	}

	/**
	 * The player creates one derivative at each turn
	 */
	private static void createDerivative(Player player, Store store,
			PlayerTransaction playerTrans) {
		// Runs every turn, whether or not anything was for sale.
		System.out.println("Player " + player.id.id + " is creating derivative.");
		List<Type> existingDerTypes = DerivativesFinder
				.findExistingDerTypes(store.stores);
		Derivative der = CreateAgent.createDerivative(existingDerTypes, player);
		Transaction trans = new Transaction(new Create(), der);
		playerTrans.transactions = playerTrans.transactions.push(trans);
	}

	/**
	 * Decides randomly to either buy one derivative or reoffer all derivatives
	 */
	private static void buyOrReofferDerivative(Player player, Store store,
			Config config, PlayerTransaction playerTrans) {
		List<Derivative> dersForSale = DerivativesFinder
				.findDerivativesForSale(store.stores);
		// the player can only buy what the other players sell
		List<Derivative> dersToBuy = dersForSale.remove(new List.Pred<Derivative>() {
			// Derivatives for which huh returns true are removed, which leaves only other players'
			// offers.
			public boolean huh(Derivative der) {
				return der.seller.equals(player.id);
			}
		});

		// isBuyGood() is always called first and uses one random draw. A buy also needs at least
		// one offer from another player; otherwise the turn falls through to reoffering.
		boolean isBuyGood = BuyAgent.isBuyGood() && !dersToBuy.isEmpty();

		// If the player decides not to buy a derivative, then the player
		// decrements the price of all the derivatives it sells
		if (!isBuyGood) {
			System.out.println("Player " + player.id.id + " is reoffering all derivatives.");
			// Gets the full dersForSale list, including the player's own offers, together with
			// config.MPD.
			List<Derivative> reducedDers = ReofferAgent.reofferAll(dersForSale,
					player, config.MPD);
			for (Derivative der : reducedDers) {
				// Generate new Transactions
				Transaction trans = new Transaction(new Reoffer(), der);
				playerTrans.transactions = playerTrans.transactions.push(trans);
			}

		}
		// If the player decides to buy, it will choose a random one to buy
		else {
			// dersToBuy is non-empty here because isBuyGood checked it.
			Derivative der = BuyAgent.buyAgent(dersToBuy);
			System.out.println("Player " + player.id.id + " is buying derivative from Player " + der.seller.id);
			Transaction trans = new Transaction(new Buy(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}

	}

}
