/*
 * Draws the scenario-loading screen, with the background fading in over the loader image;
 * p_Render2 reports when the fade has finished.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameLoadScenario {

	public final c_classRenderEngine_GameLoadScenario m_classRenderEngine_GameLoadScenario_new() {
		return this;
	}

	//**********************************************************************
	// RENDER BOARD
	//**********************************************************************

	public final boolean p_RenderBoard() {
		boolean _bEnterPlayGame_ = false;

		// Fade in over one second; done once fully opaque:
		float _alpha_ = (float) (bb_app.g_Millisecs() - bb_game.g_gGameTimer) / 1000.0f;
		if (_alpha_ > 1.0f) {
			_alpha_ = 1.0f;
			_bEnterPlayGame_ = true;
		}
		// Render loader, then the background on top of it:
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_LOADER, bb_.g_kRETALIATIONEM_WIDTH / 2,
				bb_.g_kRETALIATIONEM_HEIGHT / 2, 0.0f, 1.0f, 1.0f, 0);
		bb_graphics.g_SetAlpha(_alpha_);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_kRETALIATIONEM_WIDTH / 2,
				bb_.g_kRETALIATIONEM_HEIGHT / 2, 0.0f, 1.0f, 1.0f, 0);
		bb_graphics.g_SetAlpha(1.0f);
		return _bEnterPlayGame_;

	}

	//**********************************************************************
	// RENDER #2
	//**********************************************************************

	public final boolean p_Render2() {

		// Passes on p_RenderBoard's result, which is true once the fade has finished.
		if (p_RenderBoard()) {

			return true;

		}
		else return false;
	}

}
