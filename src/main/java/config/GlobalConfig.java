/*
 * File names and directory used by the blackboard file readers and writers.
 */
package config;

public class GlobalConfig {

	public static final String PLAYERS_FILE = "players.input";
	public static final String BLACKBOARD_PATH = "../";
	public static final String CONFIG_FILE = "config.input";

}
