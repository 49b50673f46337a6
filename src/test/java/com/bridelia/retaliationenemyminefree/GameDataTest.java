/*
 * Each test starts at the main menu through @Before and taps through the menus to a game.
 * assertPlayable then waits up to the given time and checks the state range, the board width and
 * both players' units.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

// From the started game, a skirmish, a training mission and a tutorial each load their data and reach the first
// playable state (session state 138 or later).
public class GameDataTest extends GameTestBase {
	@Before
	public void startGame() {
		startToMainMenu();
	}

	void assertPlayable(long ms) {
		// waitUntil's result is ignored here; the next assertion reports the state if it failed.
		waitUntil(() -> state() >= 138, ms);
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
		assertTrue("state " + state(), waitUntil(() -> state() > 143, 15000));
		// Red's p_GetAI returns 3 in this mission.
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
