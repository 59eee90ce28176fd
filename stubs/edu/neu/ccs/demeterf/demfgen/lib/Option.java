// Stand-in for the DemeterF library's Option (DemeterF is served by no
// registry): written from this project's callers.
package edu.neu.ccs.demeterf.demfgen.lib;

/** A value that may be missing: Some or None. */
public abstract class Option<X> {

	public abstract boolean isSome();

	/** The value of a Some. */
	public abstract X inner();
}
