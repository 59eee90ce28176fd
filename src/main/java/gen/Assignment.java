package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * The literals of an assignment
 */
public class Assignment {
	/**
	 * Can be empty, as in the tests' finished products.
	 */
	public List<Literal> literals;

	public Assignment(List<Literal> literals) {
		this.literals = literals;
	}
}
