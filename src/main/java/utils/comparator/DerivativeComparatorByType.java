/*
 * Predicate matching any derivative whose type equals the sample's type, whatever its name, price
 * or seller.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DerivativeComparatorByType extends List.Pred<Derivative> {
    Derivative look;

    public DerivativeComparatorByType(Derivative look) {
        this.look = look;
    }

    public boolean huh(Derivative derivative) {
        return derivative.type.equals(look.type);
    }
}
