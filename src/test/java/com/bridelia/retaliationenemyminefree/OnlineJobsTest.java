/*
 * Runs the online flows of the real game against c_StandInServer on a local port, which the game
 * finds through the net.server system property. Each test gets a fresh user file (red and blue)
 * and a fresh server, and the previous property value is put back afterwards. Peer plays the other
 * side through the same HTTP endpoints: a session cookie, a hashed challenge login, and a numbered
 * command log per match. It uses one m_next cursor for both writing and reading. waitNet mixes
 * game frames with real sleeps because the server replies on real sockets.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The online jobs from the started game against the stand-in server (net.server): the account typed
// on the setup screens, login and logout; a match hosted from the play setup; a match joined from the
// join screen and played over the server's command log. The other game of a match is a peer that
// speaks the server's HTTP API as the game does.
public class OnlineJobsTest extends GameTestBase {
	private c_StandInServer server;
	private String setting;

	@Before
	public void startServer() throws Exception {
		// Each test writes its own users file with two accounts, red and blue.
		File users = File.createTempFile("users", ".txt");
		users.deleteOnExit();
		Files.write(users.toPath(), "red redpass\nblue bluepass\n".getBytes("UTF-8"));
		// Port 0 is passed and the port actually used is read back with p_Port.
		server = new c_StandInServer().m_StandInServer_new(0, users.getPath());
		// setProperty returns the value it replaces, and stopServer restores that value or clears
		// the property.
		setting = System.setProperty("net.server", "127.0.0.1:" + server.p_Port());
	}

	@After
	public void stopServer() {
		if (setting == null) {
			System.clearProperty("net.server");
		} else {
			System.setProperty("net.server", setting);
		}
		server.p_Stop();
	}

	// Frames until done, leaving the server's replies real time to arrive.
	void waitNet(BooleanSupplier done) throws InterruptedException {
		// Up to 400 rounds of 50 ms of frames plus 5 ms of real sleep: 20 s of game time and at
		// least 2 s of real time for replies.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			run(50);
			Thread.sleep(5);
		}
		// A reply that never comes fails here rather than leaving the test to check a later state.
		assertTrue(done.getAsBoolean());
	}

	// Types text on the keyboard, one key event a character as a soft keyboard sends them;
	// '\b' is the delete key and '\n' the enter key.
	void type(String text) {
		for (char c : text.toCharArray()) {
			if (c == '\b' || c == '\n') {
				key(c == '\b' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_ENTER);
			} else {
				// This KeyEvent constructor builds an ACTION_MULTIPLE event carrying the character
				// as text, which is how each printable character reaches the game.
				activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), String.valueOf(c), KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
				run(50);
			}
		}
	}

	c_StandInServer.c_Match match(int id) {
		// The server's maps are read under its lock, as in the other reads of server fields here.
		synchronized (server) {
			return server.m_matches.get(id);
		}
	}

	// Logs in from the multiplayer menu with the given account, back at the main menu after.
	void loginFromMenu(String user, String password) throws InterruptedException {
		tap(544, 304, 60);
		c_classAuth auth = bb_game.g_cENGINE.m_pAUTH;
		auth.m_strUSER = user;
		auth.m_strPASSWORD = password;
		// The multiplayer menu's login control; the wait holds until the session is active and a
		// current port has been set.
		tap(480, 217, -1);
		waitNet(() -> auth.p_isActivate() && !auth.m_currentPort.isEmpty());
		tap(480, 42, 12);
	}

	// The other game of a match, through the server's HTTP API.
	class Peer {
		String m_session = "";
		int m_uid;

		String request(String pathAndQuery) throws Exception {
			// A new connection per request; the session cookie ties requests to the session from
			// sessG.php.
			java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.p_Port() + "/" + pathAndQuery).openConnection();
			con.setRequestProperty("Cookie", "PHPSESSID=" + m_session);
			// Error statuses are read from the error stream, so a JSON error body is returned
			// instead of getInputStream throwing.
			try (java.io.InputStream in = con.getResponseCode() >= 400 ? con.getErrorStream() : con.getInputStream()) {
				return new String(in.readAllBytes(), "UTF-8");
			}
		}

		JSONObject json(String pathAndQuery) throws Exception {
			return new JSONObject(request(pathAndQuery));
		}

		Peer login(String user, String password) throws Exception {
			JSONObject s = json("sessG.php");
			m_session = s.getString("sessid");
			c_classAuth salts = new c_classAuth();
			// The password is wrapped in the two salt fields of a new c_classAuth before hashing.
			String s1 = SHA256.sha256(salts.m_slp1 + password + salts.m_slp2);
			// token = SHA-256(s1 + SHA-256(nonce + s1 + session id)), so the response is bound to
			// this session's nonce.
			String token = SHA256.sha256(s1 + SHA256.sha256(s.getInt("nonce") + s1 + m_session));
			// Only the 32 characters from index 3 of the token are sent as cresponse; the reply's
			// em_uid becomes m_uid.
			m_uid = Integer.parseInt(json("loginG.php?username=" + user + "&nonce=" + s.getInt("nonce") + "&cresponse=" + token.substring(3, 35) + "&action=login").getString("em_uid"));
			json("em_connectG.php?p=7777&os=andr");
			return this;
		}

		// Adds a line to the match's command log under the next id, escaped as the game sends it.
		int m_next = 1;
		void send(String line) throws Exception {
			// The line is escaped and wrapped in a double quote plus a single quote. For example
			// "COMMAND[](5) @@- INITTRN 1" becomes "COMMAND[].__5__. @@___ INITTRN 1".
			String t = "\"'" + line.replace("(", ".__").replace(")", "__.").replace("-", "___").replace("'", "_._").replace("|", "...") + "\"";
			StringBuilder q = new StringBuilder();
			for (byte b : t.getBytes("UTF-8")) {
				// Letters, digits, '.' and '_' pass as they are and every other byte is
				// percent-encoded (space → %20, '[' → %5B). The escaped markers survive as plain
				// text.
				q.append(Character.isLetterOrDigit(b) || b == '.' || b == '_' ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
			}
			// m_next++ both names this line's id and moves the cursor on, even when the check then
			// fails.
			assertEquals("ADD CMD", json("em_addcmdC.php?id=" + m_next++ + "&text=" + q).getString("ok"));
		}

		// The next line of the log, if there is one.
		JSONObject read() throws Exception {
			JSONObject got = json("em_getcmdC.php?id=" + m_next).optJSONObject("got");
			// The cursor moves only when a line came back, so repeated calls keep polling the same
			// id until it is filled.
			m_next += got == null ? 0 : 1;
			return got;
		}

		static String unescape(String line) {
			// The inverse of send's escaping, applied to the cmd text that a read returns.
			return line.replace(".__", "(").replace("__.", ")").replace("___", "-").replace("_._", "'").replace("...", "|");
		}
	}

	@Test
	public void job31AccountTypedOnTheSetupScreensLogsInAndOutAndIsSaved() throws Exception {
		startToMainMenu();
		c_classAuth auth = bb_game.g_cENGINE.m_pAUTH;
		tap(544, 304, 60);
		assertTrue(auth.p_IsInternetConnection());
		// From the multiplayer menu (60) to the account setup (61), then the user field (65).
		tap(480, 409, 61);
		tap(480, 142, 65);
		// The delete key removes the extra 'e', so the user becomes "blue"; enter returns to the
		// setup screen.
		type("bluee\b\n");
		waitFor(61, 1000);
		tap(480, 270, 66);
		type("bluepass\n");
		waitFor(61, 1000);
		assertEquals("blue", auth.m_strUSER);
		assertEquals("bluepass", auth.m_strPASSWORD);

		tap(256, 42, 60);
		tap(480, 217, -1);
		waitNet(() -> auth.p_isActivate());
		// With this users file, blue's game id comes back as 2.
		assertEquals(2, auth.p_GetCurrentGameID());
		assertEquals("LOG ON", auth.m_lastMessage);
		synchronized (server) {
			// The session the game holds must belong to blue on the server side.
			assertEquals(server.m_users.get("blue"), server.m_sessions.get(auth.p_GetSessionID()).m_user);
		}

		tap(480, 505, 60);
		// Activation drops as soon as the logout tap is handled, while the server's session loses
		// its user only after the request arrives, hence the wait.
		assertFalse(auth.p_isActivate());
		waitNet(() -> {
			synchronized (server) {
				return server.m_sessions.get(auth.p_GetSessionID()).m_user == null;
			}
		});

		tap(480, 42, 12);
		String saved = activity.getSharedPreferences("gamestate", 0).getString("state", "");
		// The account typed earlier is kept in the saved string even after logout.
		assertTrue(saved, saved.contains("[LOGIN USER=blue][LOGIN PASSWORD=bluepass]"));
	}

	@Test
	public void job33JoinedMatchLoadsTheHostsMapAndPlaysOverTheCommandLog() throws Exception {
		startToMainMenu();
		Peer red = new Peer().login("red", "redpass");
		// red creates a two-player match for red and blue before blue logs in, so it is match 1.
		red.json("em_createG.php?r[]=red&r[]=blue&obj=hq&var=bg&map=s&num=2");
		loginFromMenu("blue", "bluepass");
		c_classEngine engine = bb_game.g_cENGINE;
		tap(544, 304, 60);
		tap(480, 313, 62);
		tap(480, 142, 67);
		// blue types the host's name on the join screen (67) and then joins from 62; the server
		// must then count blue among the match's clients.
		type("red\n");
		waitFor(62, 1000);
		tap(480, 398, 70);
		waitNet(() -> engine.m_pAUTH.m_matchID == 1);
		synchronized (server) {
			assertTrue(match(1).m_clients.contains(server.m_users.get("blue")));
		}

		// the host starts the match and sends its map, then the first turn's lines
		red.json("em_startG.php?id=1&num=2&p[]=1&p[]=2&map=Debug Map");
		// The 4×3 map has col 4 and row 3, with player 1 at (0,0)–(1,0) and player 5 at
		// (2,2)–(3,2).
		StringBuilder map = new StringBuilder("txt Debug Map|col 4|row 3|fix 1 5|cur 1 5|aip" + " 0".repeat(17) + "|net" + " 1".repeat(17) + "|tea" + " n".repeat(17)
			+ "|serverip red 5 127.0.0.1 7777|netip blue 1 127.0.0.1 7777 1|netip red 5 127.0.0.1 7777 1|var GAME_RULESET='Custom'|var GAME_MODE='ConquerHQ'|var STARTING_PRODUCTION=0");
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 4; x++) {
				map.append("|hex " + x + " " + y + " plains1");
			}
		}
		map.append("|uni 0 0 1 flag 1|uni 1 0 1 infantry 3|uni 3 2 5 flag 1|uni 2 2 5 infantry 3|end");
		red.send("MAP[]#[MAP][RETALIATIONEM0100]");
		// Each '|' becomes '|MAP[]' and the literal start supplies the first one, so every map
		// item goes out as a MAP[] segment of a single log line.
		red.send("MAP[]" + map.toString().replace("|", "|MAP[]"));
		red.send("MAP[]#[ENDMAP][RETALIATIONEM0100]");
		red.send("COMMAND[](5) @@- INITTRN 1");
		red.send("COMMAND[](5) @@INI 1 5 ");
		red.send("COMMAND[](5) @@PHASE 'mov' ");
		red.send("COMMAND[](5) @@1 PLAYERACTIVE");
		// After the turn lines the game must be in play (148) with a current player, and player 1
		// is the one active.
		waitNet(() -> state() == 148 && engine.m_currPLAYERActive != null);
		assertEquals(1, engine.m_currPLAYERActive.m_color);
		assertEquals(0, engine.m_pPLAYER[1].p_GetType());
		assertEquals(2, engine.m_pPLAYER[5].p_GetType());
		assertEquals(2, engine.m_phaseGame);
		// Player 1 has two units, its flag and its infantry.
		assertEquals(2, engine.m_pPLAYER[1].p_GetUnitNumber());

		// this game passes; the host reads the pass from the log
		key(KeyEvent.KEYCODE_P);
		StringBuilder sent = new StringBuilder();
		waitNet(() -> {
			try {
				JSONObject got = red.read();
				// blue's lines carry client "2", its id on this server; red's own lines are
				// skipped.
				if (got != null && got.getString("client").equals("2")) {
					sent.append(Peer.unescape(got.getString("cmd"))).append('|');
				}
				// Lines are collected with '|' between them, and the wait ends once blue's pass
				// for the movement phase is among them.
				return sent.toString().contains("COMMAND[](1) @@1 PASS 'mov'|");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});

		// the host ends the match; this game agrees and reports the end to the server
		red.send("COMMAND[](5) @@5 GAMEEND");
		red.send("COMMAND[](5) @@- VICTORY");
		waitNet(() -> state() == 12);
		assertEquals(1, engine.m_victoryStatus);
		// The match is marked "f" on the server and the game clears its match id to 0.
		assertEquals("f", match(1).m_state);
		assertEquals(0, engine.m_pAUTH.m_matchID);
	}

	@Test
	public void job32HostedMatchFromThePlaySetupStartsOnTheServerAndSendsTheMap() throws Exception {
		startToMainMenu();
		loginFromMenu("red", "redpass");
		tap(544, 64, 13);
		// Through play setup states 13, 14, 15 and 19 to the players list, where this tap sets
		// player 1 to type 2.
		tap(704, 42, 14);
		tap(704, 42, 15);
		tap(704, 42, 19);
		tap(480, 142, -1);
		assertEquals(2, bb_game.g_cENGINE.m_pPLAYER[1].p_GetType());
		tap(832, 476, 21);
		// The leading enter leaves the first field; then the opponent's name is typed and
		// confirmed (state 22).
		type("\nblue\n");
		waitFor(22, 1000);
		waitNet(() -> bb_game.g_cENGINE.m_pAUTH.m_matchID > 0);
		c_StandInServer.c_Match m = match(1);
		assertEquals("red", m.m_host.m_name);
		// The new match is hosted by red and waits ("w") for its players.
		assertEquals("w", m.m_state);
		assertEquals(1, bb_game.g_cENGINE.m_pAUTH.m_matchID);

		Peer blue = new Peer().login("blue", "bluepass");
		assertEquals("1", blue.json("em_joinG.php?h=red").getJSONObject("joinvars").getString("matchid"));
		// Once blue joins, the game reaches 23, where the start control runs the match (state 130
		// or later, match state "s").
		waitNet(() -> state() == 23);
		tap(832, 476, -1);
		waitNet(() -> state() >= 130);
		waitNet(() -> "s".equals(m.m_state));

		// the map goes to the match's command log, read back as the other game reads it
		waitNet(() -> !bb_game.g_cENGINE.m_pSERVERCENTER.p_isUnsendedData());
		StringBuilder map = new StringBuilder();
		for (int id = 1; ; id++) {
			// Ids are read from 1 until the first missing one; every line must come from client
			// "1", red's id here.
			JSONObject got = blue.json("em_getcmdC.php?id=" + id).optJSONObject("got");
			if (got == null) {
				break;
			}
			assertEquals("1", got.getString("client"));
			map.append(got.getString("cmd"));
		}
		assertTrue(map.toString(), map.toString().startsWith("MAP[]#[MAP][RETALIATIONEM0100]"));
		assertTrue(map.toString(), map.toString().contains("netip blue 1 127.0.0.1 7777"));
		assertTrue(map.toString(), map.toString().endsWith("MAP[]#[ENDMAP][RETALIATIONEM0100]"));
	}

	// Every command a game makes and sends (c_classWarLog, the wire format of COMMAND[] lines) is
	// read back by the other game as the same command from the same sender.
	@Test
	public void commandLinesSurviveTheWireFormat() {
		startToMainMenu();
		tap(544, 64, 13);
		// A skirmish is started so the war log works on a live board (state 130).
		tap(832, 476, -1);
		waitFor(130, 3000);
		c_classWarLog warlog = bb_game.g_cENGINE.m_pWARLOG;
		int sent = 0;
		// 34 command numbers, of which p_SendNetwork must accept exactly 28; the other six are
		// skipped.
		for (int number : new int[] {1, 2, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 31, 32, 33, 34, 35, 36, 41, 42, 43, 44, 60, 70, 80, 81, 82, 103, 104, 105}) {
			if (!warlog.p_SendNetwork(command(number))) {
				continue;
			}
			String line = warlog.p_Encode(command(number));
			// The "(3) " prefix is the sender as it appears in the log, so a decode must give
			// player 3 along with the same command number.
			c_sCommand read = warlog.p_Decode("(3) " + line);
			assertEquals(line, number, read.m_command);
			assertEquals(line, 3, read.m_playersend);
			// Encoding the decoded command must give back the same text, so no field is lost on
			// either side.
			assertEquals(line, warlog.p_Encode(read));
			sent++;
		}
		assertEquals(28, sent);
	}

	// The map a host saves for its remote players (p_SaveScenario) loads back through the scenario
	// loader, as the joining game loads it, with every tile, overlay and unit (strength included),
	// and the game mode (No Survivors here).
	@Test
	public void aSavedSkirmishMapLoadsBackAsItWas() {
		startToMainMenu();
		tap(544, 64, 13);
		tap(832, 476, -1);
		waitFor(130, 3000);
		c_classEngine engine = bb_game.g_cENGINE;
		String before = board(engine.m_pHEXBOARD);
		// At least one unit must have a strength from 2 to 9, so the round trip checks more than a
		// default strength.
		assertTrue(before, before.matches("(?s).*uni \\d+ \\d+ \\d+ \\d+ [2-9].*"));
		// Ruleset entry 15 is set to 1 for the save and reset to 0 before the load, so only the
		// loaded map can bring it back to 1.
		engine.m_pRULESET.p_Set2(15, 1);
		String saved = engine.m_pSCENARIO.p_SaveScenario();
		engine.m_pRULESET.p_Set2(15, 0);
		// The saved text is passed in as the map to load, not a file name.
		engine.p_loadScenario("", null, false, saved, false);
		assertEquals(before, board(engine.m_pHEXBOARD));
		assertEquals(1, engine.m_pRULESET.p_Get2(15, 0));
	}

	static String board(c_classHexBoard board) {
		StringBuilder s = new StringBuilder();
		for (int y = 0; y < board.p_GetHeight(); y++) {
			for (int x = 0; x < board.p_GetWidth(); x++) {
				// Rows go y then x, one line per tile: its type, each overlay and then every unit
				// in the tile's chain.
				s.append("hex ").append(board.p_GetTile(x, y).m_tiletype);
				for (int n = 0; n < board.p_GetOverlayNumber(x, y); n++) {
					s.append(" ove ").append(board.p_GetOverlay(x, y, n).m_tiletype);
				}
				// p_IsUnit with -1 gives the first unit on the tile and m_pNext walks the rest; a
				// null ends the list.
				for (c_classUnit u = board.p_IsUnit(x, y, -1); u != null; u = u.m_pNext) {
					s.append(" uni " + x + " " + y + " " + u.m_player + " " + u.m_type + " " + u.m_strength);
				}
				s.append('\n');
			}
		}
		return s.toString();
	}

	// A game that sends under an id the other game took first moves to the next free id; lines held
	// back go out before the next priority line; and the game reads on from past its own lines.
	@Test
	public void sentLinesTakeTheNextFreeIdsOfTheLog() throws Exception {
		startToMainMenu();
		Peer red = new Peer().login("red", "redpass");
		red.json("em_createG.php?r[]=red&r[]=blue&obj=hq&var=bg&map=s&num=2");
		loginFromMenu("blue", "bluepass");
		c_classEngine engine = bb_game.g_cENGINE;
		engine.m_pAUTH.m_serverName = "red";
		// Joins red's match directly, without the join screens, then points the server center at
		// this session as player 1.
		engine.m_pAUTH.p_JoinGame();
		waitNet(() -> engine.m_pAUTH.m_matchID == 1);
		c_classServerCenter center = engine.m_pSERVERCENTER;
		center.p_Init7(engine.m_pAUTH.p_GetCurrentGameID(), engine.m_pAUTH.p_GetSessionID());
		center.p_SetPlayerID(1);

		// red takes id 1 first, so the game's two lines must move on to ids 2 and 3.
		red.send("COMMAND[](5) @@5 GAMEEND");
		center.p_SendCommand("", 0, "1 MOV 3,4 4,4 remain=-1");
		center.p_SendCommand("", 0, "@@1 PASS 'mov'");
		// Updates until nothing is queued and no request is under way, with a cap of 300 rounds.
		for (int i = 0; i < 300 && (center.p_isUnsendedData() || center.m_bBusy); i++) {
			center.p_Update4(null);
			Thread.sleep(5);
		}
		// After ids 1 to 3, m_lastCommand is 4.
		assertEquals(4, center.m_lastCommand);
		// red's cursor is put at 2, the first id after its own line, to read the game's two lines
		// in order.
		red.m_next = 2;
		assertEquals("COMMAND[](1) 1 MOV 3,4 4,4 remain=-1", Peer.unescape(red.read().getString("cmd")));
		assertEquals("COMMAND[](1) @@1 PASS 'mov'", Peer.unescape(red.read().getString("cmd")));

		red.send("COMMAND[](5) @@PHASE 'com' ");
		waitNet(() -> {
			center.p_Update4(null);
			return !engine.m_pINPUTREMOTE.m_listStr.p_IsEmpty();
		});
		// The game queues red's line from id 4 with the sender prefix, and m_lastCommand then
		// moves on to 5.
		assertEquals("(5) @@PHASE 'com' ", engine.m_pINPUTREMOTE.m_listStr.p_First());
		assertEquals(5, center.m_lastCommand);
	}

	static c_sCommand command(int number) {
		c_sCommand c = new c_sCommand().m_sCommand_new();
		c.m_command = number;
		c.m_playerid = 5;
		c.m_source.m_x = 3;
		c.m_source.m_y = 4;
		for (int i = 0; i < 10; i++) {
			// Values alternate 1, 2, 1, 2 … over the ten slots.
			c.m_value[i] = 1 + i % 2;
		}
		c.m_value[0] = 1;
		c.m_dice_roll = 2;
		c.m_dice[0] = 5;
		c.m_dice[1] = 1;
		c.m_dice[2] = number == 6 ? -1 : 0; // the end of the initiative order, of the dice
		c.m_click_number = 1;
		c.m_click[0].m_x = 4;
		c.m_click[0].m_y = 4;
		return c;
	}
}
