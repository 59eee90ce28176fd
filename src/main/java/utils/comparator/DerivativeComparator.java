/*
 * Predicate matching derivatives equal to the sample in name, price, seller and type; any other
 * fields, such as optbuyer, are ignored.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DerivativeComparator extends List.Pred<Derivative> {
    Derivative look;

    public DerivativeComparator(Derivative look) {
        this.look = look;
    }

    public boolean huh(Derivative d) {
        if (d.name.equals(look.name) && d.price.equals(look.price) && d.seller.equals(look.seller) && d.type.equals(look.type)) {
            return true;
        }
        return false;
    }
}
