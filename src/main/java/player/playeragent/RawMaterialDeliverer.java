package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Constraint;
import gen.Derivative;
import gen.RawMaterial;
import gen.RawMaterialInstance;

import utils.ListTUCombiner;

/**
 * This class visitor traverses the demeter tree and sets the raw material for
 * each derivative
 * 
 */
class RawMaterialDeliverer extends ListTUCombiner<Derivative> {

	// make a empty rawMaterialInstance list
	List<Constraint> rmi = new Empty<Constraint>();

	/**
	 * Sets raw material with an empty constraint list on each derivative reached, in place, and
	 * returns it as a one-element list.
	 */
	List<Derivative> combine(Derivative der) {

		RawMaterial rm = new RawMaterial(new RawMaterialInstance(rmi));

		der.optraw = new Some<RawMaterial>(rm);

		return List.create(der);
	}

}
