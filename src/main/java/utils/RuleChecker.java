package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;

import utils.comparator.DerivativeComparator;
import utils.comparator.DerivativeComparatorByType;
import utils.comparator.DerivativeComparatorForList;
import utils.comparator.TransactionComparatorByTType;

/**
 * Checks one player's turn against the buy/reoffer, create, delivery and finish rules, using the
 * store from DocumentHandler. Each failed check prints its number in parentheses.
 */
public class RuleChecker {
    public boolean isRuleFollowed(PlayerTransaction pTrans) {
        Store store = DocumentHandler.getStore();

        // All four checks run before their results are combined, so every broken rule prints its
        // number, not only the first.
        boolean buyOrReoffer = isBuyOrReofferRuleFollowed(pTrans, store);

        boolean create = isCreateRuleFollowed(pTrans, store);

        boolean deliver = isDeliveryRuleFollowed(pTrans, store);

        boolean finish = isFinishRuleFollowed(pTrans, store);

        return buyOrReoffer && create && deliver && finish;
    }

    private boolean isBuyOrReofferRuleFollowed(PlayerTransaction pTrans, Store store) {
        if (store.stores.isEmpty()) { //check that reoffer or buy transaction isnt (invalidly) first turn
            for (Transaction trans : pTrans.transactions) {
                if (trans.ttype.getClass().equals(Buy.class) || trans.ttype.getClass().equals(Reoffer.class)) {
                    System.out.println("(1)");
                    return false;
                }
            }
            return true; //if new and only created derivatives then true!
        } else { //check if bought/sold
            // After the first turn, a player must buy, reoffer, or do both.
            if (!pTrans.transactions.contains(new TransactionComparatorByTType(new Buy())) && !pTrans.transactions.contains(new TransactionComparatorByTType(new Reoffer()))) {
                System.out.println("(2)");
                return false;
            }
            List<Derivative> dersForSale = DerivativesFinder.findDerivativesForSale(store.stores); //find all derivatives on sale in seaport

            if (!pTrans.transactions.contains(new TransactionComparatorByTType(new Buy()))) { //if only reoffer derivatives (no buy)
                List<Transaction> reofferTrans = pTrans.transactions.filter(new TransactionComparatorByTType(new Reoffer()));
                List<Derivative> actualReofferedDers = List.create();
                for (Transaction trans : reofferTrans) { //get all the reoffered derivatives
                    actualReofferedDers = actualReofferedDers.push(trans.deriv);
                }

                List<Derivative> uniqueDersReoffered = DerivativesFinder.findUniqueDerivatives(dersForSale); //finds the unique derivatives in store, should be equal to reoffered

                // The reoffers must equal the unique on-sale derivatives after PriceReducer with
                // this player and 0.1. A missing or extra reoffer fails.
                List<Derivative> expectedReofferedDers = TUCombiner.traverse(uniqueDersReoffered, new PriceReducer(pTrans.player, 0.1)); //compare these two
                if (!actualReofferedDers.same(expectedReofferedDers)) {
                    System.out.println("(5)");
                    return false;
                }
            } else { //if buy derivative (with optional reoffer)
                // find returns the first Buy, so any later Buy transactions are not checked here.
                Transaction buyTrans = pTrans.transactions.find(new TransactionComparatorByTType(new Buy())); //isolate buy transaction

                // The match is on name, price, seller and type, so the bought derivative must
                // carry the listed price.
                if (!dersForSale.contains(new DerivativeComparator(buyTrans.deriv))) { //derivative on sale
                    System.out.println("(3)");
                    return false;
                }

                if (buyTrans.deriv.seller.equals(pTrans.player.id)) { //derivative not bought from own player
                    System.out.println("(4)");
                    return false;
                }

            }
        }

        return true;
    }

    private boolean isCreateRuleFollowed(PlayerTransaction pTrans, Store store) {
        // Every turn must contain a Create, including the first.
        if (!pTrans.transactions.contains(new TransactionComparatorByTType(new Create()))) { //check if created at all
            System.out.println("(6)");
            return false;
        }

        List<Transaction> createTrans = pTrans.transactions.filter(new TransactionComparatorByTType(new Create())); //get create transactions
        if (createTrans.length() != 1) { //check if created exactly one
            System.out.println("(7)");
            return false;
        }

        Transaction cTrans = createTrans.top();
        List<Derivative> dersForSale = DerivativesFinder.findDerivativesForSale(store.stores); //get derivatives for sale in seaport
        // Uniqueness is by type only. A new derivative with a fresh name but an on-sale type
        // fails.
        if (dersForSale.contains(new DerivativeComparatorByType(cTrans.deriv))) { //check that derivative is unique
            System.out.println("(8)");
            return false;
        }
        return true;
    }

    private boolean isDeliveryRuleFollowed(PlayerTransaction pTrans, Store store) {
        List<Transaction> actualDeliveryTrans = pTrans.transactions.filter(new TransactionComparatorByTType(new Deliver())); //extract all delivery transactions
        List<Derivative> actualDeliveryDers = List.create();
        for (Transaction trans : actualDeliveryTrans) { //push derivatives that have been delivered
            actualDeliveryDers = actualDeliveryDers.push(trans.deriv);
        }

        List<Derivative> expectedDeliveryDers = DerivativesFinder.findDersThatNeedRM(store.stores, pTrans.player); //find all derivatives that need raw material
        // The comparison is on name, price, seller and type, and the buyer field is ignored. Every
        // derivative this player must supply raw material for has to appear as a Deliver.
        if (!actualDeliveryDers.same(expectedDeliveryDers, new DerivativeComparatorForList())) { //compare that what we received is what is expected
            System.out.println("(9)");
            return false;
        }
        return true;
    }

    private boolean isFinishRuleFollowed(PlayerTransaction pTrans, Store store) {
        List<Transaction> actualFinishTrans = pTrans.transactions.filter(new TransactionComparatorByTType(new Finish())); //extract all Finish transactions
        List<Derivative> actualFinishDers = List.create();
        for (Transaction trans : actualFinishTrans) { //push derivatives that have been finished
            actualFinishDers = actualFinishDers.push(trans.deriv);
        }

        List<Derivative> expectedFinishDers = DerivativesFinder.findDersThatNeedFinishing(store.stores, pTrans.player);
        // The Finish derivatives must match the expected list under the same four-field comparison
        // used for deliveries.
        if (!actualFinishDers.same(expectedFinishDers, new DerivativeComparatorForList())) {//compare that what we received is what is expected
            System.out.println("(10)");
            return false;
        }
        return true;
    }

}
