package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The app starts from its Activity, runs its 21 loading steps and reaches the title screens; it quits
// (back to the quit dialog, OK) by finishing the Activity, not by a crash.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartTest {
	private static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void startsAndFinishesLoading() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(2000);
		assertFalse(activity.isFinishing());
		assertEquals(540, bb_.g_Retaliation.m_GameHeight);
		assertFalse(bb_.g_Retaliation.m_bLoading);
		assertEquals(22, bb_.g_Retaliation.m_indexLoading);
		assertTrue(bb_session.g_GameSession.p_GetState() >= 1);
	}

	@Test
	public void quitFromTheMainMenuFinishesTheActivity() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(3000);
		activity.onBackPressed();
		idle(500);
		activity.onBackPressed();
		idle(500);
		assertEquals(90, bb_session.g_GameSession.p_GetState());
		View view = activity.findViewById(R.id.gameView);
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 416, 302, 0));
		idle(100);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 416, 302, 0));
		idle(500);
		assertTrue(activity.isFinishing());
	}
}
