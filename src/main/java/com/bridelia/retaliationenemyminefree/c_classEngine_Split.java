/*
 * Snapshots a unit split on the hex board and runs the split itself, moving one strength point
 * from a unit to a neighbouring cell. p_Save2 records the origin, the unit there and every
 * same-player unit on the destinations that GENSPLIT generates, so that p_Restore can put them all
 * back. p_Execute8 does the split; p_Execute9 runs it for real and p_Preview runs it while
 * recording clicks into m_commandSplit, which p_Init empties. p_Restore reads GENSPLIT's current
 * list, so no other split generation may run between p_Save2 and p_Restore.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngine_Split {
	c_sPoint m_posSplit = (new c_sPoint()).m_sPoint_new();
	int m_cellSplitNumber = 0;
	c_classUnit m_unitSaveSplit = null;
	/**
	 * Holds at most 20 snapshots, and each occupied destination adds one or two entries.
	 */
	c_classUnit[] m_unitSaveSplitCell = new c_classUnit[20];
	/**
	 * Collects the preview clicks across p_Preview calls until p_Init replaces it.
	 */
	c_sCommand m_commandSplit = (new c_sCommand()).m_sCommand_new();
	
	public final c_classEngine_Split m_classEngine_Split_new() {
		return this;
	}
	/**
	 * Saves the state that p_Restore needs, and afterwards m_cellSplitNumber counts saved cell
	 * snapshots, not destinations.
	 */
	public final int p_Save2(c_sPoint t__pos) {
		m_posSplit = (new c_sPoint()).m_sPoint_new3(t__pos);
		m_cellSplitNumber = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GenSplit2(t__pos, bb_game.g_cENGINE.m_pRULESET.p__If(160, false), bb_game.g_cENGINE.m_pRULESET.p__If(159, false), true);
		c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GetList();
		c_classUnit t_unit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t__pos.m_x, t__pos.m_y, -1);
		m_unitSaveSplit = (new c_classUnit()).m_classUnit_new3(t_unit);
		// Turn and render fields are assigned one by one onto the snapshot, so later changes to
		// the live unit leave the saved values as they were.
		m_unitSaveSplit.m_unitTURN.m_moveremaining = t_unit.m_unitTURN.m_moveremaining;
		m_unitSaveSplit.m_unitTURN.m_bonus_road = t_unit.m_unitTURN.m_bonus_road;
		m_unitSaveSplit.m_unitTURN.m_bonus_railroad = t_unit.m_unitTURN.m_bonus_railroad;
		m_unitSaveSplit.m_unitTURN.m_alreadymove = t_unit.m_unitTURN.m_alreadymove;
		m_unitSaveSplit.m_unitTURN.m_can_attack = t_unit.m_unitTURN.m_can_attack;
		m_unitSaveSplit.m_unitTURN.m_energy_shot = t_unit.m_unitTURN.m_energy_shot;
		m_unitSaveSplit.m_unitRENDER.m_alpha_timer = t_unit.m_unitRENDER.m_alpha_timer;
		int t_indice = 0;
		for (int t_value = 0; t_value < m_cellSplitNumber; t_value = t_value + 1) {
			// Looks up only units matching the saved unit's player, so empty destinations add
			// nothing.
			c_classUnit t_unitTarget = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_listMove[t_value].m_dest.m_x, t_listMove[t_value].m_dest.m_y, m_unitSaveSplit.m_player);
			if (t_unitTarget != null) {
				m_unitSaveSplitCell[t_indice] = (new c_classUnit()).m_classUnit_new3(t_unitTarget);
				m_unitSaveSplitCell[t_indice].m_unitTURN.m_moveremaining = t_unitTarget.m_unitTURN.m_moveremaining;
				m_unitSaveSplitCell[t_indice].m_unitTURN.m_bonus_road = t_unitTarget.m_unitTURN.m_bonus_road;
				m_unitSaveSplitCell[t_indice].m_unitTURN.m_bonus_railroad = t_unitTarget.m_unitTURN.m_bonus_railroad;
				m_unitSaveSplitCell[t_indice].m_unitTURN.m_alreadymove = t_unitTarget.m_unitTURN.m_alreadymove;
				m_unitSaveSplitCell[t_indice].m_unitTURN.m_can_attack = t_unitTarget.m_unitTURN.m_can_attack;
				m_unitSaveSplitCell[t_indice].m_unitTURN.m_energy_shot = t_unitTarget.m_unitTURN.m_energy_shot;
				m_unitSaveSplitCell[t_indice].m_unitRENDER.m_alpha_timer = t_unitTarget.m_unitRENDER.m_alpha_timer;
				t_indice = t_indice + 1;
				// A second unit linked through m_pNext is saved as its own entry, stored by
				// m_classUnit_new3 alone. For example, 3 destinations with one empty, one single
				// unit and one unit with m_pNext give t_indice 3.
				if (t_unitTarget.m_pNext != null) {
					m_unitSaveSplitCell[t_indice] = (new c_classUnit()).m_classUnit_new3(t_unitTarget.m_pNext);
					t_indice = t_indice + 1;
				}
			}
		}
		m_cellSplitNumber = t_indice;
		return 0;
	}
	public final int p_Init() {
		m_commandSplit = (new c_sCommand()).m_sCommand_new();
		return 0;
	}
	public final boolean p_isStart(c_sPoint t__pos) {
		return t__pos.m_x == m_posSplit.m_x && t__pos.m_y == m_posSplit.m_y;
	}
	/**
	 * Undoes a split by first removing the origin unit and everything on the split destinations,
	 * then re-adding the saved units and their turn state.
	 */
	public final int p_Restore() {
		bb_game.g_cENGINE.m_pINPUT.p_ResetTimer();
		// Removes by the saved position and type, since the live origin unit may already be gone
		// after its strength reached 0.
		bb_game.g_cENGINE.m_currPLAYERActive.p_RemoveUnit2(m_unitSaveSplit.m_pos, m_unitSaveSplit.p_GetType());
		c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GetList();
		int t_num = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GetListNumber();
		for (int t_t = 0; t_t < t_num; t_t = t_t + 1) {
			bb_game.g_cENGINE.m_currPLAYERActive.p_RemoveUnit2(t_listMove[t_t].m_dest, -1);
		}
		// The re-created origin unit becomes the engine's selected unit again.
		bb_game.g_cENGINE.m_unitSelect = bb_game.g_cENGINE.m_currPLAYERActive.p_AddUnit(m_unitSaveSplit.p_GetType(), m_unitSaveSplit.m_pos.m_x, m_unitSaveSplit.m_pos.m_y, m_unitSaveSplit.m_strength);
		bb_game.g_cENGINE.m_unitSelect.m_isHidden = m_unitSaveSplit.m_isHidden;
		bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_moveremaining = m_unitSaveSplit.m_unitTURN.m_moveremaining;
		bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_bonus_road = m_unitSaveSplit.m_unitTURN.m_bonus_road;
		bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_bonus_railroad = m_unitSaveSplit.m_unitTURN.m_bonus_railroad;
		bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_alreadymove = m_unitSaveSplit.m_unitTURN.m_alreadymove;
		bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_can_attack = m_unitSaveSplit.m_unitTURN.m_can_attack;
		bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_energy_shot = m_unitSaveSplit.m_unitTURN.m_energy_shot;
		bb_game.g_cENGINE.m_unitSelect.m_unitRENDER.m_alpha_timer = m_unitSaveSplit.m_unitRENDER.m_alpha_timer;
		for (int t_value = 0; t_value < m_cellSplitNumber; t_value = t_value + 1) {
			c_classUnit t_pUnit = bb_game.g_cENGINE.m_currPLAYERActive.p_AddUnit2(m_unitSaveSplitCell[t_value]);
			t_pUnit.m_isHidden = m_unitSaveSplitCell[t_value].m_isHidden;
			t_pUnit.m_unitTURN.m_moveremaining = m_unitSaveSplitCell[t_value].m_unitTURN.m_moveremaining;
			t_pUnit.m_unitTURN.m_bonus_road = m_unitSaveSplitCell[t_value].m_unitTURN.m_bonus_road;
			t_pUnit.m_unitTURN.m_bonus_railroad = m_unitSaveSplitCell[t_value].m_unitTURN.m_bonus_railroad;
			t_pUnit.m_unitTURN.m_alreadymove = m_unitSaveSplitCell[t_value].m_unitTURN.m_alreadymove;
			t_pUnit.m_unitTURN.m_can_attack = m_unitSaveSplitCell[t_value].m_unitTURN.m_can_attack;
			t_pUnit.m_unitTURN.m_energy_shot = m_unitSaveSplitCell[t_value].m_unitTURN.m_energy_shot;
			t_pUnit.m_unitRENDER.m_alpha_timer = m_unitSaveSplitCell[t_value].m_unitRENDER.m_alpha_timer;
		}
		// Refreshes after every unit is back, passing true, unlike the false that p_Execute8
		// passes.
		bb_game.g_cENGINE.m_pHEXBOARD.p_RefreshUnit(true);
		return 0;
	}
	/**
	 * Moves one strength point from t__unitSelect onto t__dest. Nothing happens for a null unit or
	 * one with strength 0, and when the destination unit is already at full strength
	 * t_split_execute stays false, so the source keeps its strength.
	 */
	public final int p_Execute8(c_classUnit t__unitSelect, c_sPoint t__dest, boolean t_bPreview) {
		boolean t_split_execute = false;
		if (t__unitSelect != null && t__unitSelect.m_strength > 0) {
			// The source's move for this turn is used up before the outcome is known, and types 4
			// and 6 also lose their attack.
			t__unitSelect.m_unitTURN.m_moveremaining = 0;
			t__unitSelect.m_unitTURN.m_bonus_road = 0;
			t__unitSelect.m_unitTURN.m_bonus_railroad = 0;
			t__unitSelect.m_unitTURN.m_alreadymove = true;
			t__unitSelect.m_isHidden = false;
			if (t__unitSelect.p_GetType() == 4) {
				t__unitSelect.m_unitTURN.m_can_attack = false;
			}
			if (t__unitSelect.p_GetType() == 6) {
				t__unitSelect.m_unitTURN.m_can_attack = false;
			}
			if (t__unitSelect.p_GetType() == 1) {
				if (!t__unitSelect.m_unitTURN.m_can_attack) {
					t__unitSelect.m_unitTURN.m_can_attack = false;
				}
			}
			if (t__unitSelect.p_GetType() == 3) {
				if (!t__unitSelect.m_unitTURN.m_can_attack) {
					t__unitSelect.m_unitTURN.m_can_attack = false;
				}
			}
			c_classUnit t_unitSplit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t__dest.m_x, t__dest.m_y, t__unitSelect.p_GetPlayer2());
			// An empty cell, or one whose unit has type 6, gets a new strength-1 unit of the
			// source's type that has already moved and takes the source's attack flag.
			if (t_unitSplit == null || t_unitSplit.m_type == 6) {
				t_unitSplit = bb_game.g_cENGINE.m_currPLAYERActive.p_AddUnit(t__unitSelect.p_GetType(), t__dest.m_x, t__dest.m_y, 1);
				t_unitSplit.m_unitTURN.m_moveremaining = 0;
				t_unitSplit.m_unitTURN.m_bonus_road = 0;
				t_unitSplit.m_unitTURN.m_bonus_railroad = 0;
				t_unitSplit.m_unitTURN.m_alreadymove = true;
				t_unitSplit.m_unitTURN.m_can_attack = t__unitSelect.m_unitTURN.m_can_attack;
				if (t_unitSplit.p_GetType() == 4) {
					t_unitSplit.m_unitTURN.m_can_attack = false;
				}
				if (t_unitSplit.p_GetType() == 6) {
					t_unitSplit.m_unitTURN.m_can_attack = false;
				}
				t_split_execute = true;
			} else {
				// A friendly unit below its maximum strength absorbs the point, e.g. strength 2 of
				// max 4 becomes 3.
				if (t_unitSplit.m_strength < t_unitSplit.m_maxstrength) {
					t_unitSplit.m_strength = t_unitSplit.m_strength + 1;
					t_split_execute = true;
					t_unitSplit.m_unitTURN.m_moveremaining = 0;
					t_unitSplit.m_unitTURN.m_bonus_road = 0;
					t_unitSplit.m_unitTURN.m_bonus_railroad = 0;
					t_unitSplit.m_unitTURN.m_alreadymove = true;
					t_unitSplit.m_isHidden = false;
					if (t_unitSplit.p_GetType() == 4) {
						t_unitSplit.m_unitTURN.m_can_attack = false;
					}
					if (t_unitSplit.p_GetType() == 6) {
						t_unitSplit.m_unitTURN.m_can_attack = false;
					}
					if (t_unitSplit.p_GetType() == 1) {
						if (!t_unitSplit.m_unitTURN.m_can_attack) {
							t_unitSplit.m_unitTURN.m_can_attack = false;
						}
					}
				}
			}
			bb_game.g_cENGINE.m_pHEXBOARD.p_RefreshUnit(false);
			if (t_split_execute) {
				// The origin is copied first because the source unit may be removed below, and the
				// command and the direction animation still need it.
				c_sPoint t_start_pos = (new c_sPoint()).m_sPoint_new3(t__unitSelect.m_pos);
				t__unitSelect.m_strength = t__unitSelect.m_strength - 1;
				if (t__unitSelect.m_strength == 0) {
					// When the last point leaves, the source's energy_shot is added to the
					// destination's. For example, 40 plus 60 gives exactly 100, and in no-luck
					// mode the destination then loses one strength and its energy resets to 0.
					t_unitSplit.m_unitTURN.m_energy_shot = t_unitSplit.m_unitTURN.m_energy_shot + t__unitSelect.m_unitTURN.m_energy_shot;
					if (t_unitSplit.m_unitTURN.m_energy_shot == 100 && bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode) {
						t_unitSplit.m_strength = t_unitSplit.m_strength - 1;
						t_unitSplit.m_unitTURN.m_energy_shot = 0;
					}
					if (t_unitSplit.m_unitTURN.m_energy_shot > 0) {
						t_unitSplit.m_unitRENDER.m_anim_damage = true;
					}
					bb_game.g_cENGINE.m_currPLAYERActive.p_RemoveUnit(t__unitSelect);
				} else {
					t__unitSelect.m_unitTURN.m_moveremaining = 0;
					t__unitSelect.m_unitTURN.m_bonus_road = 0;
					t__unitSelect.m_unitTURN.m_bonus_railroad = 0;
					t__unitSelect.m_unitTURN.m_alreadymove = true;
					if (t__unitSelect.p_GetType() == 4) {
						t__unitSelect.m_unitTURN.m_can_attack = false;
					}
					if (t__unitSelect.p_GetType() == 6) {
						t__unitSelect.m_unitTURN.m_can_attack = false;
					}
				}
				// Only previews record clicks; each call appends one destination and overwrites
				// the source.
				if (t_bPreview) {
					m_commandSplit.m_source = (new c_sPoint()).m_sPoint_new3(t_start_pos);
					m_commandSplit.m_click[m_commandSplit.m_click_number] = (new c_sPoint()).m_sPoint_new3(t__dest);
					m_commandSplit.m_click_number = m_commandSplit.m_click_number + 1;
				}
				bb_game.g_cENGINE.m_pRENDER.p_SplitUnitDirection(t_start_pos, t_unitSplit);
			}
		}
		bb_game.g_cENGINE.m_pHEXBOARD.p_RefreshUnit(false);
		return 0;
	}
	public final int p_Execute9(c_sPoint t__sorg, c_sPoint t__dest) {
		// Passing -1 takes whatever unit is at the source cell; no unit means no split.
		c_classUnit t_unitSelect = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t__sorg.m_x, t__sorg.m_y, -1);
		if (t_unitSelect != null) {
			p_Execute8(t_unitSelect, t__dest, false);
		}
		return 0;
	}
	/**
	 * Returns the shared command object even when no unit was found, so its contents are whatever
	 * has built up since p_Init.
	 */
	public final c_sCommand p_Preview(c_sPoint t__sorg, c_sPoint t__dest) {
		c_classUnit t_unitSelect = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t__sorg.m_x, t__sorg.m_y, -1);
		if (t_unitSelect != null) {
			p_Execute8(t_unitSelect, t__dest, true);
		}
		return m_commandSplit;
	}
}
