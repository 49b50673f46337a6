/*
 * In state 139, draws the loaded mission's five description lines from the top when map mode is
 * on, plus four corner tooltip frames that blink on a one-second cycle.
 */
package com.bridelia.retaliationenemyminefree;

// *******************************************************************
//                  RENDER START SCREEN CLASS
// *******************************************************************
class c_classRenderEngine_StartScreen {
	public final c_classRenderEngine_StartScreen m_classRenderEngine_StartScreen_new() {
		return this;
	}

	public final int p_RenderToolTip2(int r_state) {
		int l_y = 8;
		if (bb_game.g_cENGINE.m_enabledMapMode == true && bb_game.g_cENGINE.m_pMissionLoaded != null) {
			for (int l_t = 0; l_t <= 4; l_t = l_t + 1) {
				// Reads entries 0 to 4 of m_textDescription, centred, 21 pixels apart from y 8, so
				// the array needs at least five entries.
				bb_game.g_fontAngelMini.p_DrawHTML2(bb_game.g_cENGINE.m_pMissionLoaded.m_textDescription[l_t], bb_.g_kRETALIATIONEM_WIDTH / 2, l_y, 1);
				l_y += 21;
			}
		}
		int l_number = bb_game.g_cENGINE.m_pRENDER.p_GetTimerMill();
		l_number = l_number / 1000;
		// Whole seconds from the render timer decide visibility: frames show on even seconds, e.g.
		// 2500 ms gives 2 and draws them, while 3400 ms gives 3 and hides them.
		if (l_number % 2 != 1) {
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, bb_.g_kRETALIATIONEM_WIDTH - 64, 64.0f, 0);
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, 64.0f, 64.0f, 1);
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, bb_.g_kRETALIATIONEM_WIDTH - 64, bb_.g_kRETALIATIONEM_HEIGHT - 64, 2);
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, 64.0f, bb_.g_kRETALIATIONEM_HEIGHT - 64, 3);
		}
		return 0;
	}

	public final int p_Render(int r_state) {
		// Only state 139 shows the start screen overlay.
		if (r_state == 139) {
			p_RenderToolTip2(r_state);
		}
		return 0;
	}
}
