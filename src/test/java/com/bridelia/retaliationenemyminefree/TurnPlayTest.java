package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// A skirmish against the CPU played from the main menu with taps on the board and the game's keys.
// The shipped small maps start each army on open ground, six or more hexes from the enemy, so where a
// job needs a unit next to an enemy or on hideable ground the test moves that unit there on the
// engine's board first.
public class TurnPlayTest extends GameTestBase {
	c_classEngine e() {
		return bb_game.g_cENGINE;
	}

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
		for (long t = 0; t < 60000; t += 50) {
			c_classEngine e = e();
			if (e.p_GetState() == s && e.m_currPLAYERActive != null && e.m_currPLAYERActive.m_type == 0 && e.m_listCommand.p_IsEmpty()) {
				if (!e.m_generalOption.m_bShowPhase) {
					return;
				}
				if (bb_app.g_Millisecs() - e.m_generalOption.m_timerPhaseWindow > 1600) {
					tap(480, 300, -1);
				}
			}
			run(50);
		}
		throw new AssertionError("no human input in state " + s + ", state " + e().p_GetState() + " phase " + e().m_phaseGame);
	}

	// A tap on the centre of board cell (x, y), read through the current camera.
	void tapCell(c_sPoint c) {
		c_classRenderEngine r = e().m_pRENDER;
		tap((int) ((108 * c.m_x + 54 * (c.m_y % 2) + r.m_renderOffset.m_x) * r.m_renderZoom), (int) ((96 * c.m_y + r.m_renderOffset.m_y) * r.m_renderZoom), -1);
	}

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
		tapCell(emptyCell());
		tapCell(u.m_pos);
		run(200);
		assertEquals(u, e().m_unitSelect);
	}

	// Moves a unit on the engine's board (test setup, not a move of the game).
	void place(c_classUnit u, c_sPoint c) {
		u.m_pos = new c_sPoint().m_sPoint_new3(c);
		e().m_pHEXBOARD.p_RefreshUnit(true);
	}

	c_sPoint freeNeighbour(c_sPoint c) {
		c_sPoint[] n = new c_sPoint[8];
		int k = e().m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(c.m_x, c.m_y, n);
		for (int i = 0; i < k; i++) {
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
		tap(416, 160, -1);
		awaitHuman(161);
		c_classUnit split = e().m_pHEXBOARD.p_IsUnit(part.m_x, part.m_y, 5);
		infantry = e().m_pHEXBOARD.p_IsUnit(infantry.m_pos.m_x, infantry.m_pos.m_y, 5);
		assertEquals(2, infantry.m_strength);
		assertEquals(1, split.m_strength);
		assertEquals(3, e().m_pPLAYER[5].p_GetUnitNumber());
		// job 16: the blue infantry attacks the red one and confirms; no-luck combat deals one hit, which kills it
		selectUnit(infantry);
		tapCell(enemyCell);
		run(200);
		assertEquals(162, e().p_GetState());
		tap(416, 160, -1);
		assertTrue(waitUntil(() -> enemy.m_unitTURN.m_eliminated == 1, 10000));
		assertTrue(infantry.m_unitTURN.m_alreadyattack);
		// job 17: the casualties phase takes the pending hit off the red infantry and removes it from the board
		assertTrue(waitUntil(() -> e().m_phaseGame >= 5, 20000));
		assertEquals(0, enemy.m_strength);
		assertEquals(1, e().m_pPLAYER[1].p_GetUnitNumber());
		assertNull(e().m_pHEXBOARD.p_IsUnit(enemyCell.m_x, enemyCell.m_y, -1));
		// job 18: the vacated hex is offered to the winner, and a tap on it advances the unit
		awaitHuman(178);
		run(300);
		assertTrue(e().m_pHEXBOARD.p_IsHighlight(enemyCell.m_x, enemyCell.m_y));
		tapCell(enemyCell);
		run(2000);
		assertEquals(enemyCell.m_x, infantry.m_pos.m_x);
		assertEquals(enemyCell.m_y, infantry.m_pos.m_y);
	}
}
