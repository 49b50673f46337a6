/*
 * Draws the title background, then fades in the loader image over one second once r_delay
 * milliseconds have passed since the game timer. When the loader is fully opaque it switches the
 * session to r_next_phase. The click-to-start sprite is drawn on every call, and p_Render4 adds
 * two text lines.
 */
package com.bridelia.retaliationenemyminefree;

// *******************************************************************
//                  RENDER TITLE CLASS
// *******************************************************************
class c_classRenderEngine_Title {
	// *********************CONSTRUCTOR
	public final c_classRenderEngine_Title m_classRenderEngine_Title_new() {
		return this;
	}
	// ********************MAIN FUNCTIONS

	public final int p_RenderTitle(int r_delay, int r_next_phase) {
		// Display a title and press any key
		boolean l_b = false;
		float l_scale = 1.0f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0, l_scale, l_scale, 0);
		if (bb_app.g_Millisecs() - bb_game.g_gGameTimer > r_delay) {
			// Alpha is the time past the delay divided by 1000, e.g. delay 500 and 1000 ms elapsed
			// give 0.5; the phase switch happens only once more than 1000 ms have passed beyond
			// the delay.
			float l_alpha = (float)(bb_app.g_Millisecs() - bb_game.g_gGameTimer - r_delay) / 1000.0f;
			if (l_alpha > 1.0f) {
				l_alpha = 1.0f;
				l_b = true;
			}
			bb_graphics.g_SetAlpha(l_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_LOADER, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0, l_scale, l_scale, 0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		// The state changes during this render call, but the rest of the frame is still drawn.
		if (l_b == true) {
			bb_session.g_GameSession.p_SetState(r_next_phase);
		}
		bb_graphics.g_SetAlpha(0.75f);
		bb_graphics.g_DrawImage(bb_defaultmedia.g_SPRITE_CLICKTOSTART, bb_.g_Retaliation.m_GameWidth / 2, 500, 0);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}

	public final int p_Render3(int r_delay, int r_next_phase) {
		p_RenderTitle(r_delay, r_next_phase);
		return 0;
	}

	public final int p_RenderText(String r_text1, String r_text2) {
		int l_x = bb_.g_Retaliation.m_GameWidth / 2;
		// The two text lines are centred horizontally, 128 pixels apart, with the first 64 pixels
		// above the vertical centre.
		int l_y = bb_.g_Retaliation.m_GameHeight / 2 - 64;
		bb_game.g_fontAngel.p_DrawText2(r_text1, l_x, l_y, 1);
		bb_game.g_fontAngel.p_DrawText2(r_text2, l_x, l_y + 128, 1);
		return 0;
	}

	public final int p_Render4(int r_delay, int r_next_phase, String r_text1, String r_text2) {
		p_RenderTitle(r_delay, r_next_phase);
		p_RenderText(r_text1, r_text2);
		return 0;
	}
}
