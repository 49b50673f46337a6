/*
 * For state 212 only, shows a frame and text that fade in over 1000 ms, measured from the
 * player-eliminated timer, stay full until 10000 ms and fade out by 11000 ms. Past that point
 * nothing is drawn, the timer is cleared and the session moves to the engine's next state.
 */
package com.bridelia.retaliationenemyminefree;

//Game Eliminated Team
class c_classRenderEngine_GameEliminated{
	public final c_classRenderEngine_GameEliminated m_classRenderEngine_GameEliminated_new(){
		return this;
	}
	public final int p_RenderEliminated(){
		int _x=bb_.g_kRETALIATIONEM_WIDTH/2;
		int _y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		int _delta=bb_app.g_Millisecs()-bb_game.g_cENGINE.m_generalOption.m_timerPlayerEliminated;
		float _alpha=1.0f;
		if(_delta<1000){
			// At delta 250 alpha is 0.25, and at delta 10750 it is 0.25 again on the way out.
			_alpha=(float)(_delta)/(1000.0f);
		}
		if(_delta>10000){
			_alpha=1.0f-((float)(_delta-10000)/(1000.0f));
		}
		if(_delta>11000){
			bb_game.g_cENGINE.m_generalOption.m_timerPlayerEliminated=0;
			bb_session.g_GameSession.p_SetState(bb_game.g_cENGINE.p_GetStateNext());
		}else{
			if(_alpha>1.0f){
				_alpha=1.0f;
			}
			bb_graphics.g_SetAlpha(_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME,_x,_y,0.0f,1.25f,1.25f,0);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,_x,_y,0.0f,1.25f,1.25f,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_Render(int _state){
		if(_state==212){
			p_RenderEliminated();
		}
		return 0;
	}
}
