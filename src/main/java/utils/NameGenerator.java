/*
 * Appends an underscore and a random UUID, with its dashes replaced by underscores, to the given
 * name.
 */
package utils;

import java.util.UUID;

public class NameGenerator {

	public static String getNewName(String name) {
		UUID newID = UUID.randomUUID();
		String uuidString = newID.toString();
		uuidString = uuidString.replace('-', '_');

		String retName = name + "_" + uuidString;
		return retName;
	}

}
