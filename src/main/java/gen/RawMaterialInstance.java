package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * The constraints of a raw material
 */
public class RawMaterialInstance {
	/**
	 * Can be empty. Constraint has no fields, so each one prints as Constraint().
	 */
	public List<Constraint> constraints;

	public RawMaterialInstance(List<Constraint> constraints) {
		this.constraints = constraints;
	}
}
