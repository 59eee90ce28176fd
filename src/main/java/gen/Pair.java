/*
 * Holds two values; the store and accounts put the PlayerID in a.
 */
package gen;

/**
 * Two values
 */
public class Pair<A, B> {
	public A a;
	public B b;

	public Pair(A a, B b) {
		this.a = a;
		this.b = b;
	}
}
