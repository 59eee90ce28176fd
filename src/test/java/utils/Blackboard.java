package utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Lays out the blackboard that the tests play on: the folder above their
 * working directory, where DocumentHandler reads and writes.
 */
public class Blackboard {

	/**
	 * Overwrites ../NAME.input, e.g. ../store.input for "store".
	 */
	public static void write(String name, String text) throws IOException {
		Files.write(Paths.get("..", name + ".input"),
				text.getBytes(StandardCharsets.UTF_8));
	}

	/** A derivative's text with no raw material and no finished product. */
	public static String derivative(String name, int seller, String optbuyer,
			double price, int type) {
		return derivative(name, seller, optbuyer, price, type, "None()");
	}

	/** A derivative's text with no finished product. */
	public static String derivative(String name, int seller, String optbuyer,
			double price, int type, String optraw) {
		// derivative("d", 2, "None()", 0.25, 0) gives Derivative("d", PlayerID(2), None(),
		// Price(0.25), Type(0), None(), None()).
		return "Derivative(\"" + name + "\", PlayerID(" + seller + "), "
				+ optbuyer + ", Price(" + price + "), Type(" + type + "), "
				+ optraw + ", None())";
	}

	/** A store: the players 1 and 2 with their derivatives for sale and bought. */
	public static String store(String forSale1, String bought1,
			String forSale2, String bought2) {
		// An empty string gives an empty list. Several derivatives must be joined with ", ".
		return "Store([Pair(PlayerID(1), PlayerStore([" + forSale1 + "], ["
				+ bought1 + "])), Pair(PlayerID(2), PlayerStore([" + forSale2
				+ "], [" + bought2 + "]))])";
	}
}
