package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.FinishedProduct;
import gen.Player;
import gen.PlayerID;
import gen.Price;
import gen.RawMaterial;
import gen.Type;

import utils.NameGenerator;

public class CreateAgent {

	/**
	 * Return a new derivative for sale by the player at a random price, of a
	 * type that none of the existing derivatives has
	 * 
	 * @param existingDerTypes
	 *            types of the derivatives in the store
	 */
	public static Derivative createDerivative(List<Type> existingDerTypes,
			Player player) {
		// one more than the highest existing type
		int newType = 0;
		// No types give 0. Types 0, 2 and 1 give 3, so the new type differs from every existing
		// one.
		for (Type type : existingDerTypes) {
			newType = Math.max(newType, type.val + 1);
		}

		// The price is in [0, 1). Buyer, raw material and finished product all start empty.
		return new Derivative(NameGenerator.getNewName(player.name),
				player.id, new None<PlayerID>(), new Price(Math.random()),
				new Type(newType), new None<RawMaterial>(),
				new None<FinishedProduct>());
	}

}
