package gen;

/**
 * The type of a derivative: two derivatives are of the same type when their
 * numbers are equal
 */
public class Type {
	/**
	 * A new derivative gets one more than the highest existing type.
	 */
	public int val;

	public Type(int val) {
		this.val = val;
	}

	public boolean equals(Object o) {
		return o instanceof Type && ((Type) o).val == val;
	}

	public int hashCode() {
		return val;
	}
}
