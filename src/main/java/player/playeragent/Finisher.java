package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Assignment;
import gen.Derivative;
import gen.FinishedProduct;
import gen.IntermediateProduct;
import gen.Literal;
import gen.Quality;

import utils.ListTUCombiner;

/**
 * This class visitor traverses the demeter tree and sets the quality and
 * intermediate product for each derivative
 * 
 */
class Finisher extends ListTUCombiner<Derivative> {

	// make a empty assignment list
	List<Literal> ip = new Empty<Literal>();

	/**
	 * Each derivative reached gets a finished product with an empty assignment and a random
	 * quality in [0,1). This replaces any earlier product in place, and the derivative is
	 * returned.
	 */
	List<Derivative> combine(Derivative der) {

		FinishedProduct fp = new FinishedProduct(new IntermediateProduct(
				new Assignment(ip)), new Quality(Math.random()));

		der.optfinished = new Some<FinishedProduct>(fp);

		return List.create(der);
	}

}
