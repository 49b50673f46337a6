/*
 * Runs the real GameActivity under Robolectric at 800×480 dp against c_StandInServer, reached
 * through net.server, and first waits until the main menu (12) is shown. The login test goes
 * through the menu icons. The match test calls c_classAuth and c_classServerCenter directly on two
 * engines. Both engines live in the single global bb_game.g_cENGINE, so the test swaps that global
 * before each step of a given game. drain() delivers async replies by hand, while frames() lets
 * the looper deliver them.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// Online play from the started game against the stand-in server, reached through the net.server
// setting: the multiplayer menu's probe and login (a wrong password refused), and a match hosted by
// one game and joined by another, with one command relayed through the match's command log.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlinePlayTest {
	private c_StandInServer server;
	private GameActivity activity;
	private String setting;

	@Before
	public void startServerAndGame() throws Exception {
		File users = File.createTempFile("users", ".txt");
		users.deleteOnExit();
		Files.write(users.toPath(), "red redpass\nblue bluepass\n".getBytes("UTF-8"));
		server = new c_StandInServer().m_StandInServer_new(0, users.getPath());
		// The previous property value is kept so stopServer can put it back or clear it.
		setting = System.setProperty("net.server", "127.0.0.1:" + server.p_Port());
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(3000);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(1000);
		assertEquals(12, bb_session.g_GameSession.p_GetState());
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

	private static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// Runs the game's frames (which deliver the replies) until done.
	private static void frames(BooleanSupplier done) throws InterruptedException {
		// Up to 300 rounds of 50 ms of looper time plus 10 ms of real sleep, then a hard check.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			idle(50);
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	// Delivers the replies of the requests under way until none is left.
	private static void drain() throws InterruptedException {
		// Calls the async update directly until no source remains; up to 300 rounds of 10 ms, so
		// roughly 3 s before the check fails.
		for (int i = 0; i < 300 && bb_asyncevent.g__sources.p_Length() > 0; i++) {
			bb_asyncevent.g_UpdateAsyncEvents();
			Thread.sleep(10);
		}
		assertEquals(0, bb_asyncevent.g__sources.p_Length());
	}

	private void tap(c_sIcon icon) {
		View view = activity.findViewById(R.id.gameView);
		float scale = Math.min(view.getWidth() / 960f, view.getHeight() / (float)bb_.g_kRETALIATIONEM_HEIGHT);
		// The same centred uniform scale as the main menu touch test, applied to the icon's
		// virtual position.
		float x = (view.getWidth() - 960 * scale) / 2 + icon.m_pos.m_x * scale;
		float y = (view.getHeight() - bb_.g_kRETALIATIONEM_HEIGHT * scale) / 2 + icon.m_pos.m_y * scale;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(100);
		// The up event is stamped 100 ms after the down event, matching the 100 ms of looper time
		// between them.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
		idle(500);
	}

	private static void login(c_classAuth auth, String user, String password) throws InterruptedException {
		auth.m_strUSER = user;
		auth.m_strPASSWORD = password;
		// p_Reset2 comes before p_Login, and drain returns only when the reply has been handled.
		auth.p_Reset2();
		auth.p_Login();
		drain();
	}

	@Test
	public void multiplayerMenuLogsInAndRefusesAWrongPassword() throws Exception {
		final c_classAuth auth = bb_game.g_cENGINE.m_pAUTH;
		// Icon (3, 1) opens the multiplayer menu, state 60.
		tap(bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(3, 1));
		assertEquals(60, bb_session.g_GameSession.p_GetState());
		assertTrue(auth.p_IsInternetConnection());

		login(auth, "red", "bluepass");
		assertFalse(auth.p_isActivate());
		// A refused login leaves the session inactive and keeps the server's message in
		// m_lastMessage.
		assertEquals("Wrong user name or password", auth.m_lastMessage);

		auth.m_strPASSWORD = "redpass";
		// Reset again after the refusal, so the login icon (1, 8) below starts a new attempt.
		auth.p_Reset2();
		tap(bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1, 8));
		// This login is sent by the icon, so its reply is delivered through frames rather than
		// drain.
		frames(() -> auth.p_isActivate());
		assertEquals(1, auth.p_GetCurrentGameID());
	}

	@Test
	public void hostedMatchIsJoinedAndACommandIsRelayed() throws Exception {
		final c_classEngine host = bb_game.g_cENGINE;
		// Delivers any requests already under way, so the drain after login finds no earlier ones.
		drain();
		login(host.m_pAUTH, "red", "redpass");
		assertTrue(host.m_pAUTH.p_isActivate());

		// the second game: an engine of its own, current while it acts
		final c_classEngine guest = new c_classEngine().m_classEngine_new(bb_.g_Retaliation.m_GameWidth, bb_.g_Retaliation.m_GameHeight);
		// The new engine must be the global one while it logs in, since the game code reads
		// g_cENGINE.
		bb_game.g_cENGINE = guest;
		drain();
		login(guest.m_pAUTH, "blue", "bluepass");
		assertTrue(guest.m_pAUTH.p_isActivate());

		bb_game.g_cENGINE = host;
		c_StringList players = new c_StringList().m_StringList_new2();
		players.p_AddLast9("red");
		players.p_AddLast9("blue");
		host.m_pAUTH.p_CreateGame(players, 0, 1, 1, 2);
		drain();
		assertTrue(host.m_pAUTH.m_matchID > 0);

		bb_game.g_cENGINE = guest;
		guest.m_pAUTH.m_serverName = "red";
		// The first join returns false while its request is pending; after the replies are
		// delivered the same call returns true.
		assertFalse(guest.m_pAUTH.p_JoinGame());
		drain();
		assertTrue(guest.m_pAUTH.p_JoinGame());
		assertEquals(host.m_pAUTH.m_matchID, guest.m_pAUTH.m_matchID);

		bb_game.g_cENGINE = host;
		host.m_pAUTH.p_RefreshMatchesGame();
		drain();
		// Refreshing the match list shows blue connected with user id 2.
		assertTrue(host.m_pAUTH.p_IsMatchesGameConnected("blue"));
		assertEquals(2, host.m_pAUTH.p_GetMatchesGameConnectedUserId("blue"));
		host.m_pAUTH.p_StartGame(players, 2);
		drain();
		host.m_pSERVERCENTER.p_Init7(host.m_pAUTH.p_GetCurrentGameID(), host.m_pAUTH.p_GetSessionID());
		// The host sends as player 3 and the guest must decode that sender.
		host.m_pSERVERCENTER.p_SetPlayerID(3);
		host.m_pSERVERCENTER.p_SendCommand("", 0, "@@2 UNITENERGY 5,8 40 ");
		for (int i = 0; i < 300 && (host.m_pSERVERCENTER.p_isUnsendedData() || host.m_pSERVERCENTER.m_bBusy); i++) {
			host.m_pSERVERCENTER.p_Update4(null);
			Thread.sleep(10);
		}
		assertFalse(host.m_pSERVERCENTER.p_isUnsendedData());

		bb_game.g_cENGINE = guest;
		guest.m_pSERVERCENTER.p_Init7(guest.m_pAUTH.p_GetCurrentGameID(), guest.m_pAUTH.p_GetSessionID());
		for (int i = 0; i < 300 && guest.m_pINPUTREMOTE.m_listStr.p_IsEmpty(); i++) {
			// The clock moves 400 ms each pass, so every p_Update4 sees time pass although no
			// frames run.
			ShadowSystemClock.advanceBy(Duration.ofMillis(400));
			guest.m_pSERVERCENTER.p_Update4(null);
			Thread.sleep(10);
		}
		c_sCommand command = guest.m_pINPUTREMOTE.p_Execute3();
		assertEquals(13, command.m_command);
		assertEquals(3, command.m_playersend);
		assertEquals(5, command.m_source.m_x);
		// The guest has read the log's only line, id 1, so m_lastCommand is 2.
		assertEquals(2, guest.m_pSERVERCENTER.m_lastCommand);
		// The host engine is put back as the global one, so it is current again after the test.
		bb_game.g_cENGINE = host;
	}
}
