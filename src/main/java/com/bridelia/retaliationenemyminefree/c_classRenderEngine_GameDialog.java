/*
 * Draws a dialog window and two buttons for a handful of dialog ids, choosing the window frame
 * from the id: 152 and 153 use frame 0, 204 frame 2, 101 frame 3, 162 frame 4 and 149 frame 5. Ids
 * 152, 153, 162 and 149 sit just below the interface bar, and the rest sit at screen centre. Any
 * other id draws nothing and sets m_bFirst back to true; a drawn dialog clears it.
 */
package com.bridelia.retaliationenemyminefree;

//Game Dialog Engine
class c_classRenderEngine_GameDialog{
	boolean m_bFirst=false;
	public final c_classRenderEngine_GameDialog m_classRenderEngine_GameDialog_new(){
		m_bFirst=true;
		return this;
	}
	public final int p_RenderDialog(int _dialogId){
		int _x=bb_.g_Retaliation.m_GameWidth/2;
		int _y=bb_.g_Retaliation.m_GameHeight/2;
		int _frame=0;
		float _scale=1.0f;
		if(_dialogId==152 || _dialogId==153){
			_frame=0;
			// The centre y is the bar size plus half the window height.
			_y=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.m_barreDim+bb_defaultmedia.g_IMG_DIALOGWINDOW.p_Height()/2;
		}else{
			if(_dialogId==204){
				_frame=2;
			}else{
				if(_dialogId==101){
					_frame=3;
				}else{
					if(_dialogId==162){
						_frame=4;
						_y=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.m_barreDim+bb_defaultmedia.g_IMG_DIALOGWINDOW.p_Height()/2;
					}else{
						if(_dialogId==149){
							_frame=5;
							_y=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.m_barreDim+bb_defaultmedia.g_IMG_DIALOGWINDOW.p_Height()/2;
						}else{
							m_bFirst=true;
							return 0;
						}
					}
				}
			}
		}
		int _DX=64;
		// Icons 0 and 1 of group 13 have their stored positions rewritten on every call, 64 pixels
		// left and right of the window centre and 32 pixels below it. The buttons are then drawn
		// at those stored positions.
		c_sIcon _ok=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0,13);
		_ok.m_pos.m_x=_x-_DX;
		_ok.m_pos.m_y=_y+64/2;
		_ok=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1,13);
		_ok.m_pos.m_x=_x+_DX;
		_ok.m_pos.m_y=_y+64/2;
		if(m_bFirst){

		}
		bb_graphics.g_SetAlpha(0.75f);
		bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_DIALOGWINDOW,_x,_y,_frame);
		_ok=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0,13);
		float _alpha=0.5f;
		bb_graphics.g_SetAlpha(_alpha);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DIALOGBUTTON,_ok.m_pos.m_x,_ok.m_pos.m_y,0.0f,_scale,_scale,0);
		_ok=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1,13);
		_alpha=0.5f;
		bb_graphics.g_SetAlpha(_alpha);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DIALOGBUTTON,_ok.m_pos.m_x,_ok.m_pos.m_y,0.0f,_scale,_scale,1);
		bb_graphics.g_SetAlpha(1.0f);
		m_bFirst=false;
		return 0;
	}
	public final int p_Render(int _state){
		p_RenderDialog(_state);
		return 0;
	}
}
