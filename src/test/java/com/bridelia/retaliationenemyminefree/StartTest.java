/*
 * Each test boots the Activity through GameTestBase and reads the global game object or the
 * Activity's finishing flag. The quit dialog shows as state 90, with OK at x 416 and Cancel at x
 * 544 on y 302.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;

// The app starts from its Activity, runs its 21 loading steps and reaches the title screens; it quits
// (back to the quit dialog, OK) by finishing the Activity, not by a crash; Esc opens the dialog too, and Cancel keeps
// the app in the main menu.
public class StartTest extends GameTestBase {
	@Test
	public void startsAndFinishesLoading() {
		start();
		assertFalse(activity.isFinishing());
		assertEquals(540, bb_.g_Retaliation.m_GameHeight);
		assertFalse(bb_.g_Retaliation.m_bLoading);
		// Once loading is done, the step index rests at 22, one past the 21 loading steps.
		assertEquals(22, bb_.g_Retaliation.m_indexLoading);
	}

	@Test
	public void quitFromTheMainMenuFinishesTheActivity() {
		startToMainMenu();
		activity.onBackPressed();
		waitFor(90, 500);
		tap(416, 302, -1);
		run(500);
		// Quitting ends in isFinishing being true, rather than an exception that would fail the
		// test.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void escOpensTheQuitDialogAndCancelReturnsToTheMainMenu() {
		startToMainMenu();
		run(200);
		key(KeyEvent.KEYCODE_ESCAPE);
		waitFor(90, 500);
		tap(544, 302, 12);
		run(500);
		assertEquals(12, state());
		assertFalse(activity.isFinishing());
	}
}
