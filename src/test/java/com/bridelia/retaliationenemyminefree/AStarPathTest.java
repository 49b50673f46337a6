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

	private c_classHexBoard wallBoard(int gapY) {
		bb_game.g_cENGINE = new c_classEngine();
		board = new c_classHexBoard().m_classHexBoard_new(5, 5);
		bb_game.g_cENGINE.m_pHEXBOARD = board;
		c_classTerrain open = new c_classTerrain().m_classTerrain_new(0);
		open.m_visibleunderfogofwar = true;
		c_classTerrain wall = new c_classTerrain().m_classTerrain_new(1);
		wall.m_visibleunderfogofwar = true;
		wall.m_impassableby[0] = true;
		for (int y = 0; y < 5; y++) {
			for (int x = 0; x < 5; x++) {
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
			assertEquals(1, board.m_pUTILITY.p_GetCellDistance(prev, p[i]));
			assertFalse(p[i].m_x == 2 && p[i].m_y != 4);
			throughGap |= p[i].m_x == 2 && p[i].m_y == 4;
			prev = p[i];
		}
		assertTrue(throughGap);
		assertEquals(4, prev.m_x);
		assertEquals(0, prev.m_y);
		assertEquals(-1, p[steps].m_x);
	}

	@Test
	public void closedWallGivesNoPath() {
		wallBoard(-1);
		assertEquals(-1, path(0, 0, 4, 0));
	}
}
