/*
 * In state 178, draws a half-scale arrow for each move in the take-ground list, but only for the
 * main player's current unit. Each move's m_dest is the source hex and m_pPath[0] the destination.
 * An arrow is drawn only when both tiles have fog value 2 for the current player's colour. It is
 * placed midway between the two pixel centres and rotated by the negated cell angle.
 */
package com.bridelia.retaliationenemyminefree;

// *******************************************************************
//                   RENDER TAKING GROUND CLASS
// *******************************************************************
class c_classRenderEngine_TakingGround {
	// *********************CONSTRUCTOR
	public final c_classRenderEngine_TakingGround m_classRenderEngine_TakingGround_new() {
		return this;
	}
	// ********************MAIN FUNCTIONS

	public final int p_RenderTakingGround(int r_state) {
		// One point is reused for every arrow's position instead of allocating one per move.
		c_sPoint l_pos = new c_sPoint().m_sPoint_new();
		if (bb_game.g_cENGINE.p_GetState() == 178) {
			c_sMove[] l_list = bb_game.g_cENGINE.m_pTAKEGROUND.p_GetList();
			int l_number = bb_game.g_cENGINE.m_pTAKEGROUND.p_GetListNumber();
			// p_GetListNumber bounds the loop, not the array length, so the array must hold at
			// least that many moves.
			if (l_number != 0) {
				c_classUnit l_pCurrUnit = bb_game.g_cENGINE.p_GetCurrentUnit();
				c_classPlayer l_pCurrPlayer = bb_game.g_cENGINE.p_GetCurrentPlayer();
				if (l_pCurrPlayer != null && l_pCurrUnit != null && bb_game.g_cENGINE.p_GetMainPlayer() == l_pCurrUnit.m_player) {
					// The green tint is set once for all arrows and reset to white after the loop.
					bb_graphics.g_SetColor(0.0f, 255.0f, 0.0f);
					for (int l_t = 0; l_t < l_number; l_t = l_t + 1) {
						// Get current positionSorg and destination in hex
						c_sPoint l_sorg = new c_sPoint().m_sPoint_new3(l_list[l_t].m_dest);
						c_sPoint l_dest = new c_sPoint().m_sPoint_new3(l_list[l_t].m_pPath[0]);
						// get fog for the two points
						c_classTileRENDER l_pTileSorg = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(l_sorg.m_x, l_sorg.m_y);
						c_classTileRENDER l_pTileDest = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(l_dest.m_x, l_dest.m_y);
						if (l_pTileSorg.m_fog[l_pCurrPlayer.p_GetColor()] == 2 && l_pTileDest.m_fog[l_pCurrPlayer.p_GetColor()] == 2) {
							// Get position in pixel
							int l_angle = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellAngle(l_sorg, l_dest);
							c_sPoint l_posSorg = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(l_sorg));
							c_sPoint l_posDest = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(l_dest));
							// Get middle position
							l_pos.m_x = l_posSorg.m_x + (l_posDest.m_x - l_posSorg.m_x) / 2;
							l_pos.m_y = l_posSorg.m_y + (l_posDest.m_y - l_posSorg.m_y) / 2;
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_PATH, l_pos.m_x, l_pos.m_y, -l_angle, 0.5f, 0.5f, 0);
						}
					}
					bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
				}
			}
		}
		return 0;
	}

	public final int p_Render(int r_state) {
		p_RenderTakingGround(r_state);
		return 0;
	}
}
