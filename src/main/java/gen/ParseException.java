package gen;

/**
 * A blackboard document that can't be read
 */
public class ParseException extends Exception {

	/**
	 * The message carries the tokenizer position where reading stopped.
	 */
	public ParseException(String message) {
		super(message);
	}
}
