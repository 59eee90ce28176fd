package utils;

import java.util.UUID;

public class NameGenerator {

	public static String getNewName(String name) {
		UUID newID = UUID.randomUUID();
		String uuidString = newID.toString();
		char oldChar = '-';
		char newChar = '_';
		uuidString = uuidString.replace(oldChar, newChar);

		String retName = name + "_".concat(uuidString);
		return retName;
	}

}
