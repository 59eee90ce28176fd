// Stand-in for the DemeterF library's List (DemeterF is served by no
// registry): written from this project's callers, with only what they call.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.Iterator;

/**
 * An immutable list: an Empty, or a Cons of a first element and the rest.
 */
public abstract class List<X> implements Iterable<X> {

	/** A test on one element. */
	public static abstract class Pred<X> {
		public abstract boolean huh(X x);
	}

	/** A test on two elements. */
	public static abstract class Comp<X> {
		public abstract boolean comp(X a, X b);
	}

	@SafeVarargs
	public static <X> List<X> create(X... xs) {
		List<X> list = new Empty<X>();
		for (int i = xs.length - 1; i >= 0; i--) {
			list = list.push(xs[i]);
		}
		return list;
	}

	/** This list with x in front. */
	public List<X> push(X x) {
		return new Cons<X>(x, this);
	}

	public boolean isEmpty() {
		return this instanceof Empty;
	}

	public X top() {
		return ((Cons<X>) this).first;
	}

	private List<X> rest() {
		return ((Cons<X>) this).rest;
	}

	public int length() {
		return isEmpty() ? 0 : 1 + rest().length();
	}

	/** This list followed by l. */
	public List<X> append(List<X> l) {
		return isEmpty() ? l : rest().append(l).push(top());
	}

	/** The elements that p holds for, in order. */
	public List<X> filter(Pred<X> p) {
		if (isEmpty()) {
			return this;
		}
		List<X> rest = rest().filter(p);
		return p.huh(top()) ? rest.push(top()) : rest;
	}

	/** The elements that p does not hold for, in order. */
	public List<X> remove(final Pred<X> p) {
		return filter(new Pred<X>() {
			public boolean huh(X x) {
				return !p.huh(x);
			}
		});
	}

	/** This list with x in place of each element that p holds for. */
	public List<X> replace(Pred<X> p, X x) {
		return isEmpty() ? this : rest().replace(p, x).push(p.huh(top()) ? x : top());
	}

	/** The first element that p holds for, or null. */
	public X find(Pred<X> p) {
		for (X x : this) {
			if (p.huh(x)) {
				return x;
			}
		}
		return null;
	}

	public boolean contains(Pred<X> p) {
		return find(p) != null;
	}

	/** Whether l holds equal elements in the same order. */
	public boolean same(List<X> l) {
		return same(l, new Comp<X>() {
			public boolean comp(X a, X b) {
				return a.equals(b);
			}
		});
	}

	/** Whether l holds, in the same order, elements that c finds alike. */
	public boolean same(List<X> l, Comp<X> c) {
		if (isEmpty() || l.isEmpty()) {
			return isEmpty() && l.isEmpty();
		}
		return c.comp(top(), l.top()) && rest().same(l.rest(), c);
	}

	/** Fills a, which has this list's length, with its elements. */
	public X[] toArray(X[] a) {
		int i = 0;
		for (X x : this) {
			a[i++] = x;
		}
		return a;
	}

	public Iterator<X> iterator() {
		return new Iterator<X>() {
			List<X> next = List.this;

			public boolean hasNext() {
				return !next.isEmpty();
			}

			public X next() {
				X x = next.top();
				next = next.rest();
				return x;
			}
		};
	}
}
