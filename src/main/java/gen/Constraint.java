package gen;

/**
 * A constraint of a raw material
 */
public class Constraint {
}
