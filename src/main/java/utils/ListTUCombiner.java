/*
 * Base for traversals that gather lists: each node defaults to an empty list, and child results
 * are appended.
 */
package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

public class ListTUCombiner<T> extends TUCombiner<List<T>> {
	@Override
	public List<T> combine() {
		return List.create();
	}

	public List<T> fold(List<T> a, List<T> b) {
		return a.append(b);
	}

}
