/*
 * Shows a strip of attack numbers near the bottom of the screen. It draws in state 162 or when
 * forced, and only if the main player owns the attacking unit or the target. The values come from
 * the engine's attack-report move, whose path array holds dice values instead of positions.
 * Entries 1 to 4 feed icons 0 to 3, entries 5+6 and 7+8 are summed for icons 4 and 5, and entries
 * 9 and 10 feed icons 6 and 7. A first pass counts the non-zero values to size the layout, and a
 * second pass draws them.
 */
package com.bridelia.retaliationenemyminefree;

// *******************************************************************
//                   RENDER ATTACK REPORT CLASS
// *******************************************************************
class c_classRenderEngine_RenderAttackReport {
	public final c_classRenderEngine_RenderAttackReport m_classRenderEngine_RenderAttackReport_new() {
		return this;
	}

	/**
	 * Draws only in state 162 or when forced.
	 */
	public final int p_RenderReport(int r_state, boolean r_force) {
		// phase - pre report
		if (r_state == 162 || r_force) {
			float l_scalex = 1.0f;
			int l_w = bb_game.g_cENGINE.m_pRENDER.m_screenDim.m_x;
			int l_h = 96;
			int l_x = bb_game.g_cENGINE.m_pRENDER.m_screenDim.m_x / 2;
			// The strip sits two interface bar heights above the bottom edge.
			int l_y = bb_game.g_cENGINE.m_pRENDER.m_screenDim.m_y - bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.m_barreDim * 2;
			// attack
			c_sMove l_dataAttackReport = bb_game.g_cENGINE.m_moveAttackReport;
			c_classUnit l_pUnitAttack = bb_game.g_cENGINE.p_GetCurrentUnit();
			c_classUnit l_pUnitTarget = bb_game.g_cENGINE.p_GetTargetUnit();
			int l_numero = 0;
			if (l_pUnitAttack != null && (bb_game.g_cENGINE.p_GetMainPlayer() == l_pUnitAttack.m_player || (l_pUnitTarget != null && bb_game.g_cENGINE.p_GetMainPlayer() == l_pUnitTarget.m_player)) && l_dataAttackReport != null) {
				// Compute attack numbers
				int l_t = 0;
				int l_dadi = 0;
				for (l_t = 0; l_t < 8; l_t = l_t + 1) {
					l_dadi = l_dataAttackReport.m_pPath[l_t + 1].m_x;// no path so m_pPath are dices
					if (l_t == 4) {
						l_dadi = l_dataAttackReport.m_pPath[5].m_x + l_dataAttackReport.m_pPath[6].m_x;
					} else if (l_t == 5) {
						l_dadi = l_dataAttackReport.m_pPath[7].m_x + l_dataAttackReport.m_pPath[8].m_x;
					} else if (l_t == 6) {
						l_dadi = l_dataAttackReport.m_pPath[9].m_x;
					} else if (l_t == 7) {
						l_dadi = l_dataAttackReport.m_pPath[10].m_x;
					}
					// Zero values are skipped, so they neither count towards the layout nor take a
					// slot.
					if (l_dadi != 0) {
						l_numero = l_numero + 1;
					}
				}
				// Background
				if (l_numero != 0) {
					bb_graphics.g_SetColor(200.0f, 200.0f, 200.0f);
					bb_graphics.g_SetAlpha(0.5f);
					bb_graphics.g_DrawRect(l_x - l_w / 2, l_y - 48, l_w, l_h);
					bb_graphics.g_SetAlpha(1.0f);
					// Centres the entries, which are 128 apart: with 3 entries and centre 400, the
					// first is at 400 - 128 = 272, then 400 and 528.
					l_x = l_x - (l_numero - 1) * 128 / 2;
					for (l_t = 0; l_t < 8; l_t = l_t + 1) {
						l_dadi = l_dataAttackReport.m_pPath[l_t + 1].m_x;
						if (l_t == 4) {
							l_dadi = l_dataAttackReport.m_pPath[5].m_x + l_dataAttackReport.m_pPath[6].m_x;
						} else if (l_t == 5) {
							l_dadi = l_dataAttackReport.m_pPath[7].m_x + l_dataAttackReport.m_pPath[8].m_x;
						} else if (l_t == 6) {
							l_dadi = l_dataAttackReport.m_pPath[9].m_x;
						} else if (l_t == 7) {
							l_dadi = l_dataAttackReport.m_pPath[10].m_x;
						}
						if (l_dadi != 0) {
							// Number
							bb_graphics.g_SetColor(128.0f, 255.0f, 128.0f);
							// The tint is green for a positive value and red for a negative one.
							if (l_dadi < 0) {
								bb_graphics.g_SetColor(255.0f, 128.0f, 128.0f);
							}
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_ATTACK_REPORT, l_x, l_y, 0, l_scalex, l_scalex, l_t);
							if (l_dadi > 0) {
								bb_graphics.g_DrawImage(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE, l_x, l_y + 64, l_dadi);
							} else {
								// The negative sprite is indexed by the absolute value, so -2
								// draws frame 2 of that sprite.
								bb_graphics.g_DrawImage(bb_defaultmedia.g_SPRITE_NUMBER_NEGATIVE, l_x, l_y + 64, 0 - l_dadi);
							}
							l_x += 128;
						}
					}
					// Restores white and full alpha after the tinted entries.
					bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
					bb_graphics.g_SetAlpha(1.0f);
				}
			}
		}
		return 0;
	}

	public final int p_Render7(int r_state, boolean r_force) {
		p_RenderReport(r_state, r_force);
		return 0;
	}
}
