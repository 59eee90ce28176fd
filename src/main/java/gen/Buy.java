package gen;

/**
 * The player buys the derivative
 */
public class Buy extends TransactionType {
}
