package gen;

/**
 * One action of a turn on one derivative
 */
public class Transaction {
	public TransactionType ttype;
	/**
	 * The derivative as it stands after the action, e.g. a Deliver carries the raw material.
	 */
	public Derivative deriv;

	public Transaction(TransactionType ttype, Derivative deriv) {
		this.ttype = ttype;
		this.deriv = deriv;
	}
}
