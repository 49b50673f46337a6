/*
 * Runs the game's Activity under Robolectric. All time passes through run, which idles the main
 * looper, so the game's timers advance only as the test allows. Helpers send taps, cell taps and
 * keys to the game view or the Activity and read the session state. start or startToMainMenu must
 * run before any other helper, since they set activity and view.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Drives the game started from its Activity on a 960x540 device (device pixels = the game's virtual pixels):
// simulated time, taps on the game view, keys, and the session state.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public abstract class GameTestBase {
	GameActivity activity;
	View view;

	void start() {
		// setup() takes the Activity through create, start and resume; then the game view is
		// looked up.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		view = activity.findViewById(R.id.gameView);
		// Waits up to 5 s for state 1.
		waitFor(1, 5000);
	}

	// Starts the game and goes to the main menu with Android back (the language stays unchosen).
	void startToMainMenu() {
		start();
		activity.onBackPressed();
		waitFor(12, 2000);
	}

	void run(long ms) {
		// Advances the simulated clock by ms and runs everything due on the main looper in that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	int state() {
		return bb_session.g_GameSession.p_GetState();
	}

	boolean waitUntil(BooleanSupplier done, long ms) {
		// Polls in 50 ms steps, so every wait is rounded up to a multiple of 50 ms. The final
		// check means a condition met at the deadline still counts.
		for (long t = 0; t < ms && !done.getAsBoolean(); t += 50) {
			run(50);
		}
		return done.getAsBoolean();
	}

	void waitFor(int wanted, long ms) {
		assertTrue("state " + state() + ", expected " + wanted, waitUntil(() -> state() == wanted, ms));
	}

	// A touch event on the game view, then 50 ms.
	void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
		run(50);
	}

	// A tap at (x, y) after a pause past the game's key hold-off; then, when next >= 0, waits for that state.
	void tap(int x, int y, int next) {
		// The 200 ms pause comes before the press.
		run(200);
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		if (next >= 0) {
			waitFor(next, 2000);
		}
	}

	// A tap on the centre of board cell (x, y), placed from the camera at the moment of the tap.
	void tapCell(int x, int y) {
		c_classRenderEngine r = bb_game.g_cENGINE.m_pRENDER;
		// Cell centre: 108 pixels per column, odd rows shifted 54 pixels, 96 pixels per row, plus
		// the camera offset, all times the zoom, then truncated. Example: cell (2, 1) with offset
		// 0 and zoom 1 is tapped at (270, 96).
		tap((int)((108 * x + 54 * (y % 2) + r.m_renderOffset.m_x) * r.m_renderZoom), (int)((96 * y + r.m_renderOffset.m_y) * r.m_renderZoom), -1);
	}

	// Presses and releases an Android key on the Activity.
	void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		run(50);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		run(50);
	}
}
