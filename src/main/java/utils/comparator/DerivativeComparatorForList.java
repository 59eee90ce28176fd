/*
 * Two-argument comparison treating derivatives as equal when name, price, seller and type all
 * match, used when comparing whole lists.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DerivativeComparatorForList extends List.Comp<Derivative> {
    public boolean comp(Derivative a, Derivative b) {
        if (a.name.equals(b.name) && a.price.equals(b.price) && a.seller.equals(b.seller) && a.type.equals(b.type)) {
            return true;
        }
        return false;
    }
}
