package gen;

/**
 * The player offers the derivative's type at a lower price
 */
public class Reoffer extends TransactionType {
}
