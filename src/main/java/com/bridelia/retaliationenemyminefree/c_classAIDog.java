/*
 * Builds a c_sCommand for one AI-controlled unit from a phase and a mode. Execute5 sends phase 2
 * to the movement handlers and phase 3 to the combat handlers, which write into the shared
 * m_returnCommand that callers read with GetCommand. Movement picks a destination from the current
 * target, the nearest unit of the rage color, or a fallback position, then asks the engine's
 * strategy action [2][38] for a move. Sleep combat attacks a highlighted attacker or rage-color
 * enemy and otherwise sets command 1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIDog extends Object {
	c_sCommand m_returnCommand = null;

	c_classAIDog() {
	}

	public final c_classAIDog m_classAIDog_new() {
		this.m_returnCommand = new c_sCommand().m_sCommand_new();
		return this;
	}

	// Nearest unit of the first player with the given color, or null
	public final c_classUnit p_FindEnemy(c_classUnit t_odog, int t_enemyColor) {
		c_classUnit t_warning = null;
		// 10000 is the starting best distance, and a unit replaces the best only when strictly
		// closer, so on a tie the first unit found is kept.
		int t_distance = 10000;
		c_Enumerator3 t_2=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_2.p_HasNext()) {
			c_classPlayer t_player = t_2.p_NextObject();
			if (t_player.p_GetColor() != t_enemyColor) {
				continue;
			}
			c_Enumerator t_=t_player.p_GetUnits().p_ObjectEnumerator();
			while (t_.p_HasNext()) {
				c_classUnit t_unit = t_.p_NextObject();
				int t_diff = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_unit.m_pos, t_odog.m_pos);
				if (t_distance > t_diff) {
					t_warning = t_unit;
					t_distance = t_diff;
				}
			}
			break;
		}
		return t_warning;
	}

	public final boolean p_Sleep_Movement(c_classUnit t_odog) {
		c_classUnit t_pWarning = null;
		c_sAIStrategyParam t_param = null;
		// An existing target wins. Otherwise the nearest rage-color enemy is used, then any
		// destination already set, and only then m_pDogStart.
		if (t_odog.m_unitAI.m_pTarget != null) {
			t_odog.m_unitAI.m_pDestination = t_odog.m_unitAI.m_pTarget.m_pos;
		} else {
			int t_rageColor = t_odog.p_GetRage();
			if (t_rageColor != -1) {
				t_pWarning = p_FindEnemy(t_odog, t_rageColor);
				if (t_pWarning != null) {
					t_odog.m_unitAI.m_pDestination = t_pWarning.m_pos;
				}
			}
			if (t_odog.m_unitAI.m_pDestination == null) {
				t_odog.m_unitAI.m_pDestination = t_odog.m_unitAI.m_pDogStart;
			}
		}
		// This compares references, not coordinates, so a different c_sPoint with equal x and y
		// still runs the strategy.
		if (t_odog.m_unitAI.m_pDestination != t_odog.m_pos) {
			// t_param is null here. The strategy code is written into the returned parameters
			// before Convert(2, ...) builds the command that replaces m_returnCommand.
			int t_strategy = bb_game.g_cENGINE.m_pAI.m_pSTRATEGYACTION[2][38].p_Execute6(t_odog, t_param);
			c_sAIStrategyParamReturn t_aiReturn = bb_game.g_cENGINE.m_pAI.m_pSTRATEGYACTION[2][38].p_ReturnParam();
			t_aiReturn.m_strategy = t_strategy;
			this.m_returnCommand = bb_game.g_cENGINE.m_pAI.p_Convert(2, t_odog, t_aiReturn);
		} else {
			// Only the command code is set, so the other fields of the reused command keep their
			// earlier values.
			this.m_returnCommand.m_command = 1;
		}
		return true;
	}

	public final boolean p_Watch_Movement(c_classUnit t_odog) {
		c_classUnit t_pWarning = null;
		c_sAIStrategyParam t_param = null;
		if (t_odog.m_unitAI.m_pTarget != null) {
			t_odog.m_unitAI.m_pDestination = t_odog.m_unitAI.m_pTarget.m_pos;
		} else {
			int t_rageColor = t_odog.p_GetRage();
			if (t_rageColor != -1) {
				t_pWarning = p_FindEnemy(t_odog, t_rageColor);
				if (t_pWarning != null) {
					t_odog.m_unitAI.m_pDestination = t_pWarning.m_pos;
				}
			}
			// Unlike Sleep_Movement, the fallback is the unit's own position, which makes the
			// reference check below choose command 1.
			if (t_odog.m_unitAI.m_pDestination == null) {
				t_odog.m_unitAI.m_pDestination = t_odog.m_pos;
			}
		}
		if (t_odog.m_unitAI.m_pDestination != t_odog.m_pos) {
			int t_strategy = bb_game.g_cENGINE.m_pAI.m_pSTRATEGYACTION[2][38].p_Execute6(t_odog, t_param);
			c_sAIStrategyParamReturn t_aiReturn = bb_game.g_cENGINE.m_pAI.m_pSTRATEGYACTION[2][38].p_ReturnParam();
			t_aiReturn.m_strategy = t_strategy;
			this.m_returnCommand = bb_game.g_cENGINE.m_pAI.p_Convert(2, t_odog, t_aiReturn);
		} else {
			this.m_returnCommand.m_command = 1;
		}
		return true;
	}

	public final boolean p_Watch_Combat(c_classUnit t_odog) {
		// Returns false without touching m_returnCommand, so Execute5 reports false for combat in
		// mode 2.
		return false;
	}

	public final boolean p_Sleep_Combat(c_classUnit t_odog) {
		c_classUnit t_pWarning = null;
		// If no one attacked this turn, the unit goes idle unless it has a rage color and an
		// existing destination. The enemy found here is used below only if its cell is
		// highlighted.
		if (t_odog.m_unitTURN.m_attackedby.p_Count() == 0) {
			int t_rageColor = t_odog.p_GetRage();
			if (t_rageColor != -1) {
				t_pWarning = p_FindEnemy(t_odog, t_rageColor);
			}
			if (t_rageColor == -1 || t_odog.m_unitAI.m_pDestination == null) {
				this.m_returnCommand.m_command = 1;
				return true;
			}
		}
		if (t_odog.m_unitTURN.m_attackedby.p_Count() > 0) {
			c_Enumerator t_3=t_odog.m_unitTURN.m_attackedby.p_ObjectEnumerator();
			while (true) {
				if (!t_3.p_HasNext()) {
					break;
				}
				t_pWarning = t_3.p_NextObject();
				// Attackers whose strength minus m_eliminated is zero or less are ignored; for
				// example, strength 3 with 3 eliminated is skipped.
				if (t_pWarning != null && t_pWarning.m_strength - t_pWarning.m_unitTURN.m_eliminated > 0) {
					// The first qualifying attacker on a highlighted cell becomes the target, and
					// command 11 is issued from the unit's position to that cell.
					if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_pWarning.m_pos.m_x, t_pWarning.m_pos.m_y)) {
						t_odog.m_unitAI.m_pTarget = t_pWarning;
						this.m_returnCommand.m_command = 11;
						this.m_returnCommand.m_source = t_odog.m_pos;
						this.m_returnCommand.m_click[0] = t_pWarning.m_pos;
						return true;
					}
				}
			}
			// No attacker qualified, so the unit falls back to command 1.
			this.m_returnCommand.m_command = 1;
			return true;
		} else if (t_pWarning != null && bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_pWarning.m_pos.m_x, t_pWarning.m_pos.m_y)) {
			t_odog.m_unitAI.m_pTarget = t_pWarning;
			this.m_returnCommand.m_command = 11;
			this.m_returnCommand.m_source = t_odog.m_pos;
			this.m_returnCommand.m_click[0] = t_pWarning.m_pos;
			return true;
		} else {
			this.m_returnCommand.m_command = 1;
			return true;
		}
	}

	public final boolean p_Execute5(c_classUnit t_odog, int t_phase, int t_aiMode) {
		boolean t_bResult = true;
		// Phase 3 with a mode other than 1 or 2 returns false. Any phase other than 2 or 3 sets
		// command 1 and returns true.
		if (t_phase == 2) {
			if (t_aiMode == 1) {
				t_bResult = p_Sleep_Movement(t_odog);
			} else {
				t_bResult = p_Watch_Movement(t_odog);
			}
		} else if (t_phase == 3) {
			if (t_aiMode == 2) {
				t_bResult = p_Watch_Combat(t_odog);
			} else if (t_aiMode == 1) {
				t_bResult = p_Sleep_Combat(t_odog);
			} else {
				t_bResult = false;
			}
		} else {
			this.m_returnCommand.m_command = 1;
		}
		return t_bResult;
	}

	/**
	 * Returns the shared command object itself, so its fields reflect the last handler run and can
	 * change on the next call.
	 */
	public final c_sCommand p_GetCommand() {
		return this.m_returnCommand;
	}
}
