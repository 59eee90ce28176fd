// Stand-in for the DemeterF library's list cell (DemeterF is served by no
// registry): written from this project's callers.
package edu.neu.ccs.demeterf.demfgen.lib;

/** A list cell: the first element and the rest of the list. */
public class Cons<X> extends List<X> {
	final X first;
	final List<X> rest;

	public Cons(X first, List<X> rest) {
		this.first = first;
		this.rest = rest;
	}
}
