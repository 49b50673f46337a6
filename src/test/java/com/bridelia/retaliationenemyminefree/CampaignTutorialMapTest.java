/*
 * Plays whole games through the real Activity, using GameTestBase's simulated time, taps at screen
 * coordinates and key events. It then checks engine fields and the saved state. awaitHuman paces
 * every move by waiting until the human may act, and playToTakeTheRedHeadquarters is a simple
 * greedy player built on it. Other tests call campaign, rules and tutorial objects directly once
 * the game has started.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

// From the started game: a battle and a training mission are played to a win that unlocks the next one and is saved,
// the eight tutorials run their scripts to the victory screen, and the map is panned, zoomed and inspected by keys,
// zoomed by a two-finger pinch and the zoom buttons, and shows the terrain card.
public class CampaignTutorialMapTest extends GameTestBase {
	c_classEngine e() {
		return bb_game.g_cENGINE;
	}

	/**
	 * Hex distance with odd rows shifted right. Each cell is turned into axial q = x - (y -
	 * y%2)/2, and the distance is (|dq| + |dy| + |dq + dy|) / 2. Example: (0,0) to (1,1) gives q 0
	 * and 1, dq -1 and dy -1, so (1 + 1 + 2) / 2 = 2. (0,0) to (0,1) gives (0 + 1 + 1) / 2 = 1.
	 */
	static int distance(c_sPoint a, int x, int y) {
		int q1 = a.m_x - (a.m_y - (a.m_y & 1)) / 2, q2 = x - (y - (y & 1)) / 2;
		return (Math.abs(q1 - q2) + Math.abs(a.m_y - y) + Math.abs(q1 - q2 + a.m_y - y)) / 2;
	}

	/**
	 * The list keeps the engine's unit order, which other tests rely on through get(0) and
	 * subList(1, 3).
	 */
	List<c_classUnit> units(int player) {
		List<c_classUnit> list = new ArrayList<>();
		for (c_Enumerator u = e().m_pPLAYER[player].p_GetUnits().p_ObjectEnumerator(); u.p_HasNext();) {
			list.add(u.p_NextObject());
		}
		return list;
	}

	// Waits for the human's turn to act (window and camera settled) or the end of the game; closes the start card.
	boolean awaitHuman() {
		// The session states that count as the human being asked for input.
		List<Integer> input = Arrays.asList(148, 161, 178, 182, 188, 189);
		// Up to 1200 checks of 50 ms each, 60 s of simulated time. settled counts ready checks in
		// a row.
		for (int t = 0, settled = 0; t < 1200; t++) {
			run(50);
			// The start card is tapped away only after the render timer passes 3000 ms.
			if (state() == 139 && e().m_pRENDER.p_GetTimerMill() > 3000) {
				tap(480, 270, -1);
			}
			// && binds tighter than ||. So the game being over counts as ready on its own;
			// otherwise a type 0 player must be active in an input state, with no phase window, no
			// zoom animation and no queued commands.
			boolean ready = state() >= 214 || input.contains(state()) && e().m_currPLAYERActive != null && e().m_currPLAYERActive.m_type == 0
				&& !e().m_generalOption.m_bShowPhase && !e().m_pRENDER.m_bAnimationZoom && e().m_listCommand.p_IsEmpty();
			settled = ready ? settled + 1 : 0;
			// Ten ready checks in a row, 500 ms, so a passing moment between animations is not
			// taken as settled.
			if (settled >= 10) {
				return true;
			}
		}
		return false;
	}

	// Plays blue: in the movement phase the unit nearest the red headquarters moves to the highlighted cell nearest it
	// (the headquarters' own cell takes it); every other phase is passed with the End-turn icon. Returns on the win.
	void playToTakeTheRedHeadquarters() {
		// At most 40 actions. The loop also stops when awaitHuman times out or the game has ended.
		for (int action = 0; action < 40 && awaitHuman() && state() < 214; action++) {
			// get() throws if red has no type 6 unit left.
			c_classUnit hq = units(1).stream().filter(u -> u.m_type == 6).findFirst().get();
			boolean moved = false;
			List<c_classUnit> blue = units(5);
			// Nearest to the headquarters first, by hex distance.
			blue.sort((a, b) -> distance(a.m_pos, hq.m_pos.m_x, hq.m_pos.m_y) - distance(b.m_pos, hq.m_pos.m_x, hq.m_pos.m_y));
			for (c_classUnit u : blue) {
				// Only state 148 moves a unit. The blue headquarters and units that can't move are
				// skipped, and at most one unit moves per action.
				if (moved || state() != 148 || u.m_type == 6 || !u.p_CanMove()) {
					continue;
				}
				if (e().m_unitSelect != u) {
					tapCell(u.m_pos.m_x, u.m_pos.m_y);
				}
				// best starts at the unit's own distance, so only highlighted cells strictly
				// closer are taken; bx stays -1 when there is none.
				int best = distance(u.m_pos, hq.m_pos.m_x, hq.m_pos.m_y), bx = -1, by = -1;
				for (int y = 0; y < e().m_pHEXBOARD.m_dim.m_y; y++) {
					for (int x = 0; x < e().m_pHEXBOARD.m_dim.m_x; x++) {
						c_classUnit there = e().m_pHEXBOARD.p_IsUnit(x, y, -1);
						// A cell qualifies when it is highlighted and is either empty or holds the
						// red headquarters.
						if (e().m_pHEXBOARD.p_GetRenderTile(x, y).m_highlight && (there == null || there == hq) && distance(hq.m_pos, x, y) < best) {
							best = distance(hq.m_pos, x, y);
							bx = x;
							by = y;
						}
					}
				}
				if (bx >= 0) {
					tapCell(bx, by);
					moved = true;
				}
			}
			// With no unit moved, the End-turn icon at (864, 42) is tapped.
			if (!moved) {
				tap(864, 42, -1);
			}
		}
		assertTrue("state " + state(), state() >= 214 && state() <= 217);
		// Player 5, blue, is the winner.
		assertEquals(5, e().m_pMASTER.p_GetVictory());
	}

	@Test
	public void battleAndTrainingMissionAreWonUnlockTheNextAndSaveTheScore() {
		startToMainMenu();
		tap(544, 144, 85);
		tap(544, 206, 87);
		tap(288, 128, -1);
		assertTrue(waitUntil(() -> state() >= 135, 3000));
		assertEquals("maps/base/battle01.txt", e().m_filenameScenario);
		playToTakeTheRedHeadquarters();
		int turns = e().m_numberTurn;
		// Waits 1.2 s before the tap on the victory screen.
		run(1200);
		tap(480, 270, 12);
		assertTrue(e().m_pBATTLE.p_Get7(0).m_bComplete);
		assertTrue(e().m_pBATTLE.p_Get7(1).m_bActivate);
		// The saved state must hold the battle record, with the turn count just played in the
		// first entry.
		assertTrue(bb_app.g_LoadState(), bb_app.g_LoadState().contains("][BATTLE DATA=0,1,1," + turns + "|1,1,0,0|2,0,0,0|"));

		tap(544, 144, 85);
		tap(544, 78, 86);
		tap(288, 128, -1);
		assertTrue(waitUntil(() -> state() >= 135, 3000));
		assertEquals("maps/base/movement02.txt", e().m_filenameScenario);
		// The same greedy play wins the training mission.
		playToTakeTheRedHeadquarters();
		turns = e().m_numberTurn;
		run(1200);
		tap(480, 270, 86);
		assertTrue(bb_app.g_LoadState(), bb_app.g_LoadState().contains("][MISSION DATA=0,1,1," + turns + "|1,1,0,0|2,0,0,0|"));
		// the unlocked second mission starts from its slot
		tap(416, 128, -1);
		assertTrue(waitUntil(() -> state() >= 135, 3000));
		assertEquals("maps/base/combat02.txt", e().m_filenameScenario);
	}

	void hold(int keyCode, long ms) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		run(ms);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		run(100);
	}

	@Test
	public void eightTutorialsShowTheirTipWaitForATapAndEndInVictory() {
		startToMainMenu();
		tap(544, 384, 40);
		// Screen positions of the four tutorial slots on a list page, picked by tutorial % 10.
		int[][] boxes = {{384, 142}, {704, 206}, {384, 334}, {704, 398}};
		for (int tutorial : new int[] {0, 1, 2, 3, 10, 11, 12, 13}) {
			// Tutorials 0 to 3 are on list 41 and 10 to 13 on list 42.
			int list = tutorial < 10 ? 41 : 42;
			// Goes back to the tutorial menu (40) and opens the other list only when the list
			// shown is the wrong one.
			if (state() != list) {
				tap(256, 42, 40);
				tap(576, tutorial < 10 ? 206 : 398, list);
			}
			tap(boxes[tutorial % 10][0], boxes[tutorial % 10][1], -1);
			assertTrue("state " + state(), waitUntil(() -> state() == 196, 15000));
			c_classTutorial script = e().m_pTUTORIAL;
			assertEquals(tutorial, script.p_getTutorialSelected());
			assertTrue(script.p_isTutorialTips());
			// Example: tutorial 11 expects "rules00" + 2 + ".png", that is "rules002.png".
			assertEquals((tutorial < 10 ? "qs00" : "rules00") + (tutorial % 10 + 1) + ".png", script.p_getTutorialFile());
			// A full second later the state is still 196, so the tip waits for the tap.
			run(1000);
			assertEquals(196, state());
			tap(480, 270, -1);
			assertTrue("state " + state(), waitUntil(() -> state() >= 214, 5000));
			assertEquals(1, e().m_victoryStatus);
			run(1000);
			// The tap after the victory screen returns to the same list.
			tap(480, 270, list);
		}
	}

	@Test
	public void mapIsPannedZoomedFittedCentredAndInspectedByKeys() {
		startToMainMenu();
		tap(544, 144, 85);
		tap(544, 78, 86);
		tap(288, 128, -1);
		assertTrue(awaitHuman());
		c_classRenderEngine r = e().m_pRENDER;
		// The zoom the board was fitted with at the start.
		float fit = r.m_renderZoom;
		int x = r.m_renderOffset.m_x, y = r.m_renderOffset.m_y;
		// Holding the right arrow moves the offset along x only.
		hold(KeyEvent.KEYCODE_DPAD_RIGHT, 300);
		assertTrue(r.m_renderOffset.m_x > x + 20);
		assertEquals(y, r.m_renderOffset.m_y);
		hold(KeyEvent.KEYCODE_W, 300);
		assertTrue(r.m_renderOffset.m_y < y - 20);
		hold(KeyEvent.KEYCODE_PLUS, 300);
		float in = r.m_renderZoom;
		assertTrue(in > fit + 0.1f);
		hold(KeyEvent.KEYCODE_MINUS, 600);
		assertTrue(r.m_renderZoom < in - 0.2f);
		// Z brings the zoom back to the fit value after a 1.2 s animation.
		key(KeyEvent.KEYCODE_Z);
		run(1200);
		assertEquals(fit, r.m_renderZoom, 0.001f);
		// N steps the selection through blue's movable units (not its headquarters), then C centres on the unit
		Set<c_classUnit> selected = new HashSet<>();
		// Three presses over two movable units wrap around, so the set gathers both.
		for (int press = 0; press < 3; press++) {
			key(KeyEvent.KEYCODE_N);
			selected.add(e().m_unitSelect);
		}
		assertEquals(new HashSet<>(units(5).subList(1, 3)), selected);
		c_classUnit next = e().m_unitSelect;
		key(KeyEvent.KEYCODE_C);
		run(1200);
		// The selected cell's screen centre, (108x + 54 for odd rows + offset) × zoom, must be
		// within 2 pixels of the screen centre (480, 270).
		assertEquals(480, (108 * next.m_pos.m_x + 54 * (next.m_pos.m_y % 2) + r.m_renderOffset.m_x) * r.m_renderZoom, 2);
		assertEquals(270, (96 * next.m_pos.m_y + r.m_renderOffset.m_y) * r.m_renderZoom, 2);
		// the map help overlay cycles through its four pages and off
		for (int page : new int[] {1, 2, 3, 4, 0}) {
			key(KeyEvent.KEYCODE_M);
			assertEquals(page, e().m_generalOption.m_showMapHelp);
		}
	}

	// A touch event of the fingers down (pointer 0 at x0, pointer 1 at x1, both at y 270) on the game view, then ms.
	void fingers(int action, int x0, int x1, long ms) {
		// ACTION_DOWN and ACTION_UP carry one pointer; every other action carries both.
		int n = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = i == 0 ? x0 : x1;
			coords[i].y = 270;
		}
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		run(ms);
	}

	@Test
	public void mapIsZoomedByPinchAndButtonsAndShowsTheTerrainCard() {
		startToMainMenu();
		tap(544, 144, 85);
		tap(544, 78, 86);
		tap(288, 128, -1);
		assertTrue(awaitHuman());
		c_classRenderEngine r = e().m_pRENDER;
		float fit = r.m_renderZoom;
		c_classUnit selected = e().m_unitSelect;
		// two fingers land together and spread from 200 to 400 pixels apart: the zoom grows by 40% of the growth of the
		// squared spread (1 + 0.4 * 3), and no tap reaches the board
		int pointer1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		run(200);
		fingers(MotionEvent.ACTION_DOWN, 380, 580, 0);
		fingers(MotionEvent.ACTION_POINTER_DOWN | pointer1, 380, 580, 50);
		// The fingers stay centred on x 480 while the spread grows 250, 300, 350 and 400, 50 ms
		// apart.
		for (int spread = 250; spread <= 400; spread += 50) {
			fingers(MotionEvent.ACTION_MOVE, 480 - spread / 2, 480 + spread / 2, 50);
		}
		fingers(MotionEvent.ACTION_POINTER_UP | pointer1, 280, 680, 50);
		fingers(MotionEvent.ACTION_UP, 280, 680, 50);
		run(500);
		float pinched = r.m_renderZoom;
		assertEquals(fit * 2.2f, pinched, 0.001f);
		assertEquals(selected, e().m_unitSelect);
		assertEquals(148, state());
		// the zoom buttons on the right edge step the zoom in and out
		tap(896, 206, -1);
		assertEquals(pinched + 0.05f, r.m_renderZoom, 0.001f);
		// Two taps on the lower button bring the zoom to 0.05 below the pinched value.
		tap(896, 334, -1);
		tap(896, 334, -1);
		assertEquals(pinched - 0.05f, r.m_renderZoom, 0.001f);
		// the terrain card's tab at the bottom edge raises the card; a tap on the raised card lowers it
		c_sOption o = e().m_generalOption;
		tap(480, 530, -1);
		// The timer is positive while the card rises, negative while it lowers, and 0 once it has
		// settled.
		assertTrue(o.m_timerReferalTerrain > 0);
		run(1100);
		tap(480, 300, -1);
		assertTrue(o.m_timerReferalTerrain < 0);
		run(1100);
		assertEquals(0, o.m_timerReferalTerrain);
		assertEquals(148, state());
	}

	// Campaign records: a lost mission records nothing; a won one keeps its lowest turn count and activates the next,
	// the last visible mission none beyond it; winning mission 15 (index 14) enables the battles once.
	@Test
	public void campaignRecordsOnlyWinsKeepTheBestScoreAndUnlockBattlesAtMission15() {
		startToMainMenu();
		tap(544, 144, 85);
		tap(544, 78, 86);
		tap(288, 128, -1);
		// Waits up to 20 s for state 140 or later before forcing the loss.
		assertTrue(waitUntil(() -> state() >= 140, 20000));
		// F5 takes the human's headquarters, so red wins.
		key(KeyEvent.KEYCODE_F5);
		assertTrue("state " + state(), waitUntil(() -> state() >= 214, 3000));
		assertEquals(1, e().m_pMASTER.p_GetVictory());
		run(1200);
		tap(480, 270, 86);
		// The first mission's record is unchanged, because a loss records nothing.
		assertTrue(bb_app.g_LoadState(), bb_app.g_LoadState().contains("][MISSION DATA=0,1,0,0|1,0,0,0|"));

		c_classCampaignMissionTemplate missions = e().m_pMISSION;
		// p_Set6 picks the mission index, and p_Complete2 records a win with the turn count given.
		missions.p_Set6(2);
		for (int turns : new int[] {9, 12, 5}) {
			missions.p_Complete2(turns);
		}
		// Of 9, 12 and 5 turns, the lowest, 5, is kept.
		assertEquals(5, missions.p_Get7(2).m_score);
		assertTrue(missions.p_Get7(2).m_bComplete && missions.p_Get7(3).m_bActivate && !missions.p_Get7(4).m_bActivate);
		missions.p_Set6(35);
		missions.p_Complete2(4);
		assertTrue(missions.p_Get7(35).m_bActivate && !missions.p_Get7(36).m_bActivate);

		c_classCampaignMissionManager unlock = e().m_pMISSIONMANAGER;
		missions.p_Set6(13);
		// p_UnlockMission returns true at index 13, false on the call that enables the battles at
		// index 14, and true again after that.
		assertTrue(unlock.p_UnlockMission());
		assertTrue(!e().m_pBATTLE.p_GetEnabled());
		missions.p_Set6(14);
		assertTrue(!unlock.p_UnlockMission());
		assertTrue(e().m_pBATTLE.p_GetEnabled() && unlock.m_bBattleUnlocked);
		assertTrue(unlock.p_UnlockMission());
	}

	// Mission goals: a headquarters is taken by moving onto it (a "ghost" no one attacks) unless the goal is
	// decapitation; in map mode a board with only headquarters left is a draw, outside it the game goes on.
	@Test
	public void headquartersAreTakenNotAttackedAndLoneHeadquartersDrawInMapMode() {
		startToMainMenu();
		tap(544, 144, 85);
		tap(544, 78, 86);
		tap(288, 128, -1);
		assertTrue(waitUntil(() -> state() >= 139, 20000));
		// Red's first unit is its headquarters.
		c_classUnit redHq = units(1).get(0);
		assertTrue(redHq.m_type == 6 && redHq.m_ghost);
		assertTrue(!e().m_pHEXBOARD.m_pGENATTACK.p_CanAttack(units(5).get(1)));
		// With rule 15 at 4, a newly added headquarters is not a ghost. The rule goes back to 0
		// before the draw check.
		e().m_pRULESET.p_Set2(15, 4);
		assertTrue(!e().m_pPLAYER[1].p_AddUnit(6, 0, 0, 1).m_ghost);
		e().m_pRULESET.p_Set2(15, 0);
		// Removing red's second unit and blue's two movable units leaves only the headquarters on
		// the board.
		e().m_pPLAYER[1].p_RemoveUnit(units(1).get(1));
		for (c_classUnit u : units(5).subList(1, 3)) {
			e().m_pPLAYER[5].p_RemoveUnit(u);
		}
		assertEquals(-1, e().m_pMASTER.p_IsVictory(false));
		// 16 is the draw result, the same value forcedDrawIsADraw expects as the winner.
		assertEquals(16, e().m_pMASTER.p_IsVictory(true));
	}

	// Tutorial scripts: comments and short lines are dropped, a bare WCLK waits for any tap, a one-second wait goes
	// before each tip and each highlight clear, and after the last line comes the end marker; the directives decode.
	@Test
	public void tutorialScriptLoadsAndItsDirectivesDecode() {
		startToMainMenu();
		c_classTutorial script = e().m_pTUTORIAL;
		script.p_Load2("tutorials/qs001.txt");
		List<String> lines = new ArrayList<>();
		// p_GetString returns " " once the script is used up, and keeps returning it.
		for (String line = script.p_GetString(); !line.equals(" "); line = script.p_GetString()) {
			lines.add(line);
		}
		assertEquals(Arrays.asList("WSEC 1", "SHWT qs001.png c", "WCLK -1,-1", "WSEC 1", "HIGH clr", "VICTORY"), lines);
		assertEquals(" ", script.p_GetString());
		c_classWarLog log = e().m_pWARLOG;
		c_sCommand tip = log.p_Decode("SHWT qs001.png ne");
		assertEquals(51, tip.m_command);
		assertEquals("qs001.png", tip.m_filename);
		// The "ne" suffix decodes to value 2.
		assertEquals(2, tip.m_value[0]);
		c_sCommand click = log.p_Decode("WCLK 3,2");
		assertTrue(click.m_command == 62 && click.m_source.m_x == 3 && click.m_source.m_y == 2);
		assertEquals(-1, log.p_Decode("WCLK -1,-1").m_source.m_x);
		assertEquals(2, log.p_Decode("WSEC 2").m_value[0]);
		assertEquals(1001, log.p_Decode("WBUT hide").m_value[0]);
		assertEquals(103, log.p_Decode("VICTORY").m_command);
		assertEquals(148, log.p_Decode("SETGAMESTATE 148").m_value[0]);
	}
}
