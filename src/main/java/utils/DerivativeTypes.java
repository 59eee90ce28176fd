package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Type;

/**
 * This visitor class collects the type of every derivative in the store
 * 
 */
class DerivativeTypes extends ListTUCombiner<Type> {

	/**
	 * Each Type reached by the traversal gives a list of just that type.
	 */
	List<Type> combine(Type type) {
		return List.create(type);
	}

}
