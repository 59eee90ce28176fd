package gen;

/**
 * What a transaction does with its derivative
 */
public abstract class TransactionType {
}
