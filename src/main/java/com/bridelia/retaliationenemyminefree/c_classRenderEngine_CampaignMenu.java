/*
 * Draws the campaign menus and turns icon clicks into game-state changes. p_Render shows the top
 * menu with three buttons. The missions and battles buttons first fill the shared preview image
 * slots through p_LoadPreview_Mission and then switch state. p_Render_Mission draws one page of
 * missions as a 5x3 grid, taken from the mission or battle manager depending on bBATTLE, along
 * with a back button, a fog-of-war toggle and page buttons. Preview images are stored by grid slot
 * 0..14, not by mission index, so they must be reloaded whenever the page changes.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_CampaignMenu
{
	public final c_classRenderEngine_CampaignMenu m_classRenderEngine_CampaignMenu_new()
	{
		return this;
	}
	public final int p_Render_Mission(boolean bBATTLE)
	{
		float t_size=1.0f;
		c_classCampaignMissionTemplate t_pMISSIONMANAGER=bb_game.g_cENGINE.m_pMISSION;
		if(bBATTLE)
			t_pMISSIONMANAGER=bb_game.g_cENGINE.m_pBATTLE;
		// pulsing alpha over a 6 second cycle
		int t_tempo=bb_app.g_Millisecs() % 6000;
		// t_tempo runs 0..5999, so this value goes from 1 down to about -1 and the sign flip below
		// folds it into 1→0→1. For example, tempo 1500 gives 0.5 and tempo 4500 gives -0.5, which
		// becomes 0.5.
		float t_alpha=(float)(3000-t_tempo) / 3000.0f;
		if(t_alpha<0.0f)
			t_alpha=-t_alpha;
		// Peaks at 1 when tempo is 3000, so the mission previews below brighten while t_alpha
		// dims.
		float t_inv_alpha=1.0f-t_alpha;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,bb_.g_Retaliation.m_GameWidth / 2,bb_.g_Retaliation.m_GameHeight / 2,0.0f,t_size,t_size,0);
		c_sIcon t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(20,3);
		int t_frame=0;
		if(!t_pIcon.m_mouse_on)
		{
		}
		t_size=0.75f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0.0f,t_size,t_size,3);
		// A click on the back icon changes state and skips drawing the rest of the menu for this
		// frame.
		if(t_pIcon.m_mouse_click)
		{
			bb_session.g_GameSession.p_SetState(12);
		}else {
			t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(19,3);
			t_frame=4;
			float t_alpha2=0.33f;
			if(!t_pIcon.m_mouse_on)
			{
			}
			t_size=0.4f;
			// The fog-of-war icon is fully opaque when the option is on and faint at 0.33 when it
			// is off.
			if(bb_game.g_cENGINE.m_generalOption.m_campaignFogOfWar)
				t_alpha2=1.0f;
			bb_graphics.g_SetAlpha(t_alpha2);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0.0f,t_size,t_size,t_frame);
			bb_graphics.g_SetAlpha(1.0f);
			// A click flips the option and, like the back button, skips the grid for this frame.
			if(t_pIcon.m_mouse_click)
			{
				if(!bb_game.g_cENGINE.m_generalOption.m_campaignFogOfWar)
					bb_game.g_cENGINE.m_generalOption.m_campaignFogOfWar=true;
				else
					bb_game.g_cENGINE.m_generalOption.m_campaignFogOfWar=false;
			}else {
				for(int t_y=0;t_y<=2;t_y=t_y+1){
					for(int t_x=0;t_x<=4;t_x=t_x+1){
						// Maps a grid cell to a mission on the current page, for example page 1, x
						// 2, y 1 gives 2+5+15=22. The cell number t_x+t_y*5 alone picks both the
						// icon and the preview slot.
						int t_indexMission=t_x+t_y * 5+t_pMISSIONMANAGER.p_GetPage() * 15;
						// Cells past the last visible mission are left empty, but their colour and
						// alpha are still reset below.
						if(t_indexMission<t_pMISSIONMANAGER.p_GetMaxMissionVisible()){
							c_sCampaignMission t_pMission=t_pMISSIONMANAGER.p_Get7(t_indexMission);
							t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_x+t_y * 5,3);
							bb_graphics.g_SetAlpha(0.25f);
							if(t_pMission.m_bComplete==true){
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_CAMPAIGN,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,2);
							}else{
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_CAMPAIGN,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,1);
							}
							// Previews pulse between 0.15 and 0.70 alpha, or between 0.15 and 1.0
							// when the mission is complete or activated.
							bb_graphics.g_SetAlpha(0.15f+0.55f * t_inv_alpha);
							if(t_pMission.m_bComplete || t_pMission.m_bActivate){
								bb_graphics.g_SetAlpha(0.15f+0.85f * t_inv_alpha);
							}
							if(t_pIcon.m_mouse_on){
							}
							bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_PREVIEWMISSION[t_x+t_y * 5],t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0);
							// Missions that are not activated get a tilted overlay at half alpha
							// and cannot be launched.
							if(!t_pMission.m_bActivate){
								bb_graphics.g_SetAlpha(0.5f);
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_CAMPAIGN,t_pIcon.m_pos.m_x+32,t_pIcon.m_pos.m_y+32,-20.0f,1.0f,1.0f,3);
							}
							if(!t_pIcon.m_mouse_on){
							}
							// two-digit mission number
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE,t_pIcon.m_pos.m_x-12,t_pIcon.m_pos.m_y-48,0.0f,0.5f,0.5f,(t_indexMission+1)/ 10);
							// For index 22 the shown number is 23, drawn as frame 2 on the left
							// and frame 3 on the right.
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE,t_pIcon.m_pos.m_x+12,t_pIcon.m_pos.m_y-48,0.0f,0.5f,0.5f,(t_indexMission+1)% 10);
							if(t_pMission.m_score>0){
								bb_game.g_fontAngelMini.p_DrawText2(String.valueOf(t_pMission.m_score),t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y+32,1);
							}
							// Input is reset and keys are delayed so the click does not carry into
							// the next state. The mission is selected with p_Set6 before the
							// ruleset and campaign load calls run, then the game moves to state
							// 135.
							if(t_pIcon.m_mouse_click && t_pMission.m_bActivate){
								bb_game.g_cENGINE.m_pINPUT.p_Init();
								bb_checkkeys.g_DelayKeys();
								bb_game.g_cENGINE.m_isServer = true;
								t_pMISSIONMANAGER.p_Set6(t_indexMission);
								bb_game.g_cENGINE.m_pRULESET.p_SetLoad();
								bb_game.g_cENGINE.m_pLOADCAMPAIGN.p_loadCampaign(t_pMISSIONMANAGER.p_GetType());
								bb_session.g_GameSession.p_SetState(135);
							}
						}
						// Resetting for each cell means every cell starts from opaque white
						// whatever the previous cell set.
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
						bb_graphics.g_SetAlpha(1.0f);
					}
				}
				bb_graphics.g_SetAlpha(0.33f);
				// Page buttons use icons 15 onward, one per visible page. The current page is
				// drawn fully opaque and a hovered button grows from 0.5 to 0.8.
				for(int t_x2=0;t_x2<t_pMISSIONMANAGER.p_GetMaxPageVisible();t_x2=t_x2+1){
					t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_x2+15,3);
					t_size=0.5f;
					if(t_pIcon.m_mouse_on){
						t_size=0.8f;
					}
					if(t_pIcon.m_mouse_click){
						// Changing page reloads the previews at once, since the slot images belong
						// to the page that was shown before.
						t_pMISSIONMANAGER.p_SetPage(t_x2);
						p_LoadPreview_Mission(bBATTLE,0);
					}
					bb_graphics.g_SetAlpha(0.33f);
					if(t_x2==t_pMISSIONMANAGER.p_GetPage()){
						bb_graphics.g_SetAlpha(1.0f);
					}
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_CAMPAIGN,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0.0f,t_size,t_size,0);
				}
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
	/**
	 * Fills preview slots 0..14 from the current page of the chosen manager, building each path
	 * from the mission's m_stPreview. Slots beyond the last visible mission keep whatever image
	 * they held before.
	 */
	public final int p_LoadPreview_Mission(boolean bBATTLE,int t_mission)
	{
		c_classCampaignMissionTemplate t_pMISSIONMANAGER=bb_game.g_cENGINE.m_pMISSION;
		if(bBATTLE)
			t_pMISSIONMANAGER=bb_game.g_cENGINE.m_pBATTLE;
		for(int t_t=0;t_t<15;t_t=t_t+1){
			int t_indexMission=t_pMISSIONMANAGER.p_GetPage() * 15+t_t;
			if(t_indexMission<t_pMISSIONMANAGER.p_GetMaxMissionVisible()){
				c_sCampaignMission t_pMission=t_pMISSIONMANAGER.p_Get7(t_indexMission);
				bb_defaultmedia.g_IMG_PREVIEWMISSION[t_t]=bb_game.g_LoadCenteredImage("maps/base/std/preview/"+t_pMission.m_stPreview);
			}
		}
		return 0;
	}
	public final int p_Render(int t_mode)
	{
		int t_frame=0;
		int t_pos_y=bb_.g_Retaliation.m_GameHeight / 2;
		int t_pos_x=bb_.g_Retaliation.m_GameWidth / 2-192;
		float t_size=1.0f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,bb_.g_Retaliation.m_GameWidth / 2,bb_.g_Retaliation.m_GameHeight / 2,0.0f,t_size,t_size,0);
		// Icon 2 is skipped, so buttons 0, 1 and 3 are drawn with menu text frames 0, 1 and 3. A
		// hovered button grows from 0.75 to full size and opacity.
		for(int t_i=0;t_i<4;t_i=t_i+1){
			if(t_i!=2){
				c_sIcon t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_i,2);
				t_size=0.75f;
				bb_graphics.g_SetAlpha(0.66f);
				if(t_pIcon.m_mouse_on){
					t_size=1.0f;
					bb_graphics.g_SetAlpha(1.0f);
				}
				if(t_pIcon.m_mouse_click){
					int t_1=t_i;
					// 0 opens missions (state 86) and 1 opens battles (state 87), each after
					// loading previews for the manager's current page; 3 goes to state 12.
					if(t_1==0){
						p_LoadPreview_Mission(false,0);
						bb_session.g_GameSession.p_SetState(86);
						bb_checkkeys.g_DelayKeys();
					}else if(t_1==1){
						p_LoadPreview_Mission(true,0);
						bb_session.g_GameSession.p_SetState(87);
						bb_checkkeys.g_DelayKeys();
					}else if(t_1==3){
						bb_session.g_GameSession.p_SetState(12);
						bb_checkkeys.g_DelayKeys();
					}
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0.0f,t_size,t_size,t_frame+t_i);
			}
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
}
