/*
 * Drives the running game through the shared GameTestBase helpers from the main menu and checks
 * three things on the engine's own fields. A double tap on the board resets the zoom. A language
 * picked in the options changes the image paths from g_GetFileLanguage. The share icon adds
 * exactly one login and one post to the counters that FacebookService keeps.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;

// From the started game (device = virtual 960x540): input read through bb_game's flags, localised
// images, and the Facebook share.
public class InputLanguageShareTest extends GameTestBase {
	@Before
	public void startGame() {
		startToMainMenu();
	}

	@Test
	public void doubleTapOnBoardFitsZoom() {
		// Opens play setup (state 13); the next tap starts a game, and the loop below waits for
		// its movement phase.
		tap(544, 64, 13);
		tap(832, 476, -1);
		c_classEngine e = bb_game.g_cENGINE;
		// the human's movement phase, once the phase window and the camera have settled for 1 s
		for (int t = 0, settled = 0; t < 800 && settled < 20; t++) {
			run(50);
			boolean ready = state() == 148 && e.m_currPLAYERActive.m_type == 0 && !e.m_generalOption.m_bShowPhase && !e.m_pRENDER.m_bAnimationZoom;
			settled = ready ? settled + 1 : 0;
		}
		assertEquals(148, state());
		// The zoom fitted by the game at this point is the value the double tap must bring back.
		float fit = e.m_pRENDER.m_renderZoom;
		// Holding the plus key for 500 ms must raise the zoom by more than 0.1, so the double tap
		// below has a real change to undo.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PLUS));
		run(500);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PLUS));
		assertTrue(e.m_pRENDER.m_renderZoom > fit + 0.1f);
		// a double tap (two taps 100 ms apart) on the board view, away from the icons
		run(200);
		touch(MotionEvent.ACTION_DOWN, 16, 300);
		touch(MotionEvent.ACTION_UP, 16, 300);
		touch(MotionEvent.ACTION_DOWN, 16, 300);
		touch(MotionEvent.ACTION_UP, 16, 300);
		run(1500);
		// After 1.5 s the zoom must be back at the fitted value within 0.001, not merely smaller.
		assertEquals(fit, e.m_pRENDER.m_renderZoom, 0.001f);
	}

	@Test
	public void languageChosenInOptionsPicksItsImages() {
		// Before any change the path carries language 0 as a folder, so a change of folder below
		// shows that m_languageID is in use.
		assertEquals("menu/0/mainmenutext.png", bb_game.g_GetFileLanguage("menu", "mainmenutext.png"));
		tap(544, 224, 35);
		// In the options, the control at x = 480 picks language 1 and returns to the main menu
		// (state 12).
		tap(480, 270, 12);
		assertEquals(1, bb_game.g_cENGINE.m_generalOption.m_languageID);
		assertEquals("menu/1/mainmenutext.png", bb_game.g_GetFileLanguage("menu", "mainmenutext.png"));
		assertNotNull(bb_defaultmedia.g_IMG_MENUTEXT);
	}

	@Test
	public void shareIconLogsInOnceAndPostsItsText() {
		// The FacebookService counters are static and carry over between tests, so the checks
		// compare against the values read before the taps.
		int logins = FacebookService.logins;
		int posts = FacebookService.Posts.size();
		tap(128, 206, 75);
		tap(192, 238, 76);
		run(500);
		assertEquals(logins + 1, FacebookService.logins);
		assertEquals(posts + 1, FacebookService.Posts.size());
		// Index posts is the slot of the post this test added, because the list had that many
		// entries before it.
		String[] post = FacebookService.Posts.get(posts);
		assertEquals("Retaliation Enemy Mine - The Game", post[0]);
		assertEquals("Retaliation Enemy Mine Original Game", post[1]);
		assertEquals("Retaliation Enemy Mine Caption", post[2]);
	}
}
