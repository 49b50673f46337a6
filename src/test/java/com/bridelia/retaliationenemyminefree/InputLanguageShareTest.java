package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// From the started game (device = virtual 960x540): input read through bb_game's flags, localised
// images, and the Facebook share.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class InputLanguageShareTest {
	GameActivity activity;
	View view;

	@Before
	public void startToMainMenu() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		view = activity.findViewById(R.id.gameView);
		waitFor(1, 5000);
		activity.onBackPressed();
		waitFor(12, 2000);
	}

	void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	int state() {
		return bb_session.g_GameSession.p_GetState();
	}

	void waitFor(int wanted, long ms) {
		for (long t = 0; t < ms && state() != wanted; t += 50) {
			run(50);
		}
		assertEquals(wanted, state());
	}

	void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
		run(50);
	}

	// A tap after a pause past the game's 100 ms key hold-off.
	void tap(int x, int y) {
		run(200);
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void doubleTapOnBoardFitsZoom() {
		tap(544, 64);
		waitFor(13, 2000);
		tap(832, 476);
		c_classEngine e = bb_game.g_cENGINE;
		// the human's movement phase, once the phase window and the camera have settled for 1 s
		for (int t = 0, settled = 0; t < 800 && settled < 20; t++) {
			run(50);
			boolean ready = state() == 148 && e.m_currPLAYERActive.m_type == 0 && !e.m_generalOption.m_bShowPhase && !e.m_pRENDER.m_bAnimationZoom;
			settled = ready ? settled + 1 : 0;
		}
		assertEquals(148, state());
		float fit = e.m_pRENDER.m_renderZoom;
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
		assertEquals(fit, e.m_pRENDER.m_renderZoom, 0.001f);
	}

	@Test
	public void languageChosenInOptionsPicksItsImages() {
		assertEquals("menu/0/mainmenutext.png", bb_game.g_GetFileLanguage("menu", "mainmenutext.png"));
		tap(544, 224);
		waitFor(35, 2000);
		tap(480, 270);
		waitFor(12, 2000);
		assertEquals(1, bb_game.g_cENGINE.m_generalOption.m_languageID);
		assertEquals("menu/1/mainmenutext.png", bb_game.g_GetFileLanguage("menu", "mainmenutext.png"));
		assertNotNull(bb_defaultmedia.g_IMG_MENUTEXT);
	}

	@Test
	public void shareIconLogsInOnceAndPostsItsText() {
		int logins = FacebookService.logins;
		int posts = FacebookService.Posts.size();
		tap(128, 206);
		waitFor(75, 2000);
		tap(192, 238);
		waitFor(76, 2000);
		run(500);
		assertEquals(logins + 1, FacebookService.logins);
		assertEquals(posts + 1, FacebookService.Posts.size());
		String[] post = FacebookService.Posts.get(posts);
		assertEquals("Retaliation Enemy Mine - The Game", post[0]);
		assertEquals("Retaliation Enemy Mine Original Game", post[1]);
		assertEquals("Retaliation Enemy Mine Caption", post[2]);
	}
}
