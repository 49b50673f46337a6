/*
 * Draws the reinforcement overlay for the main player's turn. In state 189 a unit sprite appears
 * at top centre. In states 188 or 189 a translucent strip shows the production count and one
 * sprite per unit type that the reinforcement module allows. Besides drawing, the strip pass
 * writes screen rectangles into the interface icons of row 15: slot 0 gets the strip and slots 1
 * to 8 get the unit types. p_Render draws the top sprite first and the strip second.
 */
package com.bridelia.retaliationenemyminefree;

// *******************************************************************
//                  RENDER REINFORCEMENTS CALSS
// *******************************************************************
class c_classRenderEngine_Reinforcements {
	public final c_classRenderEngine_Reinforcements m_classRenderEngine_Reinforcements_new() {
		return this;
	}

	public final int p_RenderReinforcements(int r_state) {
		// REINFORCEMENT
		if (bb_game.g_cENGINE.p_GetState() == 189 && bb_game.g_cENGINE.p_GetCurrentPlayer() != null && bb_game.g_cENGINE.p_GetCurrentPlayer().m_color == bb_game.g_cENGINE.p_GetMainPlayer()) {
			// Drawn only when the current player's colour is the main player's, at half the fixed
			// width and y 32, using whichever unit index the reinforcement module currently
			// reports.
			bb_rendergame.g_renderGAME.m_cRENDER_UNIT.p_RenderUnit2(bb_.g_kRETALIATIONEM_WIDTH / 2, 32, 1.0f, bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor(), bb_game.g_cENGINE.m_pREINFORCEMENT.p_GetUnitReinforcement(), true);
		}
		return 0;
	}

	public final int p_RenderReinforcementsSelect(int r_state) {
		int l_x;
		int l_y;
		c_sIcon l_icon;
		int l_w = 128;// units dim + space between units
		// Starts one unit spacing right of centre and is later pulled left by 64 per allowed unit;
		// e.g. width 800 with 3 allowed types gives 400 + 128 - 192 = 336, so sprites land at 336,
		// 464 and 592.
		l_x = bb_.g_Retaliation.m_GameWidth / 2 + l_w;
		l_y = bb_.g_Retaliation.m_GameHeight / 2 + 192;

		// REINFORCEMENT
		if ((bb_game.g_cENGINE.p_GetState() == 188 || bb_game.g_cENGINE.p_GetState() == 189) && bb_game.g_cENGINE.p_GetCurrentPlayer() != null && bb_game.g_cENGINE.p_GetMainPlayer() == bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor()) {
			// Backgound
			int l_h = 80;
			bb_graphics.g_SetAlpha(0.75f);
			// The background strip is 80 pixels high across the full width, and icon slot 0 of row
			// 15 is given the same rectangle.
			bb_graphics.g_DrawRect(0, l_y, bb_.g_Retaliation.m_GameWidth, l_h);
			bb_graphics.g_SetAlpha(1.0f);
			l_icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0, 15);
			l_icon.m_rect.m_left = 0;
			l_icon.m_rect.m_top = l_y;
			l_icon.m_rect.m_right = bb_.g_Retaliation.m_GameWidth;
			l_icon.m_rect.m_bottom = l_y + l_h;

			// Moves y to the vertical middle of the 80-pixel strip, where the symbol, digits and
			// units are centred.
			l_y += 40;
			if (bb_game.g_cENGINE.p_GetCurrentPlayer() != null) {
				// Count number of possible reinforcement
				int l_number = 0;
				// A first pass counts the allowed types, because the starting x depends on that
				// count before any unit is drawn.
				for (int l_t = 0; l_t < 8; l_t = l_t + 1) {
					if (bb_game.g_cENGINE.m_pREINFORCEMENT.p_isPossible(bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor(), l_t)) {
						l_number += 1;
					}
				}
				l_x -= l_number * 64;
				// Terrain Symbol
				l_icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(8, 15);
				l_icon.m_pos.m_x = bb_.g_Retaliation.m_GameWidth / 6;
				l_icon.m_pos.m_y = l_y;
				float l_s = 1.0f;
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TERRAIN_SYMBOL, l_icon.m_pos.m_x, l_icon.m_pos.m_y, 0, l_s, l_s, 0);
				// Number of production for this terrain
				if (bb_game.g_cENGINE.p_GetCurrentPlayer() != null) {
					int l_prod = bb_game.g_cENGINE.p_GetProductions(bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor());
					// Under 10 draws a single digit frame; otherwise tens and units frames are
					// placed a third of the sprite width either side, e.g. 14 draws frame 1 on the
					// left and frame 4 on the right.
					if (l_prod < 10) {
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE, l_icon.m_pos.m_x, l_icon.m_pos.m_y, 0, l_s, l_s, l_prod);
					} else {
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE, l_icon.m_pos.m_x - bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE.p_Width() / 3, l_icon.m_pos.m_y, 0, l_s, l_s, l_prod / 10);
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE, l_icon.m_pos.m_x + bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE.p_Width() / 3, l_icon.m_pos.m_y, 0, l_s, l_s, l_prod % 10);
					}
				}
				// Reinforcement units
				for (int l_t = 0; l_t < 8; l_t = l_t + 1) {
					if (bb_game.g_cENGINE.m_pREINFORCEMENT.p_isPossible(bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor(), l_t)) {
						l_icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(l_t + 1, 15);
						// Each allowed unit's icon gets a 64 by 64 rectangle centred on its
						// sprite.
						l_icon.m_rect.m_left = l_x - 32;
						l_icon.m_rect.m_top = l_y - 32;
						l_icon.m_rect.m_right = l_x + 32;
						l_icon.m_rect.m_bottom = l_y + 32;
						float l_alpha = 0.4f;
						float l_scale = 0.75f;
						// The selected type is drawn opaque at 1.10 scale; every other allowed
						// type is drawn at 0.4 alpha and 0.75 scale.
						if (bb_game.g_cENGINE.m_pREINFORCEMENT.p_GetUnitReinforcement() != -1 && bb_game.g_cENGINE.m_pREINFORCEMENT.p_GetUnitReinforcement() == l_t) {
							l_alpha = 1.0f;
							l_scale = 1.10f;
						}
						bb_graphics.g_SetAlpha(l_alpha);
						bb_rendergame.g_renderGAME.m_cRENDER_UNIT.p_RenderUnit2(l_x, l_y, l_scale, bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor(), l_t, true);
						// Only allowed types advance x, so disallowed types leave no gap in the
						// row.
						l_x += l_w;
					} else {
						l_icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(l_t + 1, 15);
						// Disallowed types have their icon collapsed to a point far off-screen, so
						// a rectangle set on an earlier frame does not linger.
						l_icon.m_rect.m_left = -1000;
						l_icon.m_rect.m_top = -1000;
						l_icon.m_rect.m_right = -1000;
						l_icon.m_rect.m_bottom = -1000;
					}
				}
				// Colour and alpha are restored because the loop leaves alpha at the last unit's
				// value.
				bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}

	public final int p_Render(int r_state) {
		p_RenderReinforcements(r_state);
		p_RenderReinforcementsSelect(r_state);
		return 0;
	}
}
