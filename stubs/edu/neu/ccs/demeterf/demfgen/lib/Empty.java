// Stand-in for the DemeterF library's Empty (DemeterF is served by no
// registry): written from this project's callers.
package edu.neu.ccs.demeterf.demfgen.lib;

/** The empty list. */
public class Empty<X> extends List<X> {
}
