/*
 * Reads and writes the blackboard files under GlobalConfig.BLACKBOARD_PATH: each get method parses
 * one file into its generated type, and each commit method overwrites that file with the object's
 * printed form. Missing or unparsable files are only printed, and the get method then returns
 * null, so callers such as PlayerProcessor.main, which reads the store and config fields, need
 * those files in place first. Write failures are also printed and not rethrown. Player
 * transactions go to a separate file named after each player.
 */
package utils;

import config.GlobalConfig;

import gen.Accounts;
import gen.Config;
import gen.History;
import gen.ParseException;
import gen.Player;
import gen.PlayerTransaction;
import gen.Players;
import gen.Store;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class DocumentHandler {

	//
	// PlayerTransaction related:
	//
	public static void commitPlayerTransaction(PlayerTransaction playerTrans) {
		// For a player named p1 this writes ../p1_done.input, the same name getPlayerTrans reads
		// back.
		String fileName = playerTrans.player.name + "_done.input";
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(
					GlobalConfig.BLACKBOARD_PATH + fileName));
			out.write(playerTrans.print());
			// Closing flushes the buffered text; without it the file may stay empty.
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static PlayerTransaction getPlayerTrans(Player player) {
		// Stays null if the file is missing or fails to parse, since both exceptions are only
		// printed.
		PlayerTransaction pTrans = null;
		try {
			pTrans = PlayerTransaction.parse(new FileInputStream(
					GlobalConfig.BLACKBOARD_PATH + player.name
							+ "_done.input"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return pTrans;

	}

	//
	// History related:
	//
	public static void commitHistory(History history) {
		// This is the file getHistory reads, so a commit replaces the history that the next read
		// returns.
		String fileName = "history.input";
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(
					GlobalConfig.BLACKBOARD_PATH + fileName));
			out.write(history.print());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static History getHistory() {
		History history = null;
		try {
			history = History.parse(new FileInputStream(
					GlobalConfig.BLACKBOARD_PATH + "history.input"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return history;

	}

	//
	// Store related:
	//
	public static Store getStore() {
		Store store = null;
		try {
			store = Store.parse(new FileInputStream(GlobalConfig.BLACKBOARD_PATH
					+ "store.input"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// This is null when store.input is missing or malformed, and PlayerProcessor then fails
		// when it reads store.stores.
		return store;
	}

	public static void commitStore(Store newStore) {
		String fileName = "store.input";
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(
					GlobalConfig.BLACKBOARD_PATH + fileName));
			out.write(newStore.print());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	//
	// Accounts related:
	//
	public static Accounts getAccounts() {
		Accounts accounts = null;
		try {
			accounts = Accounts.parse(new FileInputStream(
					GlobalConfig.BLACKBOARD_PATH + "accounts.input"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return accounts;
	}

	public static void commitAccounts(Accounts newAccounts) {
		// The whole Accounts object is printed, so the file is rewritten rather than appended to.
		String fileName = "accounts.input";
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(
					GlobalConfig.BLACKBOARD_PATH + fileName));
			out.write(newAccounts.print());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	//
	// Players related:
	//
	public static Players getPlayers() {
		Players players = null;
		try {
			// The file name comes from GlobalConfig, unlike the store, history and accounts names
			// fixed in this class.
			players = Players.parse(new FileInputStream(
					GlobalConfig.BLACKBOARD_PATH + GlobalConfig.PLAYERS_FILE));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return players;
	}

	//
	// Config related:
	//
	public static Config getConfig() {
		Config config = null;
		try {
			config = Config.parse(new FileInputStream(
					GlobalConfig.BLACKBOARD_PATH + GlobalConfig.CONFIG_FILE));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// If this is null, PlayerProcessor cannot read config.MPD.
		return config;

	}

}
