/*
 * Starts the real GameActivity under Robolectric on an 800×480 dp landscape mdpi screen and waits
 * out the title screens. A back key then reaches the main menu (state 12). A tap on the Options
 * icon, at virtual (544, 224), is converted to device pixels the way the game view scales a
 * 960-wide virtual screen. The test checks that the session moves to the options (state 35).
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// From the started Activity, a touch on the game view at the main menu's Options icon opens the
// options (device pixels are mapped to the 960-wide virtual screen).
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainMenuTouchTest {
	/**
	 * Advances the paused main looper by ms of virtual time, which is what lets the game's frames
	 * run.
	 */
	private static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(View view, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// The event has no pointer count or size beyond the default single pointer, so it acts as
		// one finger at (x, y).
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	@Test
	public void tapOnOptionsIconOpensOptions() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Three seconds of looper time let the start sequence reach a screen that the back key can
		// leave.
		idle(3000);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(1000);
		assertEquals(12, bb_session.g_GameSession.p_GetState());

		View view = activity.findViewById(R.id.gameView);
		// The virtual screen is fitted inside the view at one uniform scale and centred. If the
		// view is 800×480 and the virtual height is 540, then scale = min(800/960, 480/540) =
		// 0.833.
		float scale = Math.min(view.getWidth() / 960f, view.getHeight() / (float)bb_.g_kRETALIATIONEM_HEIGHT);
		// For that 800×480 case the horizontal margin is (800 − 800) / 2 = 0, so x = 544 × 0.833 ≈
		// 453.
		float x = (view.getWidth() - 960 * scale) / 2 + 544 * scale;
		// For the same case the vertical margin is (480 − 450) / 2 = 15, so y = 15 + 224 × 0.833 ≈
		// 202.
		float y = (view.getHeight() - bb_.g_kRETALIATIONEM_HEIGHT * scale) / 2 + 224 * scale;
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		// The down and up events are 100 ms apart in looper time, so the game sees a press that
		// lasts, not two events in the same frame.
		idle(100);
		touch(view, MotionEvent.ACTION_UP, x, y);
		idle(500);
		assertEquals(35, bb_session.g_GameSession.p_GetState());
	}
}
