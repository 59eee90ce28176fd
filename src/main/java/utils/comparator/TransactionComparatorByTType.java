/*
 * Predicate matching transactions whose ttype has exactly the sample's runtime class; the sample's
 * field values are ignored, and subclasses do not match.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Transaction;
import gen.TransactionType;

public class TransactionComparatorByTType extends List.Pred<Transaction> {
    private TransactionType tType;

    public TransactionComparatorByTType(TransactionType type) {
        tType = type;
    }

    public boolean huh(Transaction t) {
        return t.ttype.getClass().equals(tType.getClass());
    }
}
