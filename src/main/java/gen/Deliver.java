package gen;

/**
 * The player delivers raw material for the derivative it sold
 */
public class Deliver extends TransactionType {
}
