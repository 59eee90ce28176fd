package gen;

/**
 * A literal of an assignment
 */
public class Literal {
}
