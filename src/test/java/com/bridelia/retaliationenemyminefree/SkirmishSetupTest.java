/*
 * Each test begins in the @Before by going to the main menu and tapping Play, which gives screen
 * 13. It then moves through the setup screens by tapping fixed screen positions. After the taps it
 * reads the engine's shared globals: the general options, the ruleset through p_Get2/p_Get3, the
 * players and the play options. Because these objects are live, an assert made right after a tap
 * sees that tap's effect.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

// The skirmish setup screens (states 13-20, 16-18) from the main menu's Play entry, and what their choices do to the
// skirmish they start.
public class SkirmishSetupTest extends GameTestBase {
	/**
	 * Next, Prev and Main share the row at y 42, with Prev at x 256, Main at x 480 and Next at x
	 * 704.
	 */
	static final int NEXT_X = 704, NEXT_Y = 42, PREV_X = 256;

	@Before
	public void toSetup() {
		startToMainMenu();
		tap(544, 64, 13);
	}

	static c_classEngine engine() {
		return bb_game.g_cENGINE;
	}

	/**
	 * Reads rule id as an int, with 0 as p_Get2's second argument; the tests use it for rules 15,
	 * 24 and 138.
	 */
	static int rule(int id) {
		return engine().m_pRULESET.p_Get2(id, 0);
	}

	/**
	 * Where Next leads depends on the current screen. The order is 13, 14, 15, 19, then the team
	 * screen 20 only when three or more players are set, then 17, 18 and 16.
	 */
	void next(int state) {
		tap(NEXT_X, NEXT_Y, state);
	}

	// Job 7: the three game systems are exclusive: classic, videogamer, no-luck.
	@Test
	public void gameSystemPicksOneMode() {
		c_sOption o = engine().m_generalOption;
		// The three columns at y 206 sit at x 224, 480 and 736. Here they are classic, videogamer
		// and no-luck, and each tap sets its own flag and clears the others.
		tap(480, 206, 13);
		assertTrue(o.m_gameVideogamerMode);
		assertFalse(o.m_gameNoLuckMode);
		tap(736, 206, 13);
		assertFalse(o.m_gameVideogamerMode);
		assertTrue(o.m_gameNoLuckMode);
		tap(224, 206, 13);
		assertFalse(o.m_gameVideogamerMode || o.m_gameNoLuckMode);
	}

	// Job 8: the objective screen sets rule 15 (0 HQ conquest, 1 no survivors, 4 decapitation).
	@Test
	public void objectiveSetsRule15() {
		next(14);
		// The same three columns on screen 14 give rule 15 the values 1, 4 and 0.
		tap(480, 206, 14);
		assertEquals(1, rule(15));
		tap(736, 206, 14);
		assertEquals(4, rule(15));
		tap(224, 206, 14);
		assertEquals(0, rule(15));
	}

	// Job 9: the two sliders set the reinforcement turns (rule 24, 5..15) and the initial army (rule 138, 0..40).
	@Test
	public void slidersSetReinforcementTurnsAndInitialArmy() {
		next(14);
		next(15);
		// The value comes from where the tap lands on the slider. At x 464 the upper slider gives
		// 10 turns; on the lower slider x 366 gives 12 and x 790 gives the top value 40. Each
		// value is mirrored into m_playOption.
		tap(464, 142, 15);
		assertEquals(10, rule(24));
		assertEquals(10, engine().m_playOption.m_TurnReinforcement);
		tap(366, 238, 15);
		assertEquals(12, rule(138));
		tap(790, 238, 15);
		assertEquals(40, rule(138));
		assertEquals(40, engine().m_playOption.m_InitialArmy);
	}

	// Job 10: a player slot cycles off -> human -> CPU -> off; two players skip the (locked) team screen.
	@Test
	public void playersCycleTypesAndTeamsStayLocked() {
		next(14);
		next(15);
		next(19);
		// Slot 3 (yellow) starts off at -1; type 0 is human and 1 is CPU.
		c_classPlayer yellow = engine().m_pPLAYER[3];
		assertEquals(-1, yellow.p_GetType());
		// With the default two players, Next from 19 skips screen 20, and rule 164 reads true.
		next(17);
		assertTrue(engine().m_pRULESET.p_Get3(164, false));
		tap(PREV_X, NEXT_Y, 19);
		tap(736, 142, 19);
		assertEquals(0, yellow.p_GetType());
		tap(736, 142, 19);
		assertEquals(1, yellow.p_GetType());
		// The second tap makes yellow a CPU, which brings the player count to 3, so Next now
		// reaches screen 20.
		assertEquals(3, engine().m_generalOption.m_numPlayer);
		next(20);
		// A tap on the team screen leaves slot 5's team at -1.
		tap(224, 142, 20);
		assertEquals(-1, engine().m_pPLAYER[5].p_GetTeam());
		next(17);
		tap(PREV_X, NEXT_Y, 20);
		tap(PREV_X, NEXT_Y, 19);
		// Yellow was a CPU, so a third tap cycles it back to off.
		tap(736, 142, 19);
		assertEquals(-1, yellow.p_GetType());
	}

	// Job 7: Prev steps back through the screens Next came through (none before the first); Main leaves the setup.
	@Test
	public void prevStepsBackAndMainLeaves() {
		next(14);
		next(15);
		next(19);
		tap(PREV_X, NEXT_Y, 15);
		tap(PREV_X, NEXT_Y, 14);
		tap(PREV_X, NEXT_Y, 13);
		// Prev on the first screen stays on 13, and run(300) confirms that no later change
		// follows.
		tap(PREV_X, NEXT_Y, 13);
		run(300);
		assertEquals(13, state());
		next(14);
		tap(480, 42, 12);
	}

	// Job 11: map size, advanced rules and unit availability are shown only; taps on them change nothing.
	@Test
	public void mapAdvancedAndUnitScreensOnlyShow() {
		next(14);
		next(15);
		next(19);
		next(17);
		tap(736, 206, 17);
		assertEquals(1, engine().m_generalOption.m_mapDimension);
		next(18);
		// The four rules are read before the taps on screens 18 and 16, so they can be compared
		// afterwards.
		boolean[] rules = {engine().m_pRULESET.p_Get3(13, false), engine().m_pRULESET.p_Get3(163, false),
			engine().m_pRULESET.p_Get3(157, false), engine().m_pRULESET.p_Get3(164, false)};
		tap(352, 142, 18);
		tap(608, 238, 18);
		next(16);
		tap(320, 142, 16);
		tap(640, 142, 16);
		assertEquals(rules[0], engine().m_pRULESET.p_Get3(13, false));
		assertEquals(rules[1], engine().m_pRULESET.p_Get3(163, false));
		assertEquals(rules[2], engine().m_pRULESET.p_Get3(157, false));
		assertEquals(rules[3], engine().m_pRULESET.p_Get3(164, false));
		tap(PREV_X, NEXT_Y, 18);
		tap(PREV_X, NEXT_Y, 17);
	}

	// Job 12: the choices reach the started skirmish: objective -> victory mode, sliders -> rules 24/138 and every
	// player's start production, the added yellow CPU plays with AI 3; the choices are kept as play options.
	@Test
	public void startedSkirmishUsesTheChoices() {
		// The choices are no-luck, no survivors, 10 turns, an army of 12 and a yellow CPU,
		// followed by Start at 832,476.
		tap(736, 206, 13);
		next(14);
		tap(480, 206, 14);
		next(15);
		tap(464, 142, 15);
		tap(366, 238, 15);
		next(19);
		tap(736, 142, 19);
		tap(736, 142, 19);
		tap(832, 476, -1);
		// Starting loads a map, so the test waits up to 15 s of simulated time for state 138 or
		// later.
		assertTrue("state " + state(), waitUntil(() -> state() >= 138, 15000));
		assertTrue(engine().m_filenameScenario.startsWith("maps/small/"));
		assertEquals(1, engine().m_pMASTER.p_GetGameMode());
		assertTrue(engine().m_generalOption.m_gameNoLuckMode);
		assertEquals(10, rule(24));
		assertEquals(12, rule(138));
		// Players 5, 1 and 3 all take part, and each starts with the production of 12 set by the
		// army slider.
		for (int color : new int[] {5, 1, 3}) {
			c_classPlayer p = engine().m_pPLAYER[color];
			assertTrue(engine().m_listPLAYER.p_Find6(p) != null);
			assertEquals(12, p.m_start_production);
		}
		assertEquals(0, engine().m_pPLAYER[5].p_GetType());
		assertEquals(1, engine().m_pPLAYER[3].p_GetType());
		assertEquals(3, engine().m_pPLAYER[3].p_GetAI());
		assertEquals(3, engine().m_listPLAYER.p_Count());
		assertEquals(1, engine().m_playOption.m_Objective);
		assertEquals(1, engine().m_playOption.m_playerType[3]);
	}

	// The choices of a started skirmish are kept as play options and come back on the next setup (p_Save when the
	// map is loaded, p_Load on entering the setup), even after a change that was left without starting.
	@Test
	public void choicesComeBackInTheNextSetup() {
		// The first setup picks videogamer, decapitation (4), an army of 40 and a yellow CPU, then
		// starts.
		tap(480, 206, 13);
		next(14);
		tap(736, 206, 14);
		next(15);
		tap(790, 238, 15);
		next(19);
		tap(736, 142, 19);
		tap(736, 142, 19);
		tap(832, 476, -1);
		assertTrue(waitUntil(() -> state() >= 130, 3000));
		activity.onBackPressed();
		waitFor(12, 1000);
		tap(544, 64, 13);
		// Classic is picked and Main leaves without starting, yet the next entry still brings back
		// videogamer and the other started choices.
		tap(224, 206, 13);
		tap(480, 42, 12);
		tap(544, 64, 13);
		assertTrue(engine().m_generalOption.m_gameVideogamerMode);
		assertEquals(4, rule(15));
		assertEquals(40, rule(138));
		assertEquals(1, engine().m_pPLAYER[3].p_GetType());
		assertEquals(0, engine().m_pPLAYER[5].p_GetType());
	}
}
