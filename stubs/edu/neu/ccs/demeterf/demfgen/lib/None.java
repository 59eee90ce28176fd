// Stand-in for the DemeterF library's None (DemeterF is served by no
// registry): written from this project's callers.
package edu.neu.ccs.demeterf.demfgen.lib;

/** An Option that holds nothing. */
public class None<X> extends Option<X> {

	public boolean isSome() {
		return false;
	}

	public X inner() {
		throw new UnsupportedOperationException("None holds nothing");
	}

	public boolean equals(Object o) {
		return o instanceof None;
	}

	public int hashCode() {
		return 0;
	}
}
