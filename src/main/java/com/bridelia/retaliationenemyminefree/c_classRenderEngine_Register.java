/*
 * Draws a title screen with a text image and a dialog button over the background. Either one moves
 * the session to state 12, and the text also opens a web page through g_LaunchBrowser.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_Register {
	public final c_classRenderEngine_Register m_classRenderEngine_Register_new() {
		return this;
	}

	/**
	 * A cursor y within 64 pixels of center hits the text, drawn at scale 1.1; a cursor below
	 * center + 42 hits the button, drawn at scale 1.5625. Between +42 and +64 the text check runs
	 * first and returns, so the text wins.
	 */
	public final int p_RenderTitle2() {
		int centerY = bb_.g_Retaliation.m_GameHeight / 2;
		int centerX = bb_.g_Retaliation.m_GameWidth / 2;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, (float) centerX, (float) (bb_.g_Retaliation.m_GameHeight / 2), 0.0f, 1.0f, 1.0f, 0);
		float size = 1.0f;
		if (bb_game.g_cENGINE.m_pINPUT.m_Coord[0].m_y > centerY - 64 && bb_game.g_cENGINE.m_pINPUT.m_Coord[0].m_y < centerY + 64) {
			size = 1.0f * 1.1f;
			if (bb_game.g_cENGINE.m_pINPUT.p_GetHit() || bb_game.g_cENGINE.m_pINPUT.p_GetPress()) {
				bb_functions.g_LaunchBrowser("http://portal.example/", true);
				bb_session.g_GameSession.p_SetState(12);
				return 0;
			}
		}
		bb_graphics.g_SetAlpha(0.75f);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, (float) centerX, (float) (centerY - 32), 0.0f, size, size, 0);
		bb_graphics.g_SetAlpha(1.0f);
		size = 1.25f;
		if (bb_game.g_cENGINE.m_pINPUT.m_Coord[0].m_y > centerY + 42) {
			size *= 1.25f;
			if (bb_game.g_cENGINE.m_pINPUT.p_GetHit() || bb_game.g_cENGINE.m_pINPUT.p_GetPress()) {
				bb_session.g_GameSession.p_SetState(12);
			}
		}
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DIALOGBUTTON, (float) centerX, (float) (centerY + 192), 0.0f, size, size, 1);
		return 0;
	}

	public final int p_Render2() {
		p_RenderTitle2();
		return 0;
	}
}
