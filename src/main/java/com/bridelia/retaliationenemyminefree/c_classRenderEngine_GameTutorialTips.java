/*
 * Draws the tutorial overlay each frame. When a tutorial is running, p_Render draws a stop icon
 * and then either a click-to-continue sprite or a tip card. When no tutorial is running, it only
 * switches tips off. m_loadTips holds the file name last loaded into the shared strategy-card
 * image. It is compared with the tutorial's current file, so the image is reloaded only when the
 * file changes. When the tip card finishes fading, it clears m_loadTips and disables tips, so the
 * next tip is always loaded fresh.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameTutorialTips{
	String m_loadTips="";
	
	public final c_classRenderEngine_GameTutorialTips m_classRenderEngine_GameTutorialTips_new(){
		// Resetting to empty makes the first differing tutorial file name trigger a load in
		// p_Render.
		m_loadTips="";
		return this;
	}
	
	public final int p_RenderStop(){
		//stop icon in the lower right corner, moved left for tutorial position 4
		int x=(bb_.g_Retaliation.m_GameWidth-64);
		int y=(bb_.g_Retaliation.m_GameHeight-64);
		int nTutorialPos=bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialPos();
		if(nTutorialPos==4){
			x=64;
		}
		c_sIcon spr=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(17, 0);
		spr.m_pos.m_x=x;spr.m_pos.m_y=y;
		float fscalexy=1;
		// Hovering enlarges the icon 1.5 times; a click resets the icon and switches the session
		// state.
		if(spr.m_mouse_on){fscalexy=1.5f;}
		if(spr.m_mouse_click){
			bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(17,0);
			bb_session.g_GameSession.p_SetState(40);
		}
		// The last argument selects frame 2 of the game-icon image.
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_GAMEICON,x,y,0,fscalexy,fscalexy,2);
		
		return 0;
	}
	
	public final int p_RenderClickToContinue(){
		if(bb_game.g_cENGINE.p_GetState()==196){
			// The sprite is drawn only when both wait-system cell coordinates are -1.
			if(bb_game.g_cENGINE.m_waitSystem.m_cells.m_x==-1 && bb_game.g_cENGINE.m_waitSystem.m_cells.m_y==-1){
				bb_graphics.g_DrawImage(bb_defaultmedia.g_SPRITE_CLICKTOSTART,bb_.g_Retaliation.m_GameWidth/2,64, 0);
			}
		}
		return 0;
	}
	
	public final int p_loadTutorialTips(String filenametips){
		// Loads "tutorials/tooltips/" plus the file name into the shared strategy-card image,
		// replacing whatever card was there.
		bb_defaultmedia.g_IMG_STRATEGYCARD=bb_game.g_LoadCenteredImage((("tutorials"+"/")+"tooltips"+"/")+filenametips);
		m_loadTips=filenametips;
		return 0;
	}
	
	public final int p_RenderTutorialTips(){
		int x=bb_.g_Retaliation.m_GameWidth/2;
		int y=bb_.g_Retaliation.m_GameHeight/2;
		// z is the y position of the click-to-start sprite; positions 0 to 2 put the card high at
		// y=128, so the sprite moves to 64 px above the bottom. Positions outside 0 to 7 keep the
		// card centred.
		int z=64;
		float fscalexy=1;
		float falphaxy=fscalexy;
		
		//place the tip card by tutorial position
		int nTutorialPos=bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialPos();
		if(nTutorialPos==0){y=128;z=bb_.g_Retaliation.m_GameHeight-64;}
		else if(nTutorialPos==1){x=256;y=128;z=bb_.g_Retaliation.m_GameHeight-64;}
		else if(nTutorialPos==2){x=bb_.g_Retaliation.m_GameWidth-256;y=128;z=bb_.g_Retaliation.m_GameHeight-64;}
		else if(nTutorialPos==3){x=bb_.g_Retaliation.m_GameWidth-256;y=bb_.g_Retaliation.m_GameHeight/2;}
		else if(nTutorialPos==4){x=bb_.g_Retaliation.m_GameWidth-256;y=bb_.g_Retaliation.m_GameHeight-128;}
		else if(nTutorialPos==5){y=bb_.g_Retaliation.m_GameHeight-128;}
		else if(nTutorialPos==6){x=256;y=bb_.g_Retaliation.m_GameHeight-128;}
		else if(nTutorialPos==7){x=256;y=bb_.g_Retaliation.m_GameHeight/2;}
		
		//shrink and fade out over 750 ms once the tutorial timer is set
		if(bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialTimer()>0){
			// Integer milliseconds are divided as a float, so 375 ms after the timer the scale is
			// 1-0.5=0.5, and past 750 ms it drops below zero.
			fscalexy=1-((bb_app.g_Millisecs()-bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialTimer())/750.0f);
			falphaxy=fscalexy;
			// Once the scale is negative, it is clamped, the tip is forgotten and tips are
			// disabled, so p_Render stops calling this method.
			if(fscalexy<0){fscalexy=0;falphaxy=0;m_loadTips="";bb_game.g_cENGINE.m_pTUTORIAL.p_enabledTutorialTips(false);}
		}
		bb_graphics.g_SetAlpha(falphaxy);
		// Only the vertical scale shrinks, so the frame and card collapse toward a line; the frame
		// at 0.95 stays larger than the card at 0.85, which gives the card a border.
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME,x,y,0,0.95f,0.95f*fscalexy,0);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_STRATEGYCARD,x,y,0,0.85f,0.85f*fscalexy,0);
		
		if(bb_game.g_cENGINE.p_GetState()==196){
			if(bb_game.g_cENGINE.m_waitSystem.m_cells.m_x==-1 && bb_game.g_cENGINE.m_waitSystem.m_cells.m_y==-1){
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_CLICKTOSTART,bb_.g_Retaliation.m_GameWidth/2,z, 0, 1.25f, 1.25f, 0);
			}
		}
		return 0;
	}

	public final int p_Render(int state){
		if(!(bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial())){
			bb_game.g_cENGINE.m_pTUTORIAL.p_enabledTutorialTips(false);
		}else{
			p_RenderStop();
			if(!(bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorialTips())){
				p_RenderClickToContinue();
				bb_game.g_cENGINE.m_pTUTORIAL.p_enabledTutorialTips(false);
			}else{
				// A non-zero compareTo means the names differ.
				if(this.m_loadTips.compareTo(bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialFile())!=0){
					p_loadTutorialTips(bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialFile());
				}
				p_RenderTutorialTips();
			}
		}
		return 0;
	}
}
