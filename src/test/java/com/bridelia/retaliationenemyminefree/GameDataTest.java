package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// From the started game, a skirmish, a training mission and a tutorial each load their data and reach the first
// playable state (session state 138 or later).
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class GameDataTest {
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
		assertTrue("state " + state() + ", expected " + wanted, state() == wanted);
	}

	// A tap at (x, y) (device = virtual 960x540) after a pause past the game's key hold-off; then waits for state next.
	void tap(int x, int y, int next) {
		run(200);
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		run(50);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		if (next >= 0) {
			waitFor(next, 2000);
		}
	}

	void assertPlayable(long ms) {
		for (long t = 0; t < ms && state() < 138; t += 50) {
			run(50);
		}
		assertTrue("state " + state(), state() >= 138 && state() <= 221);
		assertTrue(bb_game.g_cENGINE.m_pHEXBOARD.p_GetWidth() > 0);
		// the human (blue, player 5) and its opponent (red, player 1) have their units on the board
		assertTrue(bb_game.g_cENGINE.m_pPLAYER[5].p_GetUnitNumber() > 0);
		assertTrue(bb_game.g_cENGINE.m_pPLAYER[1].p_GetUnitNumber() > 0);
	}

	@Test
	public void skirmishLoadsARandomSmallMap() {
		tap(544, 64, 13);
		tap(832, 476, -1);
		assertPlayable(15000);
		assertTrue(bb_game.g_cENGINE.m_filenameScenario.startsWith("maps/small/"));
	}

	@Test
	public void firstTrainingMissionLoads() {
		tap(544, 144, 85);
		tap(544, 78, 86);
		tap(288, 128, -1);
		assertPlayable(15000);
		assertEquals("maps/base/movement02.txt", bb_game.g_cENGINE.m_filenameScenario);
		// the initiative is rolled (state 143) and the turn goes on
		for (long t = 0; t < 15000 && state() <= 143; t += 50) {
			run(50);
		}
		assertTrue("state " + state(), state() > 143);
		assertEquals(3, bb_game.g_cENGINE.m_pPLAYER[1].p_GetAI());
	}

	@Test
	public void firstQuickStartTutorialLoads() {
		tap(544, 384, 40);
		tap(576, 206, 41);
		tap(384, 142, -1);
		assertPlayable(15000);
		assertTrue(bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial());
	}
}
