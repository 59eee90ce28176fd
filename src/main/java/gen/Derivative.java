package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Option;

/**
 * A derivative: sold by its seller at its price; once bought it has a buyer,
 * then the raw material that the seller delivers, then the finished product
 * that the buyer makes of it
 */
public class Derivative {
	public String name;
	public PlayerID seller;
	public Option<PlayerID> optbuyer;
	public Price price;
	public Type type;
	public Option<RawMaterial> optraw;
	public Option<FinishedProduct> optfinished;

	public Derivative(String name, PlayerID seller, Option<PlayerID> optbuyer,
			Price price, Type type, Option<RawMaterial> optraw,
			Option<FinishedProduct> optfinished) {
		this.name = name;
		this.seller = seller;
		this.optbuyer = optbuyer;
		this.price = price;
		this.type = type;
		this.optraw = optraw;
		this.optfinished = optfinished;
	}

	/**
	 * Every stage is compared, so a copy that has gained a buyer or raw material no longer equals
	 * the older copy. A null field of this object throws.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Derivative)) {
			return false;
		}
		Derivative d = (Derivative) o;
		return name.equals(d.name) && seller.equals(d.seller)
				&& optbuyer.equals(d.optbuyer) && price.equals(d.price)
				&& type.equals(d.type) && optraw.equals(d.optraw)
				&& optfinished.equals(d.optfinished);
	}

	/**
	 * Equal derivatives have equal names, so hashing the name alone stays consistent with equals.
	 */
	public int hashCode() {
		return name.hashCode();
	}
}
