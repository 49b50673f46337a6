/*
 * Every test starts a game from the main menu with startSkirmish, or with its own taps, then waits
 * for the human's move with waitHumanTurn. It ends the game with cheat keys or direct unit
 * removal, and assertGameOver checks the winner and status the engine reports.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;

// A started skirmish (blue human vs red CPU on a random small map): cards, in-game menu, abandoning, and the end of
// the game by the cheat keys and by the objective's own victory rule.
public class GameFlowTest extends GameTestBase {
	static c_classEngine engine() {
		return bb_game.g_cENGINE;
	}

	// From the main menu: Play, optional objective (icon x on the objective screen), Start; waits for the start screen.
	void startSkirmish(int objectiveX) {
		startToMainMenu();
		tap(544, 64, 13);
		if (objectiveX > 0) {
			tap(704, 42, 14);
			// The objective icon is tapped at y 206; 0 keeps the default objective.
			tap(objectiveX, 206, 14);
		}
		tap(832, 476, -1);
		// Waits up to 15 s for the start screen, state 139.
		assertTrue("state " + state(), waitUntil(() -> state() == 139, 15000));
	}

	// Waits until the blue human (player 5) is asked to move (state 148), and taps the phase window away.
	void waitHumanTurn() {
		// Both the current player and the main player must be blue (5), so a CPU turn in state 148
		// doesn't count.
		assertTrue("state " + state(), waitUntil(() -> state() == 148 && engine().p_GetCurrentPlayer() != null
			&& engine().p_GetCurrentPlayer().p_GetColor() == 5 && engine().p_GetMainPlayer() == 5, 60000));
		// Waits 1.6 s before the tap that closes the phase window.
		run(1600);
		tap(480, 270, -1);
		assertTrue(waitUntil(() -> !engine().m_generalOption.m_bShowPhase, 1000));
	}

	void assertGameOver(int winner, int status) {
		assertTrue("state " + state(), waitUntil(() -> state() >= 214 && state() <= 217, 2000));
		assertEquals(winner, engine().m_pMASTER.p_GetVictory());
		// Status 1 is a win and 2 a draw, as the tests below expect.
		assertEquals(status, engine().p_GetVictoryStatus());
	}

	// Job 23: the opening strategy card shows on the start screen and a tap after 2.5 s closes it (the turn starts);
	// on the human's turn the soldier button draws a tactical card, which a tap closes again.
	@Test
	public void strategyAndTacticalCards() {
		startSkirmish(0);
		c_sOption o = engine().m_generalOption;
		assertTrue(o.m_bShowStrategyCard);
		assertTrue(engine().m_pSTRATEGYCARD.p_GetCurrent() > 0);
		run(2600);
		tap(480, 270, -1);
		assertTrue(waitUntil(() -> !o.m_bShowStrategyCard && state() > 139, 1500));
		waitHumanTurn();
		tap(704, 498, -1);
		assertTrue(o.m_bShowTacticalCard);
		int card = engine().m_pTACTICALCARD.p_GetCurrent();
		assertTrue("card " + card, card >= 1 && card <= 42);
		run(2600);
		tap(480, 270, -1);
		assertTrue(waitUntil(() -> !o.m_bShowTacticalCard, 1500));
	}

	// Job 24: the menu icon opens the in-game menu; a preset rewrites the aid flags; Continue returns to the turn.
	@Test
	public void inGameMenuPresetsAndContinue() {
		startSkirmish(0);
		waitHumanTurn();
		tap(896, 476, 100);
		c_sOption o = engine().m_generalOption;
		assertTrue(o.m_bAutoScroll && o.m_bEnabledStrategyCard);
		// The preset at (640, 206) sets interface mode 3 and turns off the aid flags; the one at
		// (320, 206) sets mode 2.
		tap(640, 206, 100);
		assertEquals(3, o.m_interfaceMode);
		assertFalse(o.m_bAutoScroll || o.m_bViewPath || o.m_bEnabledStrategyCard || o.m_bEnabledTacticalCard);
		tap(320, 206, 100);
		assertEquals(2, o.m_interfaceMode);
		assertTrue(o.m_bAIStateView && !o.m_bAIWait);
		// Continue, at (64, 64), returns to state 148.
		tap(64, 64, 148);
	}

	// Job 25: Quit in the in-game menu, Esc and Android back ask first: Cancel goes back to the turn, OK ends the game
	// at the main menu.
	@Test
	public void abandonGame() {
		startSkirmish(0);
		waitHumanTurn();
		tap(896, 476, 100);
		tap(896, 64, 204);
		// Cancel, at (544, 302), goes back to the turn; OK, at (416, 302), goes to the main menu
		// (12).
		tap(544, 302, 148);
		key(KeyEvent.KEYCODE_ESCAPE);
		waitFor(204, 500);
		tap(544, 302, 148);
		activity.onBackPressed();
		waitFor(204, 1000);
		tap(416, 302, 12);
		// A second later the game is still at the main menu.
		run(1000);
		assertEquals(12, state());
	}

	// Job 26: F6 takes the CPU's HQ: the human wins (victory screen), and a tap after 1 s goes back to the main menu.
	@Test
	public void forcedHumanVictoryThenBackToMenu() {
		startSkirmish(0);
		waitHumanTurn();
		key(KeyEvent.KEYCODE_F6);
		assertGameOver(5, 1);
		tap(480, 270, -1);
		assertTrue("state " + state(), state() >= 214 && state() <= 217);
		run(1000);
		tap(480, 270, 12);
	}

	// F5 takes the human's HQ: the human (the main player) is eliminated and the CPU wins.
	@Test
	public void forcedCpuVictory() {
		startSkirmish(0);
		waitHumanTurn();
		key(KeyEvent.KEYCODE_F5);
		assertGameOver(1, 1);
	}

	// F7 forces a draw: every side loses its HQ, so no side is left holding one.
	@Test
	public void forcedDrawIsADraw() {
		startSkirmish(0);
		waitHumanTurn();
		key(KeyEvent.KEYCODE_F7);
		assertGameOver(16, 2);
	}

	// No survivors (rule 15 = 1): losing the HQ ends nothing; a side with no units left is out at the next phase
	// change and the last side wins.
	@Test
	public void noSurvivorsIsWonByWipingOutTheEnemy() {
		// The objective icon at x 480 sets the no-survivors rule.
		startSkirmish(480);
		waitHumanTurn();
		key(KeyEvent.KEYCODE_F6);
		run(500);
		c_classPlayer cpu = engine().m_pPLAYER[1];
		assertTrue(cpu.p_GetUnitNumber() > 0);
		assertEquals(-1, engine().m_pMASTER.p_GetVictory());
		assertEquals(148, state());
		// Red's units are removed one at a time until none are left.
		while (cpu.p_GetUnitNumber() > 0) {
			cpu.p_RemoveUnit(cpu.p_GetUnits().p_First());
		}
		// P is pressed until the state leaves 148, then once more, after which the game must end
		// with blue's win.
		key(KeyEvent.KEYCODE_P);
		assertTrue(waitUntil(() -> state() != 148, 2000));
		key(KeyEvent.KEYCODE_P);
		assertGameOver(5, 1);
	}

	// Elimination with two CPUs left: losing its HQ puts the human out (banner, then handed to the independent AI)
	// while the two CPUs play on.
	@Test
	public void eliminatedHumanLeavesTheCpusPlaying() {
		startToMainMenu();
		tap(544, 64, 13);
		tap(704, 42, 14);
		tap(704, 42, 15);
		tap(704, 42, 19);
		// The same option is tapped twice before the game is started.
		tap(736, 142, 19);
		tap(736, 142, 19);
		tap(832, 476, -1);
		waitHumanTurn();
		key(KeyEvent.KEYCODE_F5);
		// State 212 shows the elimination banner.
		waitFor(212, 500);
		c_classPlayer human = engine().m_pPLAYER[5];
		assertTrue(human.p_IsIndependent());
		run(11500);
		assertEquals(-1, engine().m_pMASTER.p_GetVictory());
		// A non-independent type 1 player, one of the CPUs, must get the turn.
		assertTrue("state " + state(), waitUntil(() -> engine().p_GetCurrentPlayer() != null
			&& engine().p_GetCurrentPlayer().p_GetType() == 1 && !engine().p_GetCurrentPlayer().p_IsIndependent(), 5000));
		assertTrue(state() >= 140 && state() < 212);
	}
}
