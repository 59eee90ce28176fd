package gen;

/**
 * The player finishes the derivative it bought
 */
public class Finish extends TransactionType {
}
