package gen;

/**
 * The finished product of a derivative and its quality
 */
public class FinishedProduct {
	/**
	 * Printed before quality, in the constructor's parameter order.
	 */
	public IntermediateProduct ip;
	public Quality quality;

	public FinishedProduct(IntermediateProduct ip, Quality quality) {
		this.ip = ip;
		this.quality = quality;
	}
}
