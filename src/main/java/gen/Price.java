/*
 * Wraps a derivative's price. Two prices are equal when their doubles compare equal with ==.
 */
package gen;

/**
 * The price of a derivative
 */
public class Price {
	public double val;

	public Price(double val) {
		this.val = val;
	}

	public boolean equals(Object o) {
		return o instanceof Price && ((Price) o).val == val;
	}

	public int hashCode() {
		return Double.hashCode(val);
	}
}
