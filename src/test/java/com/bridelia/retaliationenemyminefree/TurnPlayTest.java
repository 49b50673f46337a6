/*
 * Each test starts a skirmish and uses awaitHuman to wait until the engine asks the human (player
 * 5) for input in a given state. It then taps hexes through tapCell, or buttons by screen
 * position. The helpers scan the hex board row by row for highlighted, empty or hideable cells.
 * place() sets up positions directly on the board. The states used are 148 for moving, 149 for
 * move confirm, 153 for split or join, 162 for attack confirm, 178 for advance, 182 for hiding,
 * and 188/189 for placement.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

// A skirmish against the CPU played from the main menu with taps on the board and the game's keys.
// The shipped small maps start each army on open ground, six or more hexes from the enemy, so where a
// job needs a unit next to an enemy or on hideable ground the test moves that unit there on the
// engine's board first.
public class TurnPlayTest extends GameTestBase {
	c_classEngine e() {
		return bb_game.g_cENGINE;
	}

	/**
	 * Start at 832,476 skips the remaining setup screens and keeps their current values.
	 */
	void startSkirmish(boolean noLuck) {
		startToMainMenu();
		tap(544, 64, 13);
		if (noLuck) {
			tap(736, 206, 13);
			assertTrue(e().m_generalOption.m_gameNoLuckMode);
		}
		tap(832, 476, -1);
	}

	// Waits until the human is asked for input in engine state s, closing the phase window by a tap.
	void awaitHuman(int s) {
		// Polls in 50 ms steps of simulated time for up to 60 s, so a stuck game fails with its
		// state and phase instead of hanging.
		for (long t = 0; t < 60000; t += 50) {
			c_classEngine e = e();
			// The command list must also be empty, so that queued actions finish before the test
			// taps.
			if (e.p_GetState() == s && e.m_currPLAYERActive != null && e.m_currPLAYERActive.m_type == 0 && e.m_listCommand.p_IsEmpty()) {
				if (!e.m_generalOption.m_bShowPhase) {
					return;
				}
				// A tap in the middle closes the phase window only after it has been shown for
				// more than 1600 ms; until then the loop just keeps running.
				if (bb_app.g_Millisecs() - e.m_generalOption.m_timerPhaseWindow > 1600) {
					tap(480, 300, -1);
				}
			}
			run(50);
		}
		throw new AssertionError("no human input in state " + s + ", state " + e().p_GetState() + " phase " + e().m_phaseGame);
	}

	void tapCell(c_sPoint c) {
		tapCell(c.m_x, c.m_y);
	}

	/**
	 * Returns the first unit of that type in the player's list, or null. Type 1 is infantry and
	 * type 6 is a flag.
	 */
	c_classUnit unit(int player, int type) {
		c_Enumerator en = e().m_pPLAYER[player].p_GetUnits().p_ObjectEnumerator();
		while (en.p_HasNext()) {
			c_classUnit u = en.p_NextObject();
			if (u.m_type == type) {
				return u;
			}
		}
		return null;
	}

	/**
	 * Returns the first highlighted cell with no unit, scanning top to bottom and left to right,
	 * or null when there is none.
	 */
	c_sPoint highlighted() {
		c_classHexBoard b = e().m_pHEXBOARD;
		for (int y = 0; y < b.p_GetHeight(); y++) {
			for (int x = 0; x < b.p_GetWidth(); x++) {
				if (b.p_IsHighlight(x, y) && b.p_IsUnit(x, y, -1) == null) {
					return new c_sPoint().m_sPoint_new2(x, y);
				}
			}
		}
		return null;
	}

	// An empty cell with no unit next to it: tapping it clears the selection.
	c_sPoint emptyCell() {
		c_classHexBoard b = e().m_pHEXBOARD;
		c_sPoint[] n = new c_sPoint[8];
		// The scan skips the outer border. p_GetCellNeighbor fills n and returns how many entries
		// it filled.
		for (int y = 1; y < b.p_GetHeight() - 1; y++) {
			for (int x = 1; x < b.p_GetWidth() - 1; x++) {
				boolean free = b.p_IsUnit(x, y, -1) == null;
				int k = b.m_pUTILITY.p_GetCellNeighbor(x, y, n);
				for (int i = 0; i < k && free; i++) {
					free = b.p_IsUnit(n[i].m_x, n[i].m_y, -1) == null;
				}
				if (free) {
					return new c_sPoint().m_sPoint_new2(x, y);
				}
			}
		}
		return null;
	}

	void selectUnit(c_classUnit u) {
		// A tap on an empty cell first clears any previous selection, so the next tap selects u
		// rather than acting with another unit.
		tapCell(emptyCell());
		tapCell(u.m_pos);
		run(200);
		assertEquals(u, e().m_unitSelect);
	}

	// Moves a unit on the engine's board (test setup, not a move of the game).
	void place(c_classUnit u, c_sPoint c) {
		// The board is refreshed after the change; the helpers and taps look units up through the
		// board, not through the unit lists.
		u.m_pos = new c_sPoint().m_sPoint_new3(c);
		e().m_pHEXBOARD.p_RefreshUnit(true);
	}

	c_sPoint freeNeighbour(c_sPoint c) {
		c_sPoint[] n = new c_sPoint[8];
		int k = e().m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(c.m_x, c.m_y, n);
		for (int i = 0; i < k; i++) {
			// A neighbour counts as free when it holds no unit and flag 1 of its m_impassableby is
			// false; returns null when there is no free neighbour.
			if (e().m_pHEXBOARD.p_IsUnit(n[i].m_x, n[i].m_y, -1) == null && !e().m_pHEXBOARD.p_GetTile(n[i].m_x, n[i].m_y).m_impassableby[1]) {
				return n[i];
			}
		}
		return null;
	}

	@Test
	public void splitThenAttackKillsCasualtyAndTakesGround() {
		startSkirmish(true);
		awaitHuman(148);
		c_classUnit infantry = unit(5, 1);
		// The blue infantry starts at 3, so the split below leaves 2 and 1.
		assertEquals(3, infantry.m_strength);
		// a weakened red infantry that stays next to the blue one
		c_classUnit enemy = unit(1, 1);
		enemy.m_strength = 1;
		enemy.m_unitTURN.m_stay = true;
		c_sPoint enemyCell = freeNeighbour(infantry.m_pos);
		place(enemy, enemyCell);
		// job 15: tapping the selected unit again opens the split; a highlighted neighbour takes one strength, OK commits
		selectUnit(infantry);
		tapCell(infantry.m_pos);
		run(200);
		assertEquals(153, e().p_GetState());
		c_sPoint part = highlighted();
		tapCell(part);
		// OK at 416,160 confirms the open dialog; the same position confirms the attack below.
		tap(416, 160, -1);
		awaitHuman(161);
		c_classUnit split = e().m_pHEXBOARD.p_IsUnit(part.m_x, part.m_y, 5);
		// Both units are read back from the board at their cells, not from the earlier references.
		infantry = e().m_pHEXBOARD.p_IsUnit(infantry.m_pos.m_x, infantry.m_pos.m_y, 5);
		assertEquals(2, infantry.m_strength);
		assertEquals(1, split.m_strength);
		// Three units means one more than the two that blue started with.
		assertEquals(3, e().m_pPLAYER[5].p_GetUnitNumber());
		// job 16: the blue infantry attacks the red one and confirms; no-luck combat deals one hit, which kills it
		selectUnit(infantry);
		tapCell(enemyCell);
		run(200);
		assertEquals(162, e().p_GetState());
		tap(416, 160, -1);
		// Up to 10 s are allowed for the hit to be recorded; the unit leaves the board only in the
		// casualties phase.
		assertTrue(waitUntil(() -> enemy.m_unitTURN.m_eliminated == 1, 10000));
		assertTrue(infantry.m_unitTURN.m_alreadyattack);
		// job 17: the casualties phase takes the pending hit off the red infantry and removes it from the board
		assertTrue(waitUntil(() -> e().m_phaseGame >= 5, 20000));
		assertEquals(0, enemy.m_strength);
		// Red is left with one unit.
		assertEquals(1, e().m_pPLAYER[1].p_GetUnitNumber());
		assertNull(e().m_pHEXBOARD.p_IsUnit(enemyCell.m_x, enemyCell.m_y, -1));
		// job 18: the vacated hex is offered to the winner, and a tap on it advances the unit
		awaitHuman(178);
		// run(300) gives the advance highlight time to appear before it is checked.
		run(300);
		assertTrue(e().m_pHEXBOARD.p_IsHighlight(enemyCell.m_x, enemyCell.m_y));
		tapCell(enemyCell);
		run(2000);
		assertEquals(enemyCell.m_x, infantry.m_pos.m_x);
		assertEquals(enemyCell.m_y, infantry.m_pos.m_y);
	}

	// An empty hideable cell with no unit next to it.
	c_sPoint hideableCell() {
		c_classHexBoard b = e().m_pHEXBOARD;
		for (int y = 0; y < b.p_GetHeight(); y++) {
			for (int x = 0; x < b.p_GetWidth(); x++) {
				c_sPoint c = new c_sPoint().m_sPoint_new2(x, y);
				// The cell also needs one free, passable neighbour; the loop below then requires
				// that no neighbour holds a unit.
				if (b.p_GetTile(x, y).m_canhide && b.p_IsUnit(x, y, -1) == null && freeNeighbour(c) != null) {
					c_sPoint[] n = new c_sPoint[8];
					int k = b.m_pUTILITY.p_GetCellNeighbor(x, y, n);
					boolean alone = true;
					for (int i = 0; i < k; i++) {
						alone &= b.p_IsUnit(n[i].m_x, n[i].m_y, -1) == null;
					}
					if (alone) {
						return c;
					}
				}
			}
		}
		return null;
	}

	// Job 20 for a player holding flags (type-6 units) all over the board: the cells beside them fill
	// the placement list up to its last entries, which stay for the two end marks.
	@Test
	public void placementCellsBesideManyFlagsStayInTheList() {
		startSkirmish(false);
		awaitHuman(148);
		// Flags are placed on every second row and column wherever the cell is empty, which
		// spreads them over the whole board.
		for (int y = 0; y < e().m_pHEXBOARD.p_GetHeight(); y += 2) {
			for (int x = 0; x < e().m_pHEXBOARD.p_GetWidth(); x += 2) {
				if (e().m_pHEXBOARD.p_IsUnit(x, y, -1) == null) {
					e().m_pPLAYER[5].p_AddUnit(6, x, y, 1);
				}
			}
		}
		e().m_pHEXBOARD.p_RefreshUnit(true);
		e().m_pPLAYER[5].p_SetProduction(40);
		// 98 is the count p_GenReinforcement returns here, with the list's last entries left for
		// the two end marks.
		assertEquals(98, e().m_pHEXBOARD.m_pGENREINFORCEMENT.p_GenReinforcement(5, 1));
	}

	@Test
	public void twoTurnsOfMovesReinforcementsAndHidingAgainstTheCpu() {
		startSkirmish(false);
		awaitHuman(148);
		// job 13: turn 1, the initiative was rolled before the movement phase
		assertEquals(1, e().m_numberTurn);
		assertTrue(e().m_bInitiativeRoll);
		// job 14: tap the infantry, then a highlighted hex: it walks there and has used its move
		c_classUnit infantry = unit(5, 1);
		selectUnit(infantry);
		c_sPoint dest = highlighted();
		tapCell(dest);
		assertTrue(waitUntil(() -> infantry.m_pos.m_x == dest.m_x && infantry.m_pos.m_y == dest.m_y, 5000));
		assertTrue(infantry.m_unitTURN.m_alreadymove);
		// job 21: P passes the rest of the movement phase
		run(1000);
		// P is sent only if the human still holds the movement phase (2); otherwise the engine has
		// already moved on.
		if (e().m_phaseGame == 2 && e().m_currPLAYERActive.m_type == 0) {
			key(android.view.KeyEvent.KEYCODE_P);
		}
		// job 20: the initial army: infantry button, then a highlighted hex, each placement costs production
		awaitHuman(188);
		int production = e().m_pPLAYER[5].p_GetProduction();
		int units = e().m_pPLAYER[5].p_GetUnitNumber();
		// Icon (2, 15) is the infantry button, and its stored position is where the test taps.
		c_sIcon button = e().m_pRENDER.m_pINTERFACE.p_GetIcon(2, 15);
		tap(button.m_pos.m_x, button.m_pos.m_y, -1);
		run(200);
		assertEquals(189, e().p_GetState());
		c_sPoint placed = highlighted();
		tapCell(placed);
		run(500);
		c_classUnit recruit = e().m_pHEXBOARD.p_IsUnit(placed.m_x, placed.m_y, 5);
		assertNotNull(recruit);
		assertEquals(1, recruit.m_type);
		assertEquals(units + 1, e().m_pPLAYER[5].p_GetUnitNumber());
		// Production drops by exactly the recruit's reinforcement cost.
		assertEquals(production - recruit.m_reinforcementcost, e().m_pPLAYER[5].p_GetProduction());
		key(android.view.KeyEvent.KEYCODE_P);
		// job 27: the CPU placed its own initial army
		awaitHuman(148);
		// Red now has more than the two units it started with.
		assertTrue(e().m_pPLAYER[1].p_GetUnitNumber() > 2);
		// job 13: the next turn begins with a new initiative roll
		assertEquals(2, e().m_numberTurn);
		// job 21: N cycles the selection through the units that can still move
		java.util.Set<c_classUnit> selected = new java.util.HashSet<>();
		// Both blue units can move in turn 2, so three presses of N wrap around, and the set ends
		// up holding exactly those two.
		for (int i = 0; i < 3; i++) {
			key(android.view.KeyEvent.KEYCODE_N);
			run(300);
			selected.add(e().m_unitSelect);
		}
		assertTrue(selected.contains(infantry));
		assertTrue(selected.contains(recruit));
		assertEquals(2, selected.size());
		// job 19: a recruit standing in a wood, unmoved, hides from the NCA bar
		place(recruit, hideableCell());
		key(android.view.KeyEvent.KEYCODE_P);
		awaitHuman(182);
		tap(480, 502, -1);
		run(500);
		assertTrue(recruit.m_isHidden);
	}

	// Job 14 with the confirm dialog, which the saved CONFIRM MOVE setting turns on (no preset does): a tap on a
	// highlighted hex asks first, Cancel keeps the unit in place, OK moves it. Job 15's join: tapping a selected
	// one-strength infantry again offers the weakened infantry beside it, and OK merges the two into one unit.
	@Test
	public void moveWithConfirmDialogAndJoin() {
		// The preference file and key are the ones LoadState reads, so the game loads CONFIRM
		// MOVE=1 when it starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("gamestate", 0).edit().putString("state", "RETALIATIONEM][CONFIRM MOVE=1][END").commit();
		startSkirmish(false);
		awaitHuman(148);
		assertTrue(e().m_generalOption.m_bConfirmMove);
		// a weakened infantry and a one-strength one (test setup on the engine's board)
		c_classUnit infantry = unit(5, 1);
		infantry.m_strength = 2;
		c_sPoint cell = freeNeighbour(infantry.m_pos);
		c_classUnit recruit = e().m_pPLAYER[5].p_AddUnit(1, cell.m_x, cell.m_y, 1);
		// The added recruit gets its full move range, so it can still act this turn.
		recruit.m_unitTURN.m_moveremaining = recruit.m_moverange;
		e().m_pHEXBOARD.p_RefreshUnit(true);
		c_sPoint from = new c_sPoint().m_sPoint_new3(infantry.m_pos);
		selectUnit(infantry);
		c_sPoint dest = highlighted();
		tapCell(dest);
		run(200);
		// State 149 is the confirm dialog; Cancel at 544,160 returns to 148 and leaves the unit
		// where it was.
		assertEquals(149, e().p_GetState());
		tap(544, 160, -1);
		run(300);
		assertEquals(148, e().p_GetState());
		assertTrue(infantry.m_pos.m_x == from.m_x && infantry.m_pos.m_y == from.m_y);
		tapCell(dest);
		run(200);
		assertEquals(149, e().p_GetState());
		tap(416, 160, -1);
		assertTrue(waitUntil(() -> infantry.m_pos.m_x == dest.m_x && infantry.m_pos.m_y == dest.m_y, 5000));
		assertTrue(infantry.m_unitTURN.m_alreadymove);
		awaitHuman(148);
		// The recruit is put beside the moved infantry, so the join can offer dest.
		place(recruit, freeNeighbour(dest));
		int units = e().m_pPLAYER[5].p_GetUnitNumber();
		selectUnit(recruit);
		tapCell(recruit.m_pos);
		run(200);
		assertEquals(153, e().p_GetState());
		assertTrue(e().m_pHEXBOARD.p_IsHighlight(dest.m_x, dest.m_y));
		// The recruit's cell is kept so the test can check it is empty after the merge.
		c_sPoint joined = recruit.m_pos;
		tapCell(dest);
		tap(416, 160, -1);
		run(500);
		assertNull(e().m_pHEXBOARD.p_IsUnit(joined.m_x, joined.m_y, -1));
		// 2 + 1 makes one unit of strength 3, which leaves the player one unit fewer.
		assertEquals(3, e().m_pHEXBOARD.p_IsUnit(dest.m_x, dest.m_y, 5).m_strength);
		assertEquals(units - 1, e().m_pPLAYER[5].p_GetUnitNumber());
	}
}
