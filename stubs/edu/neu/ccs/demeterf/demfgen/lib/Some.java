// Stand-in for the DemeterF library's Some (DemeterF is served by no
// registry): written from this project's callers.
package edu.neu.ccs.demeterf.demfgen.lib;

/** An Option that holds a value. */
public class Some<X> extends Option<X> {
	final X inner;

	public Some(X inner) {
		this.inner = inner;
	}

	public boolean isSome() {
		return true;
	}

	public X inner() {
		return inner;
	}

	public boolean equals(Object o) {
		return o instanceof Some && inner.equals(((Some<?>) o).inner);
	}

	public int hashCode() {
		return inner.hashCode();
	}
}
