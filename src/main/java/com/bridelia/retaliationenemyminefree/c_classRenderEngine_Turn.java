/*
 * Draws the turn number at the top right with a tooltip beneath it, and sets the end-turn button
 * icon (slot 2 of row 0) to a rectangle around it. m_timer is recomputed on each call from the
 * turn reinforcement count and sets the blink period, so a higher count blinks more slowly.
 * p_Render draws nothing before turn 1.
 */
package com.bridelia.retaliationenemyminefree;

// *******************************************************************
//                      RENDER TURN CLASS
// *******************************************************************
class c_classRenderEngine_Turn {
	int m_timer;
	// *********************CONSTRUCTOR
	public final c_classRenderEngine_Turn m_classRenderEngine_Turn_new() {
		m_timer = 0;
		return this;
	}
	// ********************MAIN FUNCTIONS

	public final int p_RenderTurn(int r_state) {
		c_sPoint l_pos = new c_sPoint().m_sPoint_new();
		float l_s = 1.25f;
		l_pos.m_x = bb_.g_kRETALIATIONEM_WIDTH - 96;
		l_pos.m_y = 42;
		int l_num = bb_game.g_cENGINE.p_GetTurnReinforcement();
		// A count of 3 maps to 1250 ms, 2 to 1000 ms and 1 to 750 ms; any other value gives 0,
		// which means no blinking.
		if (l_num == 3) { m_timer = 1250; } else if (l_num == 2) { m_timer = 1000; } else if (l_num == 1) { m_timer = 750; } else { m_timer = 0; }
		c_sIcon l_icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(2, 0);//End turn button icon
		// Hovering the button enlarges the number from 1.25 to 1.5.
		if (l_icon.m_mouse_on == true) { l_s = 1.5f; }
		if (bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial() == true) {
			if (bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialButton() == 1000) {//End turn question - blinking
				// For tutorial button 1000, the scale grows by up to 1 within each second and then
				// snaps back, producing a pulse.
				l_s = l_s + 1.0f * (bb_app.g_Millisecs() % 1000) / 1000.0f;
			}
		}
		l_icon.m_rect.m_left = l_pos.m_x - 64;
		l_icon.m_rect.m_right = l_pos.m_x + 64;
		l_icon.m_rect.m_top = l_pos.m_y - 42;
		l_icon.m_rect.m_bottom = l_pos.m_y + 42;
		// The m_timer check short-circuits before the division, so a zero period never divides.
		// Otherwise the number shows in odd periods: with 1000, 3500 ms gives 3 and shows, while
		// 4200 ms gives 4 and hides.
		if ((m_timer <= 0) || bb_app.g_Millisecs() / m_timer % 2 != 0) {
			bb_graphics.g_SetAlpha(0.9f);
			int l_number = bb_game.g_cENGINE.p_GetTurnNumber();
			// One digit is centred, two digits sit at ±16, and three at -32, 0 and +32; e.g. 123
			// draws frames 1, 2 and 3.
			if (l_number < 10) {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TURN, l_pos.m_x, l_pos.m_y, 0, l_s, l_s, l_number);
			} else if (l_number < 100) {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TURN, l_pos.m_x - 16, l_pos.m_y, 0, l_s, l_s, l_number / 10);
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TURN, l_pos.m_x + 16, l_pos.m_y, 0, l_s, l_s, l_number % 10);
			} else {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TURN, l_pos.m_x - 32, l_pos.m_y, 0, l_s, l_s, l_number / 100);
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TURN, l_pos.m_x, l_pos.m_y, 0, l_s, l_s, l_number / 10 % 10);
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TURN, l_pos.m_x + 32, l_pos.m_y, 0, l_s, l_s, l_number % 10);
			}
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, l_pos.m_x, l_pos.m_y + 32, 0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}

	public final int p_Render(int r_state) {
		if (bb_game.g_cENGINE.p_GetTurnNumber() >= 1) {
			p_RenderTurn(r_state);
		}
		return 0;
	}
}
