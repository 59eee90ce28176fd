package gen;

/**
 * The quality of a finished product, in [0, 1)
 */
public class Quality {
	/**
	 * Printed as Java prints a double, e.g. 1.0E-5, and read back exactly.
	 */
	public double val;

	public Quality(double val) {
		this.val = val;
	}
}
