package gen;

/**
 * The player creates the derivative
 */
public class Create extends TransactionType {
}
