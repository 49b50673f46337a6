/*
 * Works out which special actions a unit may take: p_GetNCA builds a flag value, and hiding,
 * tested by p_canHide, is its only check.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineNCA {
	public final c_classEngineNCA m_classEngineNCA_new() {
		return this;
	}

	/**
	 * Hiding needs a non-ghost, hide-capable unit that is not already hidden and has no special
	 * action this turn, standing on a hide tile, with no unfriendly unit of another player next to
	 * it, and that has not moved, attacked or been attacked this turn.
	 */
	public final boolean p_canHide(c_classUnit t_pUnit) {
		boolean t_canHide = false;
		if (!t_pUnit.m_ghost && t_pUnit.m_canhide && !t_pUnit.m_unitTURN.m_hasNCA &&
				bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(t_pUnit.m_pos.m_x, t_pUnit.m_pos.m_y).m_canhide && !t_pUnit.m_isHidden) {
			c_sPoint[] t_pCells = new c_sPoint[8];
			c_classTile t_pTILE = bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(t_pUnit.m_pos.m_x, t_pUnit.m_pos.m_y);
			if (t_pTILE == null || !t_pTILE.m_canhide) {
				return false;
			}
			for (int t_t = 0; t_t < 8; t_t++) {
				t_pCells[t_t] = new c_sPoint().m_sPoint_new();
			}
			// a hostile unit next to this one prevents hiding
			int t_neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_pUnit.m_pos.m_x, t_pUnit.m_pos.m_y, t_pCells);
			for (int t_t2 = 0; t_t2 < t_neighbor; t_t2++) {
				c_classUnit t_pTarget = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pCells[t_t2].m_x, t_pCells[t_t2].m_y, -1);
				if (t_pTarget != null && t_pTarget.m_player != t_pUnit.m_player &&
						!bb_game.g_cENGINE.m_pPLAYER[t_pUnit.m_player].p_IsFriend3(t_pTarget.m_player)) {
					return false;
				}
			}
			if (t_pUnit.m_unitTURN.m_alreadymove || t_pUnit.m_unitTURN.m_alreadyattack ||
					t_pUnit.m_unitTURN.m_attackedby.p_Count() > 0) {
				t_canHide = false;
			} else {
				t_canHide = true;
			}
			return t_canHide;
		}
		return false;
	}

	public final int p_GetNCA(c_classUnit t_pUnit) {
		int t_flags = 0;
		if (p_canHide(t_pUnit)) {
			// Value 2 marks that the unit can hide; otherwise the result stays 0.
			t_flags += 2;
		}
		return t_flags;
	}
}
