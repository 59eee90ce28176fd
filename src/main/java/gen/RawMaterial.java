package gen;

/**
 * The raw material delivered for a derivative
 */
public class RawMaterial {
	/**
	 * The tests write it as Some(RawMaterial(RawMaterialInstance([]))), with no constraints.
	 */
	public RawMaterialInstance instance;

	public RawMaterial(RawMaterialInstance instance) {
		this.instance = instance;
	}
}
