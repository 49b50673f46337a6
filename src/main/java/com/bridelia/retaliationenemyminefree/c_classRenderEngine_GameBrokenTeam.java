/*
 * Shows a timed overlay whose fade is measured from the broken-team timer in the general options.
 * Alpha rises from 0 to 1 over the first 1000 ms, stays at 1 until 10000 ms, then falls to 0 by
 * 11000 ms. After that the session moves to the engine's next state and nothing is drawn. While
 * the overlay is shown, the flags of the non-independent players circle the screen centre at
 * radius 192, drawn at half the overlay alpha.
 */
package com.bridelia.retaliationenemyminefree;

//Game Broken Team
class c_classRenderEngine_GameBrokenTeam{
	public final c_classRenderEngine_GameBrokenTeam m_classRenderEngine_GameBrokenTeam_new(){
		return this;
	}
	public final int p_RenderBrokenTeam(){
		int _x=bb_.g_kRETALIATIONEM_WIDTH/2;
		int _y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		int _centerX=bb_.g_kRETALIATIONEM_WIDTH/2;
		int _centerY=bb_.g_kRETALIATIONEM_HEIGHT/2;
		int _delta=bb_app.g_Millisecs()-bb_game.g_cENGINE.m_generalOption.m_timerBrokenTeam;
		float _endScale=0.75f;
		float _alpha=1.0f;
		int _radius=192;
		// Integer division happens before the modulo: at delta 4500 the ring starts at 450 % 360 =
		// 90 degrees, and it turns one degree per 10 ms.
		float _angle=(float)(_delta/10%360);
		float _deltaAngle=360.0f/(float)(bb_game.g_cENGINE.m_listPLAYER.p_Count());
		if(_delta<1000){
			_alpha=(float)(_delta)/(1000.0f);
		}
		if(_delta>10000){
			// At delta 10500 this gives 0.5.
			_alpha=1.0f-((float)(_delta-10000)/(1000.0f));
		}
		if(_delta>11000){
			bb_session.g_GameSession.p_SetState(bb_game.g_cENGINE.p_GetStateNext());
		}else{
			if(_alpha>1.0f){
				_alpha=1.0f;
			}
			bb_graphics.g_SetAlpha(_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME,_x,_y,0.0f,1.25f,1.25f,0);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,_x,_y,0.0f,1.25f,1.25f,0);
			int _totalplayers=0;
			c_Enumerator3 _eplayer=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			c_classPlayer _player;
			while(_eplayer.p_HasNext()){
				_player=_eplayer.p_NextObject();
				if(_player.p_IsIndependent()==false){
					_totalplayers+=1;
				}
			}
			// Spacing is recomputed from the non-independent count, so with 4 such players the
			// flags sit 90 degrees apart.
			if(_totalplayers>0){
				_deltaAngle=360.0f/(float)_totalplayers;
			}
			bb_graphics.g_SetAlpha(0.5f*_alpha);
			c_Enumerator3 _eplayer2=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while(_eplayer2.p_HasNext()){
				_player=_eplayer2.p_NextObject();
				if(_player.p_IsIndependent()==false){
					int _flagTexture=-1;
					int _playerColor=_player.p_GetColor();
					// Only colours 5, 1, 3, 8, 9 and 6 have flag frames, numbered 1 to 6. Any
					// other colour is not drawn but still advances the angle, which leaves its
					// slot empty.
					if(_playerColor==5){
						_flagTexture=1;
					}else{
						if(_playerColor==1){
							_flagTexture=2;
						}else{
							if(_playerColor==3){
								_flagTexture=3;
							}else{
								if(_playerColor==8){
									_flagTexture=4;
								}else{
									if(_playerColor==9){
										_flagTexture=5;
									}else{
										if(_playerColor==6){
											_flagTexture=6;
										}
									}
								}
							}
						}
					}
					// Sine drives x and cosine drives y, so angle 0 places a flag at (centerX,
					// centerY+192).
					_x=(int)((float)(_centerX)+(float)(_radius)*(float)(Math.sin(bb_std_lang.D2R*_angle)));
					_y=(int)((float)(_centerY)+(float)(_radius)*(float)(Math.cos(bb_std_lang.D2R*_angle)));
					if(_flagTexture>-1){
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,_x,_y,0.0f,_endScale,_endScale,_flagTexture);
					}
					_angle+=_deltaAngle;
				}
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_Render(int _state){
		if(_state==213){
			p_RenderBrokenTeam();
		}
		return 0;
	}
}
