/*
 * Draws the end-of-game overlay for a win or a draw, then waits for a tap to leave the screen.
 * p_Render picks the victory or the draw drawing from the engine's victoryStatus, and calls
 * p_RenderWaitButton after either one. Both drawings put one flag per qualifying player in a row.
 * m_numberVictory carries the player count from one frame to the next so the row can be centred.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameVictory {
	/**
	 * Players counted in the previous frame, used to shift the next row left. It starts at 1, so
	 * the first frame uses no shift.
	 */
	int m_numberVictory;
	public final c_classRenderEngine_GameVictory m_classRenderEngine_GameVictory_new(){
		this.m_numberVictory=1;
		return this;
	}
	public final int p_RenderVictory(){
		int t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		int t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		if(bb_game.g_cENGINE.m_pMASTER.p_GetVictory()!=-1){
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME,t_x,t_y,0.0f,1.3f,1.35f,0);
			// Shifts left by 32 for each player past the first, which centres the row. For
			// example, 3 players last frame gives x-64, so flags sit at x-64, x and x+64.
			t_x-=(this.m_numberVictory-1)*32;
			this.m_numberVictory=0;
			c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_classPlayer t_pPLAYER=t_.p_NextObject();
				// Turns the player colour into a frame of the flag sprite. Colours 5, 1, 3, 8, 9
				// and 6 give frames 1 to 6; any other colour stays -1 and gets no flag.
				int t_color=-1;
				int t_pcolor=t_pPLAYER.p_GetColor();
				if(t_pcolor==5){
					t_color=1;
				}else{
					if(t_pcolor==1){
						t_color=2;
					}else{
						if(t_pcolor==3){
							t_color=3;
						}else{
							if(t_pcolor==8){
								t_color=4;
							}else{
								if(t_pcolor==9){
									t_color=5;
								}else{
									if(t_pcolor==6){
										t_color=6;
									}
								}
							}
						}
					}
				}
				c_classPlayer t_winner=bb_game.g_cENGINE.p_GetPlayer(bb_game.g_cENGINE.m_pMASTER.p_GetVictory());
				// A player counts as a winner if its colour equals the victory value, or if it is
				// a friend of the winning player.
				if(bb_game.g_cENGINE.m_pMASTER.p_GetVictory()==t_pPLAYER.p_GetColor() || t_winner.p_IsFriend2(t_pPLAYER)){
					this.m_numberVictory+=1;
					// Only players with a mapped colour draw a flag and move x by 64, but every
					// counted player adds to the count.
					if(t_color>-1){
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,t_x,t_y+64,0.0f,1.0f,1.0f,t_color);
						t_x+=64;
					}
				}
			}
			// Clamped to 1 so that, with no winners, the next frame's shift is 0 rather than +32.
			if(this.m_numberVictory<=0){
				this.m_numberVictory=1;
			}
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_MENUTEXT,bb_.g_kRETALIATIONEM_WIDTH/2,t_y-64,0);
		}
		return 0;
	}
	public final int p_RenderWaitButton(int t_state){
		// The screen continues only offline or in state 221, and only once the timer passes 1000
		// ms, so an early tap does not skip it.
		if(!bb_game.g_cENGINE.m_pSERVERCENTER.p_isNetworkingGame() || t_state==221){
			if(bb_game.g_cENGINE.m_pRENDER.p_GetTimerMill()>1000){
				if(bb_game.g_cENGINE.m_pINPUT.p_GetHit()){
					// Tutorials 1 to 3 go to state 41 and later ones to 42. Outside the tutorial,
					// a loaded mission of type 1 goes to state 86, and everything else goes to
					// state 12.
					if(bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()){
						if(bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialSelected()<=3){
							bb_session.g_GameSession.p_SetState(41);
						}else{
							bb_session.g_GameSession.p_SetState(42);
						}
					}else{
						if(bb_game.g_cENGINE.m_pMissionLoaded!=null && bb_game.g_cENGINE.m_pMissionLoaded.m_type==1){
							bb_session.g_GameSession.p_SetState(86);
						}else{
							bb_session.g_GameSession.p_SetState(12);
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_RenderDraw(){
		int t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		int t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		// The draw overlay appears only when the victory value is 16.
		if(bb_game.g_cENGINE.m_pMASTER.p_GetVictory()==16){
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME,t_x,t_y,0.0f,1.3f,1.35f,0);
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_MENUTEXT,bb_.g_kRETALIATIONEM_WIDTH/2,t_y-64,0);
			t_x-=(this.m_numberVictory-1)*32;
			this.m_numberVictory=0;
			c_Enumerator3 t_2=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_classPlayer t_pPLAYER=t_2.p_NextObject();
				int t_color=-1;
				int t_pcolor=t_pPLAYER.p_GetColor();
				if(t_pcolor==5){
					t_color=1;
				}else{
					if(t_pcolor==1){
						t_color=2;
					}else{
						if(t_pcolor==3){
							t_color=3;
						}else{
							if(t_pcolor==8){
								t_color=4;
							}else{
								if(t_pcolor==9){
									t_color=5;
								}else{
									if(t_pcolor==6){
										t_color=6;
									}
								}
							}
						}
					}
				}
				// For a draw, the master decides which players are listed. This loop has no clamp
				// to 1 afterwards.
				if(bb_game.g_cENGINE.m_pMASTER.p_GetDrawPlayer(t_pPLAYER)){
					this.m_numberVictory+=1;
					if(t_color>-1){
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,t_x,t_y+64,0.0f,1.0f,1.0f,t_color);
						t_x+=64;
					}
				}
			}
		}
		return 0;
	}
	public final int p_Render(int t_state){
		if(bb_game.g_cENGINE.m_victoryStatus==1){
			p_RenderVictory();
			p_RenderWaitButton(t_state);
		}
		if(bb_game.g_cENGINE.m_victoryStatus==2){
			p_RenderDraw();
			p_RenderWaitButton(t_state);
		}
		return 0;
	}
}
