/*
 * Checks the A* search on a 5 by 5 hex board that has a wall down column 2. wallBoard installs a
 * fresh engine and board first. path then runs the search for a unit of terrain index 0 and
 * returns the step count, or -1. p_GetPath gives the steps in order, followed by an entry whose x
 * is -1.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The A* search keeps its open and closed sets in the game's tile lists (add, remove of the
// chosen tile while the open list is scanned, contains).
@RunWith(RobolectricTestRunner.class)
public class AStarPathTest {
	private c_classHexBoard board;

	/**
	 * gapY is the one row of column 2 left open; -1 leaves no gap at all.
	 */
	private c_classHexBoard wallBoard(int gapY) {
		bb_game.g_cENGINE = new c_classEngine();
		board = new c_classHexBoard().m_classHexBoard_new(5, 5);
		bb_game.g_cENGINE.m_pHEXBOARD = board;
		c_classTerrain open = new c_classTerrain().m_classTerrain_new(0);
		open.m_visibleunderfogofwar = true;
		c_classTerrain wall = new c_classTerrain().m_classTerrain_new(1);
		wall.m_visibleunderfogofwar = true;
		// The wall blocks index 0, the same index that path passes to p_Path.
		wall.m_impassableby[0] = true;
		for (int y = 0; y < 5; y++) {
			for (int x = 0; x < 5; x++) {
				// All cells share two terrain objects, one open and one wall.
				c_classTerrain t = (x == 2 && y != gapY) ? wall : open;
				board.p_InsertTile(x, y, new c_classTile().m_classTile_new(t, t.m_type));
			}
		}
		return board;
	}

	private int path(int x0, int y0, int x1, int y1) {
		return board.m_pASTAR.p_Path(new c_sPoint().m_sPoint_new2(x0, y0), new c_sPoint().m_sPoint_new2(x1, y1),
				new c_classUnit(), 0, true);
	}

	@Test
	public void pathGoesThroughTheOnlyGapInAWall() {
		wallBoard(4);
		int steps = path(0, 0, 4, 0);
		assertTrue(steps > 0);
		c_sPoint[] p = board.m_pASTAR.p_GetPath();
		c_sPoint prev = new c_sPoint().m_sPoint_new2(0, 0);
		boolean throughGap = false;
		for (int i = 0; i < steps; i++) {
			// Each step must be one cell from the one before, so the path has no jumps.
			assertEquals(1, board.m_pUTILITY.p_GetCellDistance(prev, p[i]));
			// No step may land on a wall cell; row 4 is the only open cell in column 2.
			assertFalse(p[i].m_x == 2 && p[i].m_y != 4);
			throughGap |= p[i].m_x == 2 && p[i].m_y == 4;
			prev = p[i];
		}
		assertTrue(throughGap);
		assertEquals(4, prev.m_x);
		assertEquals(0, prev.m_y);
		// The entry just after the last step is the terminator, with x -1.
		assertEquals(-1, p[steps].m_x);
	}

	// A mountain ridge on the edges between columns 2 and 3, open at row 0 only: each step is judged
	// at the edge it crosses, so the path goes over the ridge at the opening.
	@Test
	public void pathCrossesAMountainRidgeOnlyWhereItIsOpen() {
		wallBoard(-1);
		c_classTerrain open = new c_classTerrain().m_classTerrain_new(0);
		open.m_visibleunderfogofwar = true;
		c_sPoint[] n = new c_sPoint[8];
		for (int y = 0; y < 5; y++) {
			// Column 2 is reopened, so the mountain edges are the only barrier left.
			board.p_InsertTile(2, y, new c_classTile().m_classTile_new(open, 0));
			c_sPoint cell = new c_sPoint().m_sPoint_new2(3, y);
			// Neighbours of (3, y) are walked from last to first, and the y > 0 condition skips
			// row 0 entirely, which leaves the ridge open there.
			for (int i = board.m_pUTILITY.p_GetCellNeighbor(3, y, n) - 1; i >= 0 && y > 0; i--) {
				if (n[i].m_x == 2) {
					// Only the edges of (3, y) that face a column 2 neighbour are marked as
					// mountain.
					board.p_GetTile(3, y).m_sidemountain[board.m_pUTILITY.p_GetCellDirection(cell, n[i], -1)] = true;
				}
			}
		}
		int steps = path(0, 4, 4, 4);
		c_sPoint[] p = board.m_pASTAR.p_GetPath();
		for (int i = 1; i < steps; i++) {
			// A step from column 2 into column 3 crosses the ridge, so it must happen at row 0.
			if (p[i - 1].m_x == 2 && p[i].m_x == 3) {
				assertEquals(0, p[i].m_y);
			}
		}
		// The last step ends on row 4, the target's row.
		assertEquals(4, p[steps - 1].m_y);
	}

	@Test
	public void closedWallGivesNoPath() {
		wallBoard(-1);
		// With no gap the target can't be reached, so the search returns -1.
		assertEquals(-1, path(0, 0, 4, 0));
	}
}
