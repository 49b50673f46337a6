/*
 * Draws language choice screens. p_Render shows flags under the mouse and takes a tap, while
 * p_RenderOption uses the icons from the options interface. Both write generalOption.m_languageID
 * and change the session state. p_RenderBackground draws the backdrop the menu sits on.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_LanguageMenu {
	public final c_classRenderEngine_LanguageMenu m_classRenderEngine_LanguageMenu_new(){
		return this;
	}
	public final int p_RenderBackground(){
		float t_scale=1.0f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,bb_.g_Retaliation.m_GameWidth/2,bb_.g_Retaliation.m_GameHeight/2,0.0f,t_scale,t_scale,0);
		// A 60% black rectangle dims the background. Colour and alpha are then reset so later
		// drawing is not tinted.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.6f);
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_.g_Retaliation.m_GameWidth,bb_.g_Retaliation.m_GameHeight);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_Render(int t_numBuf){
		int t_yPos=bb_.g_Retaliation.m_GameHeight/2;
		// Starts one flag spacing (192) left of centre, so the three drawn flags fall at
		// centre-192, centre and centre+192.
		int t_xPos=bb_.g_Retaliation.m_GameWidth/2-192;
		int t_n=0;
		while(t_n<5){
			float t_scale=0.75f;
			bb_graphics.g_SetAlpha(0.66f);
			if(bb_game.g_cENGINE.m_generalOption.m_languageID==t_n){
				t_scale=0.85f;
				bb_graphics.g_SetAlpha(1.0f);
			}
			// Language IDs 2 and 3 get no flag, no hit test and no x step, so the row has no gap.
			if(t_n==2 || t_n==3){
			}else{
				// mouse within a radius of 64 around the flag
				if((bb_.g_Retaliation.m_mx-t_xPos)*(bb_.g_Retaliation.m_mx-t_xPos)+(bb_.g_Retaliation.m_my-t_yPos)*(bb_.g_Retaliation.m_my-t_yPos)<4096){
					t_scale=1.0f;
					// A hit selects the language and moves to state 8. It returns at once, so the
					// flags after it are not drawn this frame.
					if(bb_game.g_bKeyHit!=0){
						bb_game.g_cENGINE.m_generalOption.m_languageID=t_n;
						bb_session.g_GameSession.p_SetState(8);
						return 0;
					}
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_LANGUAGE,t_xPos,t_yPos,0.0f,t_scale,t_scale,t_n);
				t_xPos+=192;
			}
			t_n+=1;
		}
		return 0;
	}
	public final int p_RenderOption(int t_numBuf){
		int t_index=0;
		for(int t_n=4;t_n<=6;t_n=t_n+1){
			c_sIcon t_pICON=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_n,6);
			int t_2=t_n;
			// Icons 4, 5 and 6 map to language IDs 0, 1 and 4, the same three offered by p_Render.
			if(t_2==4){
				t_index=0;
			}else{
				if(t_2==5){
					t_index=1;
				}else{
					if(t_2==6){
						t_index=4;
					}
				}
			}
			// The current language is drawn larger and opaque, and hovering raises the scale to
			// 1.0.
			float t_scale=0.75f;
			bb_graphics.g_SetAlpha(0.66f);
			if(bb_game.g_cENGINE.m_generalOption.m_languageID==t_index){
				t_scale=0.85f;
				bb_graphics.g_SetAlpha(1.0f);
			}
			if(t_pICON.m_mouse_on){
				t_scale=1.0f;
			}
			// A click selects the language, goes to state 12 and stops the loop, so the remaining
			// icons are not drawn.
			if(t_pICON.m_mouse_click){
				bb_game.g_cENGINE.m_generalOption.m_languageID=t_index;
				bb_session.g_GameSession.p_SetState(12);
				break;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_LANGUAGE,t_pICON.m_pos.m_x,t_pICON.m_pos.m_y,0.0f,t_scale,t_scale,t_index);
		}
		return 0;
	}
}
