package gen;

/**
 * The assignment that finishes a raw material
 */
public class IntermediateProduct {
	/**
	 * Can hold an empty assignment, as in the tests.
	 */
	public Assignment assignment;

	public IntermediateProduct(Assignment assignment) {
		this.assignment = assignment;
	}
}
