/*
 * Runs a multi-step match setup menu. Each frame, p_Render draws the screen for the current
 * session state (13 to 23) and turns icon clicks into changes to engine options, ruleset values,
 * player slots and the next session state. Six player slots are drawn as icons 24 to 29 and map,
 * in that order, to engine players 5, 1, 3, 8, 9 and 6; several methods repeat that mapping.
 * Clicks are read from interface icon group 4 and reset once handled, so each click acts once. The
 * screen methods set the tooltip fields, and p_RenderHelper2 reads them later in the same frame.
 */
package com.bridelia.retaliationenemyminefree;

///////////////////////////////////////////////////////////////////////////////////////////////////
// * classRenderEngine_PlayMenu class....
//
class c_classRenderEngine_PlayMenu
{
	/**
	 * Tooltip number within the current category; together with m_gTooltipCategory it picks the
	 * help image file.
	 */
	int m_gTooltip;
	/**
	 * Last tooltip that p_RenderHelper2 saw. -1 means none yet, so the next tooltip is adopted
	 * without starting a fade.
	 */
	int m_gTooltipOld;
	/**
	 * Time in milliseconds when the current tooltip began fading in; 0 means no fade is running.
	 */
	int m_gTooltipTimer;
	/**
	 * Cached player count. p_GetNumberPlayer overwrites it, so any method that calls that one also
	 * refreshes this field.
	 */
	int m_gPlayerNumber;
	/**
	 * Player whose name is being typed in state 21. It is null between slots, and p_RenderPlayHost
	 * then picks the next slot.
	 */
	c_classPlayer m_currPLAYER;
	/**
	 * Frame index into the flag sprite for the slot in use; -1 means no flag is drawn behind the
	 * name entry.
	 */
	int m_textureFlags;
	/**
	 * Names typed in state 21 that contain no ':' or '.', passed on to game creation and game
	 * start.
	 */
	c_StringList m_listUserName;
	int m_gTooltipCategory;
	int m_tabHost;
	/**
	 * Text buffer for name entry, also filled by clicking a row in the online list.
	 */
	String m_pStringa;
	boolean m_bBegin;
	int m_virtualkeyChar;
	/**
	 * Millisecond timestamp of the last refresh of match data while waiting for peers.
	 */
	int m_waitJoinTimer;
	String m_strHost;
	String m_strPort;
	/**
	 * Path of the tooltip image loaded last, so the same file is not reloaded every frame.
	 */
	String m_strFilename;
	public c_classRenderEngine_PlayMenu()
	{
		m_gTooltip = 0;
		m_gTooltipOld = 0;
		m_gTooltipTimer = 0;
		m_gPlayerNumber = 0;
		m_currPLAYER = null;
		m_textureFlags = -1;
		m_listUserName = (new c_StringList()).m_StringList_new2();
		m_gTooltipCategory = 0;
		m_tabHost = 0;
		m_pStringa = "";
		m_bBegin = false;
		m_virtualkeyChar = 0;
		m_waitJoinTimer = 0;
		m_strHost = "";
		m_strPort = "";
		m_strFilename = "";
	}
	/**
	 * Unlike the field defaults, this sets m_gTooltipOld to -1, so the first helper shown appears
	 * at full alpha without a fade.
	 */
	public final c_classRenderEngine_PlayMenu m_classRenderEngine_PlayMenu_new()
	{
		m_gTooltip = 0;
		m_gTooltipOld = -1;
		m_gTooltipTimer = 0;
		m_gPlayerNumber = 0;
		return this;
	}
	/**
	 * Mode screen with icons 5 to 7. The highlighted icon is derived from the two mode flags, and
	 * while drawing it also writes the matching objective (1, 3 or 4) into the general options
	 * each frame.
	 */
	public final int p_RenderMode()
	{
		float rotate = 0.0f;
		int sel=0;
		c_sIcon icon = null;
		int iconId = 0;
		float size = 0.0f;
		m_gTooltipCategory = 5;
		iconId = 5;
		while(iconId<=7){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			size = 0.6f;
			// Icon 5 grows only when neither flag is set. If both flags were set, icons 6 and 7
			// would both grow and objective 4 would be written last.
			if(!bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode && !bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode && iconId==5)
			{
				size = 1.0f;
				bb_game.g_cENGINE.m_generalOption.m_gameObjective = 1;
			}
			if(bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode && iconId==6)
			{
				size = 1.0f;
				bb_game.g_cENGINE.m_generalOption.m_gameObjective = 3;
			}
			if(bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode && iconId==7)
			{
				size = 1.0f;
				bb_game.g_cENGINE.m_generalOption.m_gameObjective = 4;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-5);
			iconId = iconId+1;
		}
		iconId = 5;
		while(iconId<=7){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			// A click sets the flags for one mode: icon 5 clears both, icon 6 sets only
			// videogamer, icon 7 sets only no-luck. The objective follows on the next frame's
			// drawing pass.
			if(icon.m_mouse_click)
			{
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconId,4);
				// Tooltip numbers for this screen run 1 to 3, e.g. icon 6 gives 6+1-5 = 2.
				m_gTooltip = iconId+1-5;
				sel=iconId;
				if(sel==5)
				{
					bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode = false;
					bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode = false;
					bb_checkkeys.g_DelayKeys();
				}else if(sel==6)
				{
					bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode = true;
					bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode = false;
					bb_checkkeys.g_DelayKeys();
				}else if(sel==7)
				{
					bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode = false;
					bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode = true;
					bb_checkkeys.g_DelayKeys();
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Counts slots whose player type is not -1, then stores the count both in m_gPlayerNumber and
	 * in the general options.
	 */
	public final int p_GetNumberPlayer()
	{
		c_classPlayer currPLAYER = null;
		int sel=0;
		int iconId = 0;
		m_gPlayerNumber = 0;
		iconId = 24;
		while(iconId<=29){
			sel=iconId;
			if(sel==24)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[5];
			}else if(sel==25)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[1];
			}else if(sel==26)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[3];
			}else if(sel==27)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[8];
			}else if(sel==28)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[9];
			}else if(sel==29)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[6];
			}
			if(currPLAYER.p_GetType()!=-1)
			{
				m_gPlayerNumber = m_gPlayerNumber+1;
			}
			iconId = iconId+1;
		}
		bb_game.g_cENGINE.m_generalOption.m_numPlayer = m_gPlayerNumber;
		return m_gPlayerNumber;
	}
	/**
	 * Returns false only when at least one slot is active and every active slot has the same team
	 * other than -1. Example: active teams 0 and 0 give false; 0 and 1 return true early; -1 and
	 * -1 give true; no active slots give true.
	 */
	public final boolean p_isValidTeam()
	{
		c_classPlayer currPLAYER = null;
		int sel=0;
		boolean b = true;
		int iconId = 0;
		boolean found = true;
		int team1 = -100;
		int teamNumb = 0;
		iconId = 24;
		while(iconId<=29){
			sel=iconId;
			if(sel==24)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[5];
			}else if(sel==25)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[1];
			}else if(sel==26)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[3];
			}else if(sel==27)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[8];
			}else if(sel==28)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[9];
			}else if(sel==29)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[6];
			}
			teamNumb = currPLAYER.p_GetTeam();
			if(currPLAYER.p_GetType()>-1)
			{
				// Any active slot whose team differs from the first active slot's team ends the
				// scan with true.
				if(teamNumb!=team1 && team1!=-100)
				{
					return b;
				}
				if(teamNumb!=-1 )
				{
					found = false;
				}
				team1 = teamNumb;
			}
			iconId = iconId+1;
		}
		if(!found)
		{
			b = false;
		}
		return b;
	}
	/**
	 * Draws the four navigation buttons (icons 0 to 3) and handles their clicks. prev and next are
	 * the session states for the back and forward buttons, with 0 meaning none; state is the
	 * calling screen's own state.
	 */
	public final int p_RenderButton2(int prev,int next,int state)
	{
		float size = 1.0f;
		int sel=0;
		c_sIcon icon = null;
		int iconId = 0;
		float alpha = 0.0f;
		// This test reads the count from the previous call, because the count is refreshed only on
		// the next line.
		if(next==31 && m_gPlayerNumber<2)
		{
			next = 0;
		}
		m_gPlayerNumber = p_GetNumberPlayer();
		iconId = 0;
		while(iconId<=3){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			// Buttons are drawn at half alpha; every hiding rule below sets alpha 0, so a button
			// that is hidden still has its icon but is not visible.
			alpha = 0.5f;
			if(prev==0 && iconId==1)
			{
				alpha = 0.0f;
			}
			if(next==0 && iconId==2)
			{
				alpha = 0.0f;
			}
			if(iconId==2 && state==19 && m_gPlayerNumber<2)
			{
				alpha = 0.0f;
			}
			if(iconId==2 && state==20 && !p_isValidTeam())
			{
				alpha = 0.0f;
			}
			// Icon 0 is hidden with fewer than two players, with an invalid team setup, and in
			// states 21 and 22.
			if((m_gPlayerNumber<2 || !p_isValidTeam()) && iconId==0)
			{
				alpha = 0.0f;
			}
			if(state==21 && iconId==0)
			{
				alpha = 0.0f;
			}
			if(state==22 && iconId==0)
			{
				alpha = 0.0f;
			}
			bb_graphics.g_SetAlpha(alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUBUTTON,icon.m_pos.m_x,icon.m_pos.m_y,0.0f,size,size,iconId+0);
			iconId = iconId+1;
		}
		bb_graphics.g_SetAlpha(1.0f);
		iconId = 0;
		while(iconId<=3){
			if(bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4).m_mouse_click)
			{
				m_gTooltip = 0;
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconId,4);
				sel=iconId;
				if(sel==0)
				{
					// The break leaves the whole click loop, so clicks on later icons and the
					// input reset are skipped this frame.
					if(m_gPlayerNumber<2 || !p_isValidTeam() || state==21 || state==23)
					{
						break;
					}
					// Six slots exist, so with more than four players a map dimension of 1 is
					// raised to 2 before moving to state 21; p_Render applies the same rule in
					// state 17.
					if(p_GetNumberPlayer()>4 && bb_game.g_cENGINE.m_generalOption.m_mapDimension==1)
					{
						bb_game.g_cENGINE.m_generalOption.m_mapDimension = 2;
					}
					bb_session.g_GameSession.p_SetState(21);
					bb_checkkeys.g_DelayKeys();
				}else if(sel==1)
				{
					// With prev 0 nothing happens, and only the key delay runs.
					if(prev!=0)
					{
						bb_session.g_GameSession.p_SetState(prev);
						break;
					}
					bb_checkkeys.g_DelayKeys();
				}else if(sel==2)
				{
					if(next!=0)
					{
						bb_session.g_GameSession.p_SetState(next);
						break;
					}
					bb_checkkeys.g_DelayKeys();
				}else if(sel==3)
				{
					// Leaving from state 22 first calls p_Leave on the auth object, then every
					// exit from this button goes to state 12.
					if(state==22)
					{
						bb_game.g_cENGINE.m_pAUTH.p_Leave(false);
					}
					bb_session.g_GameSession.p_SetState(12);
					bb_checkkeys.g_DelayKeys();
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Objective screen with icons 8 to 10, tied to ruleset key 15 with values 0, 1 and 4. The icon
	 * whose value is current is drawn at full size.
	 */
	public final int p_RenderObjective()
	{
		float rotate = 0.0f;
		int iconId = 0;
		c_sIcon icon = null;
		float size = 0.0f;
		m_gTooltipCategory = 3;
		iconId = 8;
		while(iconId<=10){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			size = 0.6f;
			if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,0) && iconId==8)
			{
				size = 1.0f;
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,1) && iconId==9)
			{
				size = 1.0f;
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4) && iconId==10)
			{
				size = 1.0f;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-8);
			iconId = iconId+1;
		}
		iconId = 8;
		while(iconId<=10){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			if(icon.m_mouse_click)
			{
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconId,4);
				m_gTooltip = iconId+1-8;
				int sel=iconId;
				// Choosing value 0 or 1 also sets ruleset flag 122 to false; value 4 leaves that
				// flag as it is.
				if(sel==8)
				{
					bb_game.g_cENGINE.m_pRULESET.p_Set2(15,0);
					bb_game.g_cENGINE.m_pRULESET.p_Set3(122,false);
					bb_checkkeys.g_DelayKeys();
				}else if(sel==9)
				{
					bb_game.g_cENGINE.m_pRULESET.p_Set2(15,1);
					bb_game.g_cENGINE.m_pRULESET.p_Set3(122,false);
					bb_checkkeys.g_DelayKeys();
				} else if(sel==10) 
				{
					bb_game.g_cENGINE.m_pRULESET.p_Set2(15,4);
					bb_checkkeys.g_DelayKeys();
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Settings screen with two sliders: icon 11 edits ruleset key 24 and icon 12 edits ruleset key
	 * 138. Each slider shows up to 10 pips plus the raw value as text.
	 */
	public final int p_RenderSetting()
	{
		float size = 0.4f;
		float incX = 0.0f;
		int val = 0;
		int data = 0;
		int iconId = 0;
		c_sIcon icon = null;
		int i=0;
		int lIndice = 0;
		m_gTooltipCategory = 7;
		iconId = 11;
		while(iconId<=12){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			// The slider rect is split into 13 steps: two for the left margin, ten pips and one
			// spare.
			incX = (float)((icon.m_rect.m_right-icon.m_rect.m_left)/13);
			if(iconId==11)
			{
				data = bb_game.g_cENGINE.m_pRULESET.p_Get2(24,data);
				// Key 24 shows value minus 4 pips, e.g. 9 gives 5 pips. Values below 5 give zero
				// or negative counts, and the loop then draws nothing.
				val = data+1-5;
				if(val>10)
				{
					val = 10;
				}
			}
			if(iconId==12)
			{
				data = bb_game.g_cENGINE.m_pRULESET.p_Get2(138,data);
				// Key 138 is shown in steps of 4, rounded up, e.g. 20 gives (20+3)/4 = 5 pips and
				// 21 gives 6.
				val = (data+3)/4;
				if(val>10)
				{
					val = 10;
				}
			}
			i = 0;
			while(i<val){
				lIndice = i;
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_rect.m_left+(2.0f*incX)+lIndice*incX,(icon.m_rect.m_bottom+icon.m_rect.m_top)/2,0.0f,size,size,2);
				i = i+1;
			}
			bb_graphics.g_SetAlpha(0.75f);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,bb_.g_Retaliation.m_GameWidth/2,(icon.m_rect.m_bottom+icon.m_rect.m_top)/2,0.0f,1.0f,1.0f,iconId-11);
			bb_graphics.g_SetAlpha(1.0f);
			bb_game.g_fontAngel.p_DrawText2(String.valueOf(data),icon.m_rect.m_right,icon.m_rect.m_top,1);
			iconId = iconId+1;
		}
		iconId = 11;
		while(iconId<=12){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			if(icon.m_mouse_click)
			{
				m_gTooltip = iconId-11;
				// Turns the mouse x into a pip count. incX is left over from the drawing loop, so
				// it is icon 12's step width. Example: left 100, incX 20, mx 190 gives
				// (190-100-40+20)/20 = 3.
				val = (int)((bb_.g_Retaliation.m_mx-icon.m_rect.m_left-(2.0f*incX)+incX)/incX);
				if(val<0)
				{
					val = 0;
				}
				if(val>10)
				{
					val = 10;
				}
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconId,4);
				int sel=iconId;
				if(sel==11)
				{
					// Key 24 is stored as count+5, so it ranges 5 to 15; the example count 3
					// becomes 8.
					val = val+5;
					bb_game.g_cENGINE.m_playOption.m_TurnReinforcement = val;
					bb_game.g_cENGINE.m_pRULESET.p_Set2(24,val);
					bb_checkkeys.g_DelayKeys();
				}else if(sel==12)
				{
					// Key 138 is stored as count*4, so it ranges 0 to 40 and stays consistent with
					// the round-up used when drawing.
					val = val*4;
					bb_game.g_cENGINE.m_playOption.m_InitialArmy = val;
					bb_game.g_cENGINE.m_pRULESET.p_Set2(138,val);
					bb_checkkeys.g_DelayKeys();
					bb_std_lang.print(" cENGINE.playOption.InitialArmy = "+String.valueOf(bb_game.g_cENGINE.m_playOption.m_InitialArmy));
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Slot screen. Each click on a slot icon advances that player's type, and slots 27 to 29 are
	 * forced to -1.
	 */
	public final int p_RenderPlayer()
	{
		int type = 0;
		float rotate = 0.0f;
		int sel=0;
		int j = 0;
		int iconId = 0;
		c_classPlayer player = null;
		c_sIcon icon = null;
		float size = 0.0f;
		m_gTooltipCategory = 4;
		m_gTooltip = 0;
		iconId = 24;
		while(iconId<=29){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			size = 0.8f;
			bb_graphics.g_SetAlpha(1.0f);
			// Icons 27 to 29 are dimmed, and their players 8, 9 and 6 are set to type -1 every
			// frame.
			if(iconId>26)
			{
				bb_graphics.g_SetAlpha(0.25f);
				bb_game.g_cENGINE.m_pPLAYER[8].p_SetType(-1);
				bb_game.g_cENGINE.m_pPLAYER[9].p_SetType(-1);
				bb_game.g_cENGINE.m_pPLAYER[6].p_SetType(-1);
			}
			sel=iconId;
			if(sel==24)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[5].p_GetType();
			}else if(sel==25)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[1].p_GetType();
			}else if(sel==26)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[3].p_GetType();
			}else if(sel==27)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[8].p_GetType();
			}else if(sel==28)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[9].p_GetType();
			}else if(sel==29)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[6].p_GetType();
			}
			if(type==-1)
			{
				size = 0.5f;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-24);
			// The label frame is type+1, so types -1 to 2 choose frames 0 to 3.
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,icon.m_pos.m_x,icon.m_pos.m_y,0.0f,size,size,type+1);
			iconId = iconId+1;
		}
		iconId = 24;
		while(iconId<=29){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			j = 0;
			while(j<17){
				bb_game.g_cENGINE.m_pPLAYER[j].p_SetTeam(-1);
				j = j+1;
			}
			sel=iconId;
			if(sel==24)
			{
				player = bb_game.g_cENGINE.m_pPLAYER[5];
			}else if(sel==25)
			{
				player = bb_game.g_cENGINE.m_pPLAYER[1];
			}else if(sel==26)
			{
				player = bb_game.g_cENGINE.m_pPLAYER[3];
			}else if(sel==27)
			{
				player = bb_game.g_cENGINE.m_pPLAYER[8];
			}else if(sel==28)
			{
				player = bb_game.g_cENGINE.m_pPLAYER[9];
			}else if(sel==29)
			{
				player = bb_game.g_cENGINE.m_pPLAYER[6];
			}
			type = player.p_GetType();
			// A click advances the type by one. The checks below wrap it back to -1: above 2
			// always, and above 1 when p_isActivate is false. Example: type 1 clicked without
			// activation becomes 2, then -1.
			if(icon.m_mouse_click)
			{
				type = type+1;
			}
			bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconId,4);
			if(iconId>26)
			{
				player.p_SetType(-1);
				type = -1;
			}
			if(!bb_game.g_cENGINE.m_pAUTH.p_isActivate() && type>1)
			{
				type = -1;
			}
			if(type>2)
			{
				type = -1;
			}
			player.p_SetType(type);
			bb_game.g_cENGINE.m_pINPUT.p_Init();
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Team screen: shows the team of each active slot and handles clicks on slot icons.
	 */
	public final int p_RenderTeam()
	{
		int type = 0;
		int team = 0;
		float rotate = 0.0f;
		int sel=0;
		int maxTeam = 0;
		int iconId = 0;
		c_classPlayer player = null;
		c_sIcon icon = null;
		float size = 0.0f;
		// The team limit is half the player count and is 0 for exactly two players, e.g. 5 players
		// give 2.
		maxTeam = p_GetNumberPlayer()/2;
		if(p_GetNumberPlayer()==2)
		{
			maxTeam = 0;
		}
		m_gTooltipCategory = 6;
		m_gTooltip = 0;
		iconId = 24;
		while(iconId<=29){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			size = 0.7f;
			bb_graphics.g_SetAlpha(0.5f);
			sel=iconId;
			if(sel==24)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[5].p_GetType();
				team = bb_game.g_cENGINE.m_pPLAYER[5].p_GetTeam();
			}else if(sel==25)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[1].p_GetType();
				team = bb_game.g_cENGINE.m_pPLAYER[1].p_GetTeam();
			}else if(sel==26)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[3].p_GetType();
				team = bb_game.g_cENGINE.m_pPLAYER[3].p_GetTeam();
			}else if(sel==27)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[8].p_GetType();
				team = bb_game.g_cENGINE.m_pPLAYER[8].p_GetTeam();
			}else if(sel==28)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[9].p_GetType();
				team = bb_game.g_cENGINE.m_pPLAYER[9].p_GetTeam();
			}else if(sel==29)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[6].p_GetType();
				team = bb_game.g_cENGINE.m_pPLAYER[6].p_GetTeam();
			}
			if(type>-1)
			{
				if(team==-1)
				{
					size = 0.5f;
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-24);
				// Frame 0 of the text sprite would be shown for team 0, so only teams 0 and up
				// draw a label.
				if(team>-1)
				{
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,team);
				}
			}
			iconId = iconId+1;
		}
		iconId = 24;
		while(iconId<=29){
			if(bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4).m_mouse_click)
			{
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconId,4);
				sel=iconId;
				if(sel==24)
				{
					player = bb_game.g_cENGINE.m_pPLAYER[5];
				}else if(sel==25)
				{
					player = bb_game.g_cENGINE.m_pPLAYER[1];
				}else if(sel==26)
				{
					player = bb_game.g_cENGINE.m_pPLAYER[3];
				}else if(sel==27)
				{
					player = bb_game.g_cENGINE.m_pPLAYER[8];
				}else if(sel==28)
				{
					player = bb_game.g_cENGINE.m_pPLAYER[9];
				}else if(sel==29)
				{
					player = bb_game.g_cENGINE.m_pPLAYER[6];
				}
				team = player.p_GetTeam()+1;
				if(team>=maxTeam)
				{
					team = -1;
				}
				player.p_SetTeam(team);
				player.p_SetTeam(-1);
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Map size screen with icons 17 to 19; with more than four players icon 17 is neither drawn
	 * nor fetched.
	 */
	public final int p_RenderMaps()
	{
		float rotate = 0.0f;
		int iconId = 0;
		c_sIcon icon = null;
		float size = 0.0f;
		m_gTooltipCategory = 1;
		iconId = 17;
		while(iconId<=19){
			if(p_GetNumberPlayer()<=4 || iconId>17)
			{
				icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
				size = 0.6f;
				if(bb_game.g_cENGINE.m_generalOption.m_mapDimension==1 && iconId==17)
				{
					size = 1.0f;
				}
				if(bb_game.g_cENGINE.m_generalOption.m_mapDimension==2 && iconId==18)
				{
					size = 1.0f;
				}
				if(bb_game.g_cENGINE.m_generalOption.m_mapDimension==3 && iconId==19)
				{
					size = 1.0f;
				}
				if(iconId>=18)
				{
					size = 0.6f;
					bb_graphics.g_SetAlpha(0.5f);
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-17);
			}
			iconId = iconId+1;
		}
		iconId = 17;
		while(iconId<=19){
			if(p_GetNumberPlayer()<=4 || iconId>17)
			{
				icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			}
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Returns true unless some active slot (type above -1) has a team other than -1; the scan
	 * stops at the first such slot.
	 */
	public final boolean p_noTeam()
	{
		c_classPlayer currPLAYER = null;
		int sel=0;
		boolean b = true;
		int iconId = 0;
		int teamNumb = 0;
		iconId = 24;
		while(iconId<=29){
			sel=iconId;
			if(sel==24)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[5];
			}else if(sel==25)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[1];
			}else if(sel==26)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[3];
			}else if(sel==27)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[8];
			}else if(sel==28)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[9];
			}else if(sel==29)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[6];
			}
			teamNumb = currPLAYER.p_GetTeam();
			if(currPLAYER.p_GetType()>-1 && teamNumb!=-1)
			{
				b = false;
				break;
			}
			iconId = iconId+1;
		}
		return b;
	}
	/**
	 * Advanced options screen with icons 20 to 23, drawn at 0.6 scale and half alpha.
	 */
	public final int p_RenderAdvanced()
	{
		float rotate = 0.0f;
		int iconId = 0;
		c_sIcon icon = null;
		float size = 0.0f;
		m_gTooltipCategory = 2;
		iconId = 20;
		while(iconId<=23){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(13,true) && iconId==20)
			{
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If(163,true) && iconId==21)
			{
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If(157,true) && iconId==22)
			{
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If(164,true) && iconId==23)
			{
			}
			bb_graphics.g_SetAlpha(1.0f);
			// Icon 21 when ruleset key 15 is 4, and icon 23 when no team is set, clear the tooltip
			// while hovered.
			if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4) && iconId==21)
			{
				bb_graphics.g_SetAlpha(0.5f);
				if(icon.m_mouse_on)
				{
					rotate = 0.0f;
					m_gTooltip = 0;
				}
			}
			if(p_noTeam() && iconId==23)
			{
				bb_graphics.g_SetAlpha(0.5f);
				if(icon.m_mouse_on)
				{
					rotate = 0.0f;
					m_gTooltip = 0;
				}
			}
			bb_graphics.g_SetAlpha(0.5f);
			size = 0.6f;
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-20);
			iconId = iconId+1;
		}
		bb_graphics.g_SetAlpha(1.0f);
		iconId = 20;
		while(iconId<=23){
			bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Unit options screen with icons 13 to 16; an icon is enlarged when its ruleset flag (122, 36,
	 * 66, 50) is true.
	 */
	public final int p_RenderUnits()
	{
		float rotate = 0.0f;
		int iconId = 0;
		c_sIcon icon = null;
		float size = 0.0f;
		m_gTooltipCategory = 0;
		iconId = 13;
		while(iconId<=16){
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			size = 0.4f;
			if(bb_game.g_cENGINE.m_pRULESET.p__If(122,true) && iconId==13)
			{
				size = 0.8f;
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If(36,true) && iconId==14)
			{
				size = 0.8f;
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If(66,true) && iconId==15)
			{
				size = 0.8f;
			}
			if(bb_game.g_cENGINE.m_pRULESET.p__If(50,true) && iconId==16)
			{
				size = 0.8f;
			}
			// Icon 13 is drawn at scale 0 unless ruleset key 15 is 4, and its tooltip 1 is cleared
			// at the same time.
			if(!bb_game.g_cENGINE.m_pRULESET.p__If2(15,4) && iconId==13)
			{
				size = 0;
				if(m_gTooltip==1)
				{
					m_gTooltip = 0;
				}
			}
			// Every icon still visible ends at scale 0.7 and half alpha, whatever its flag.
			if(size>0.0f)
			{
				bb_graphics.g_SetAlpha(0.5f);
				size = 0.7f;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON,icon.m_pos.m_x,icon.m_pos.m_y,rotate,size,size,iconId-13);
			iconId = iconId+1;
		}
		iconId = 13;
		while(iconId<=16){
			bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconId,4);
			iconId = iconId+1;
		}
		return 0;
	}
	/**
	 * Returns true as soon as any slot has type 2. b is set to false after each slot that fails,
	 * so without such a slot the result is false.
	 */
	public final boolean p_isHostPresent()
	{
		c_classPlayer currPLAYER = null;
		int sel=0;
		boolean b = true;
		int iconId = 0;
		iconId = 24;
		while(iconId<=29){
			sel=iconId;
			if(sel==24)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[5];
			}else if(sel==25)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[1];
			}else if(sel==26)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[3];
			}else if(sel==27)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[8];
			}else if(sel==28)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[9];
			}else if(sel==29)
			{
				currPLAYER = bb_game.g_cENGINE.m_pPLAYER[6];
			}
			if(currPLAYER.p_GetType()==2)
			{
				b = true;
				break;
			}
			b = false;
			iconId = iconId+1;
		}
		return b;
	}
	/**
	 * Returns the engine player index (5, 1, 3, 8, 9 or 6) of the last slot, in icon order, whose
	 * type is 2 or 0, or the starting value 24 when none qualifies. p_RenderPlayHost compares it
	 * with the current player's color to detect the last name.
	 */
	public final int p_lastHostPresent()
	{
		c_classPlayer ply = null;
		int sel=0;
		int last = 24;
		int col = 0;
		int iconId = 0;
		col = 5;
		iconId = 24;
		while(iconId<=29){
			sel=iconId;
			if(sel==24)
			{
				ply = bb_game.g_cENGINE.m_pPLAYER[5];
				col = 5;
			}else if(sel==25)
			{
				ply = bb_game.g_cENGINE.m_pPLAYER[1];
				col = 1;
			}else if(sel==26)
			{
				ply = bb_game.g_cENGINE.m_pPLAYER[3];
				col = 3;
			}else if(sel==27)
			{
				ply = bb_game.g_cENGINE.m_pPLAYER[8];
				col = 8;
			}else if(sel==28)
			{
				ply = bb_game.g_cENGINE.m_pPLAYER[9];
				col = 9;
			}else if(sel==29)
			{
				ply = bb_game.g_cENGINE.m_pPLAYER[6];
				col = 6;
			}
			int type = ply.p_GetType();
			if(type==2 || type==0)
			{
				last = col;
			}
			iconId = iconId+1;
		}
		return last;
	}
	/**
	 * Draws the online users panel on the right: ten alternating rows 42 pixels apart, filled from
	 * p_GetOnLine when no refresh is running. Each row's hit rect is placed on icon 30+i; clicking
	 * a row that is not already selected copies its text into m_pStringa. Always returns false.
	 */
	public final boolean p_RenderPlayerOnline(String host)
	{
		int x = bb_.g_Retaliation.m_GameWidth-256;
		int y = 32;
		String txt = "ONLINE";
		int h = 32;
		bb_graphics.g_SetColor(90.0f,90.0f,90.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect((float)(x-16),16.0f,272.0f,(float)(bb_.g_Retaliation.m_GameHeight/2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(!bb_game.g_cENGINE.m_pAUTH.p_IsOnLineRefresh())
		{
			bb_game.g_fontAngelMini.p_DrawText(txt,x,y-bb_game.g_fontAngelMini.p_TextHeight(txt)/2);
		}
		y = y+42;
		for(int i=0;i<10;i=i+1){
			int lCol=0;
			if(i%2==0)
			{
				// Even rows are drawn at grey 124 and odd rows at 76.
				lCol = 24;
			}else 
			{
				lCol = -24;
			}
			bb_graphics.g_SetColor((float)(100+lCol),(float)(100+lCol),(float)(100+lCol));
			bb_graphics.g_SetAlpha(0.5f);
			bb_graphics.g_DrawRect((float)(x),(float)(y),256.0f,(float)(h));
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
			if(!bb_game.g_cENGINE.m_pAUTH.p_IsOnLineRefresh())
			{
				txt = bb_game.g_cENGINE.m_pAUTH.p_GetOnLine(host,i);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				if(bb_game.g_cENGINE.m_pAUTH.p_IsOnLineBusy(txt))
				{
					bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
				}
				// Busy names turn yellow and selected names red; red is set later and so wins when
				// both apply.
				if(bb_game.g_cENGINE.m_pAUTH.p_IsOnLineSelected(txt))
				{
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
				}
				bb_game.g_fontAngelMini.p_DrawText(txt,x+16,y);
			}
			c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(30+i,4);
			icon.m_rect.m_left = x;
			icon.m_rect.m_top = y;
			icon.m_rect.m_right = bb_.g_Retaliation.m_GameWidth;
			icon.m_rect.m_bottom = icon.m_rect.m_top+h+16;
			if(icon.m_mouse_click && !bb_game.g_cENGINE.m_pAUTH.p_IsOnLineSelected(txt))
			{
				m_pStringa = txt;
			}
			y = y+42;
		}
		// The online query is called every frame after drawing.
		bb_game.g_cENGINE.m_pAUTH.p_OnLine();
		return false;
	}
	/**
	 * Name entry for state 21, one slot at a time. Returns true only after Enter commits the name
	 * for the slot given by p_lastHostPresent.
	 */
	public final boolean p_RenderPlayHost()
	{
		int indice = 0;
		int type = 0;
		int sel=0;
		m_gTooltipCategory = 7;
		m_gTooltip = 0;
		if(m_textureFlags!=-1)
		{
			bb_graphics.g_SetAlpha(0.5f);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,bb_.g_Retaliation.m_GameWidth/2,bb_.g_Retaliation.m_GameHeight/2,0.0f,3.0f,3.0f,m_textureFlags);
			bb_graphics.g_SetAlpha(1.0f);
		}
		// With no current player, the loop picks the first slot in icon order with type 2 or 0 not
		// yet marked IP-initialized. It marks that slot and returns, so typing starts on the next
		// frame. Each slot scanned on the way has its match-connected flag cleared and
		// m_textureFlags overwritten; the value that remains belongs to the chosen slot.
		if(m_currPLAYER==null)
		{
			for(int st=24;st<=29;st=st+1){
				sel=st;
				if(sel==24)
				{
					type = bb_game.g_cENGINE.m_pPLAYER[5].p_GetType();
					indice = 5;
					m_textureFlags = 1;
					bb_game.g_cENGINE.m_pPLAYER[5].m_isMatchConnected = false;
				}else if(sel==25)
				{
					type = bb_game.g_cENGINE.m_pPLAYER[1].p_GetType();
					indice = 1;
					m_textureFlags = 2;
					bb_game.g_cENGINE.m_pPLAYER[1].m_isMatchConnected = false;
				}else if(sel==26)
				{
					type = bb_game.g_cENGINE.m_pPLAYER[3].p_GetType();
					indice = 3;
					m_textureFlags = 3;
					bb_game.g_cENGINE.m_pPLAYER[3].m_isMatchConnected = false;
				}else if(sel==27)
				{
					type = bb_game.g_cENGINE.m_pPLAYER[8].p_GetType();
					indice = 8;
					m_textureFlags = 4;
					bb_game.g_cENGINE.m_pPLAYER[8].m_isMatchConnected = false;
				}else if(sel==28)
				{
					type = bb_game.g_cENGINE.m_pPLAYER[9].p_GetType();
					indice = 9;
					m_textureFlags = 5;
					bb_game.g_cENGINE.m_pPLAYER[9].m_isMatchConnected = false;
				}else if(sel==29)
				{
					type = bb_game.g_cENGINE.m_pPLAYER[6].p_GetType();
					indice = 6;
					m_textureFlags = 6;
					bb_game.g_cENGINE.m_pPLAYER[6].m_isMatchConnected = false;
				}
				if((type==2 || type==0) && !bb_game.g_cENGINE.m_pPLAYER[indice].p_GetIPInit())
				{
					m_currPLAYER = bb_game.g_cENGINE.m_pPLAYER[indice];
					// Type 2 slots start with an empty buffer, and type 0 slots start with the
					// signed-in user's name.
					if(type==2)
					{
						m_pStringa = "";
					}else
					{
						m_pStringa = bb_game.g_cENGINE.m_pAUTH.m_strUSER;
					}
					bb_game.g_cENGINE.m_pPLAYER[indice].p_SetIPInit(true);
					return false;
				}
			}
		}
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect(0.0f,(float)(bb_.g_Retaliation.m_GameHeight/2-128),(float)(bb_.g_Retaliation.m_GameWidth),128.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetAlpha(1.0f);
		int h = bb_game.g_fontAngel.p_TextHeight(m_pStringa);
		bb_game.g_fontAngel.p_DrawText2(m_pStringa,bb_.g_Retaliation.m_GameWidth/2,bb_.g_Retaliation.m_GameHeight/2-128+h/2,1);
		// g_bKeyChar holds one pending character. It is cleared at the end of this block, so each
		// key is handled once.
		if(bb_game.g_bKeyChar>0)
		{
			// While m_bBegin is set, the first printable key replaces the prefilled text instead
			// of adding to it.
			if(m_bBegin && bb_game.g_bKeyChar>=32)
			{
				m_pStringa = "";
				m_bBegin = false;
			}
			if(bb_game.g_bKeyChar>=32)
			{
				m_pStringa = m_pStringa+String.valueOf((char)bb_game.g_bKeyChar);
			}else
			{
				if(bb_game.g_bKeyChar==8)
				{
					// Backspace removes the last character by slicing to -1.
					m_pStringa = bb_std_lang.slice(m_pStringa,0,-1);
				}
				if(bb_game.g_bKeyChar==13)
				{
					m_currPLAYER.m_name = m_pStringa.trim();
					bb_game.g_cENGINE.m_pAUTH.p_AddOnLineSelected(m_currPLAYER.m_name);
					boolean b = false;
					// Names containing ':' or '.' are treated as addresses and left out of
					// m_listUserName, which only holds account names.
					if(m_pStringa.indexOf(":")!=-1)
					{
						b = true;
					}
					if(m_pStringa.indexOf(".")!=-1)
					{
						b = true;
					}
					if(!b)
					{
						m_listUserName.p_AddLast9(m_currPLAYER.m_name);
					}
					m_pStringa = "";
					// Committing the last eligible slot returns true at once. Otherwise the
					// current player is cleared so the next frame selects the next slot.
					if(p_lastHostPresent()==m_currPLAYER.p_GetColor())
					{
						return true;
					}
					m_currPLAYER = null;
					m_virtualkeyChar = 0;
					bb_game.g_bKeyTab = 0;
				}
			}
			bb_game.g_bKeyChar = 0;
		}
		p_RenderPlayerOnline(m_pStringa);
		return false;
	}
	/**
	 * Waiting screen for state 22. It draws each active slot, tries to resolve each peer's
	 * address, and returns true once the number of connected slots equals the player count.
	 */
	public final boolean p_RenderPlayHostWait()
	{
		int indice = 0;
		int type = 0;
		int sel=0;
		int x = bb_.g_Retaliation.m_GameWidth/4;
		int y = 160;
		int numConnected = 0;
		int numer = 0;
		for(int st=24;st<=29;st=st+1){
			// After three slots are shown, layout moves to a second column at three quarters of
			// the width, starting again at y 160; rows are 128 pixels apart.
			if(numer==3)
			{
				x = bb_.g_Retaliation.m_GameWidth-bb_.g_Retaliation.m_GameWidth/4;
				y = 160;
			}
			sel=st;
			if(sel==24)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[5].p_GetType();
				indice = 5;
				m_textureFlags = 1;
			}else if(sel==25)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[1].p_GetType();
				indice = 1;
				m_textureFlags = 2;
			}else if(sel==26)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[3].p_GetType();
				indice = 3;
				m_textureFlags = 3;
			}else if(sel==27)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[8].p_GetType();
				indice = 8;
				m_textureFlags = 4;
			}else if(sel==28)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[9].p_GetType();
				indice = 9;
				m_textureFlags = 5;
			}else if(sel==29)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[6].p_GetType();
				indice = 6;
				m_textureFlags = 6;
			}
			m_currPLAYER = bb_game.g_cENGINE.m_pPLAYER[indice];
			if(type!=-1 && bb_game.g_cENGINE.m_pAUTH.p_isCreatingGame())
			{
				float size = 0.66f;
				// The count uses the connected flag as it stood before this frame's attempt, so a
				// slot connected below is counted on the next frame.
				if(m_currPLAYER.m_isMatchConnected)
				{
					size = 1.0f;
					numConnected = numConnected+1;
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,x,y,0.0f,size,size,m_textureFlags);
				if(bb_game.g_cENGINE.m_pAUTH.p_IsConnectForGetIP() && !m_currPLAYER.m_isMatchConnected)
				{
					// A name such as "host:port" is split and used directly as the address, and
					// the slot is marked connected without a match lookup.
					if(m_currPLAYER.m_name.indexOf(":")!=-1)
					{
						String[] s = bb_std_lang.split(m_currPLAYER.m_name,":");
						m_strHost = s[0].trim();
						m_strPort = s[1].trim();
						m_currPLAYER.p_SetIP(m_currPLAYER.m_name,m_strHost,bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_strPort),m_currPLAYER.m_os);
						m_currPLAYER.m_isMatchConnected = true;
					}
					// For slots of type 0 or 1, the address comes from the player when the name
					// holds ':', otherwise from the match data by name. Only when both host and
					// port are non-empty is the address copied into the player, the current and
					// server addresses, and the server center.
					if(type!=2 && (m_currPLAYER.p_GetType()==0 || m_currPLAYER.p_GetType()==1))
					{
						if(m_currPLAYER.m_name.indexOf(":")!=-1)
						{
							m_strHost = m_currPLAYER.p_GetHost();
							m_strPort = String.valueOf(m_currPLAYER.p_GetPort());
						}else
						{
							m_strHost = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedIP(m_currPLAYER.m_name);
							m_strPort = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedPort(m_currPLAYER.m_name);
						}
						if(m_strHost.compareTo("")!=0 && m_strPort.compareTo("")!=0)
						{
							m_currPLAYER.m_os = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedUserOs(m_currPLAYER.m_name);
							m_currPLAYER.p_SetIP(m_currPLAYER.m_name,m_strHost,bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_strPort),m_currPLAYER.m_os);
							m_currPLAYER.m_userID = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedUserId(m_currPLAYER.m_name);
							bb_game.g_cENGINE.m_currentIP.m_name = m_currPLAYER.m_name;
							bb_game.g_cENGINE.m_currentIP.m_host = m_currPLAYER.p_GetHost();
							bb_game.g_cENGINE.m_currentIP.m_port = m_currPLAYER.p_GetPort();
							bb_game.g_cENGINE.m_serverIP.m_name = m_currPLAYER.m_name;
							bb_game.g_cENGINE.m_serverIP.m_color = String.valueOf(m_currPLAYER.p_GetColor());
							bb_game.g_cENGINE.m_serverIP.m_host = m_currPLAYER.p_GetHost();
							bb_game.g_cENGINE.m_serverIP.m_port = m_currPLAYER.p_GetPort();
							bb_game.g_cENGINE.m_pSERVERCENTER.p_SetPlayerID(m_currPLAYER.p_GetColor());
							bb_game.g_cENGINE.m_pSERVERCENTER.m_serverIP.m_name = m_currPLAYER.m_name;
							m_currPLAYER.m_isMatchConnected = true;
							bb_game.g_cENGINE.m_pAUTH.p_GetUserInfo(m_currPLAYER.m_name,m_currPLAYER);
						}
					}
					// Type 2 slots connect only once the match data lists them, and then take
					// host, port, operating system and user id from it.
					if(type==2 && bb_game.g_cENGINE.m_pAUTH.p_IsMatchesGameConnected(m_currPLAYER.m_name))
					{
						m_strHost = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedIP(m_currPLAYER.m_name);
						m_strPort = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedPort(m_currPLAYER.m_name);
						if(m_strHost.compareTo("")!=0 && m_strPort.compareTo("")!=0)
						{
							m_currPLAYER.m_os = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedUserOs(m_currPLAYER.m_name);
							m_currPLAYER.p_SetIP(m_currPLAYER.m_name,m_strHost,bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_strPort),m_currPLAYER.m_os);
							m_currPLAYER.m_userID = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedUserId(m_currPLAYER.m_name);
							m_currPLAYER.m_isMatchConnected = true;
							bb_game.g_cENGINE.m_pAUTH.p_GetUserInfo(m_currPLAYER.m_name,m_currPLAYER);
						}
					}
				}
				// Overlay frame 8 marks type 2 slots not yet connected; every other drawn slot
				// gets frame 7.
				if(type!=2)
				{
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,x,y,0.0f,1.0f,1.0f,7);
				}else
				{
					if(m_currPLAYER.m_isMatchConnected)
					{
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,x,y,0.0f,1.0f,1.0f,7);
					}else
					{
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,x,y,0.0f,1.0f,1.0f,8);
					}
				}
				String txt = m_currPLAYER.p_GetHost()+" : "+String.valueOf(m_currPLAYER.p_GetPort());
				bb_game.g_fontAngelMini.p_DrawText(m_currPLAYER.m_name,x,y-bb_game.g_fontAngelMini.p_TextHeight(m_currPLAYER.m_name)/2);
				numer = numer+1;
				y = y+128;
			}
		}
		boolean b = false;
		if(numConnected==p_GetNumberPlayer())
		{
			b = true;
		}
		// Match data is refreshed at most once every 5000 ms; m_waitJoinTimer is first set when
		// the game is created in state 21.
		if(bb_app.g_Millisecs()-m_waitJoinTimer>5000)
		{
			bb_game.g_cENGINE.m_pAUTH.p_RefreshMatchesGame();
			m_waitJoinTimer = bb_app.g_Millisecs();
		}
		return b;
	}
	/**
	 * Final screen for state 23: lists the active slots and returns true when button icon 0 is
	 * clicked. p_Render calls it before p_RenderButton2, so the click is read here before that
	 * method resets the icon.
	 */
	public final boolean p_RenderPlayHostWaitStart()
	{
		int indice = 0;
		int type = 0;
		int sel=0;
		int x = bb_.g_Retaliation.m_GameWidth/4;
		int y = 160;
		int numer = 0;
		bb_game.g_cENGINE.m_pAUTH.m_lastMessage = "READY TO PLAY!";
		for(int st=24;st<=29;st=st+1){
			if(numer==3)
			{
				x = bb_.g_Retaliation.m_GameWidth-bb_.g_Retaliation.m_GameWidth/4;
				y = 160;
			}
			sel=st;
			if(sel==24)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[5].p_GetType();
				indice = 5;
				m_textureFlags = 1;
			}else if(sel==25)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[1].p_GetType();
				indice = 1;
				m_textureFlags = 2;
			}else if(sel==26)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[3].p_GetType();
				indice = 3;
				m_textureFlags = 3;
			}else if(sel==27)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[8].p_GetType();
				indice = 8;
				m_textureFlags = 4;
			}else if(sel==28)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[9].p_GetType();
				indice = 9;
				m_textureFlags = 5;
			}else if(sel==29)
			{
				type = bb_game.g_cENGINE.m_pPLAYER[6].p_GetType();
				indice = 6;
				m_textureFlags = 6;
			}
			m_currPLAYER = bb_game.g_cENGINE.m_pPLAYER[indice];
			if(type!=-1)
			{
				// Every active slot except type 1 has its networking result set to 0 here,
				// replacing the -100 set when the game was created.
				if(type!=1)
				{
					m_currPLAYER.m_networkingResult = 0;
				}
				float size = 0.66f;
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS,x,y,0.0f,size,size,m_textureFlags);
				String txt = m_currPLAYER.p_GetHost()+" : "+String.valueOf(m_currPLAYER.p_GetPort());
				bb_game.g_fontAngelMini.p_DrawText(m_currPLAYER.m_name,x,y-bb_game.g_fontAngelMini.p_TextHeight(m_currPLAYER.m_name)/2);
				numer = numer+1;
				y = y+128;
			}
		}
		return bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0,4).m_mouse_click;
	}
	/**
	 * Loads the help image for a category (0 to 7, letters a to h) and tooltip number through
	 * g_GetFileLanguage. A negative category loads nothing, and a category above 7 gives a name
	 * with no letter.
	 */
	public final int p_LoadTooltip2(int category,int tooltip)
	{
		String strPath = "";
		String filename = "";
		int sel=0;
		if(category>=0)
		{
			sel=category;
			if(sel==0)
			{
				strPath = "a";
			}else if(sel==1)
			{
				strPath = "b";
			}else if(sel==2)
			{
				strPath = "c";
			}else if(sel==3)
			{
				strPath = "d";
			}else if(sel==4)
			{
				strPath = "e";
			}else if(sel==5)
			{
				strPath = "f";
			}else if(sel==6)
			{
				strPath = "g";
			}else if(sel==7)
			{
				strPath = "h";
			}
			// The tooltip number is zero-padded to two digits, so category 3 with tooltip 2 gives
			// "d02.png".
			if(tooltip>9)
			{
				strPath = strPath+String.valueOf(tooltip);
			}else
			{
				strPath = strPath+"0"+String.valueOf(tooltip);
			}
			filename = strPath+".png";
			filename = bb_game.g_GetFileLanguage("tooltips",filename);
			// The image is reloaded only when the resolved file name differs from the last one, so
			// calling this every frame costs one string compare.
			if(m_strFilename.compareTo(filename)!=0)
			{
				bb_defaultmedia.g_IMG_MISSION_TOOLTIP = bb_graphics.g_LoadImage2(filename,512,256,1,1);
				m_strFilename = filename;
			}
		}
		return 0;
	}
	/**
	 * Draws the helper sprite, tooltip frame and help image along the bottom edge, fading a new
	 * tooltip in over one second.
	 */
	public final int p_RenderHelper2(int category,int tooltip)
	{
		float size = 1.0f;
		float alpha = 0.0f;
		p_LoadTooltip2(category,tooltip);
		if(bb_defaultmedia.g_IMG_MISSION_TOOLTIP!=null)
		{
			if(m_gTooltipOld<0)
			{
				m_gTooltipOld = tooltip;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HELPERS,(float)(128),(float)(bb_.g_kRETALIATIONEM_HEIGHT-128),0.0f,size,size,0);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME,(float)(bb_.g_kRETALIATIONEM_WIDTH/2),(float)(bb_.g_kRETALIATIONEM_HEIGHT-128-4),0.0f,1.06f,1.06f,0);
			// A change of tooltip restarts the fade. Example: 500 ms after a change, alpha is 0.5;
			// past 1000 ms, alpha is capped at 1 and the timer is cleared.
			if(m_gTooltipOld!=tooltip)
			{
				m_gTooltipTimer = bb_app.g_Millisecs();
				m_gTooltipOld = tooltip;
			}
			if(m_gTooltipTimer>0)
			{
				alpha = (float)(bb_app.g_Millisecs()-m_gTooltipTimer)/1000.0f;
				if(alpha>1.0f)
				{
					m_gTooltipTimer = 0;
					alpha = 1.0f;
				}
				bb_graphics.g_SetAlpha(alpha);
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MISSION_TOOLTIP,(float)(bb_.g_kRETALIATIONEM_WIDTH/2),(float)(bb_.g_kRETALIATIONEM_HEIGHT-128),0.0f,1.0f,1.0f,0);
			c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(4,4);
			// Clicking icon 4 closes the tip: tooltip 0, no previous tooltip, no fade.
			if(icon.m_mouse_click)
			{
				m_gTooltip = 0;
				m_gTooltipOld = -1;
				m_gTooltipTimer = 0;
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	/**
	 * Dispatches on the session state. The setup screens chain forward through p_RenderButton2 as
	 * 13, 14, 15, 19, 20, 17, 18, 16, 21; states 21, 22 and 23 then handle names, waiting and
	 * start, and move on to 22, 23 or 30.
	 */
	public final int p_Render(int state)
	{
		boolean bHelper = false;
		float size = 1.0f;
		int val = 0;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,bb_.g_Retaliation.m_GameWidth/2,bb_.g_Retaliation.m_GameHeight/2,0.0f,size,size,0);
		int sel=state;
		// State 13 resets networking, the online list, diplomacy, every player's IP-init flag and
		// the name list on each frame it is shown, so later states start from a clean slate.
		if(sel==13)
		{
			bb_game.g_cENGINE.m_pSERVERCENTER.p_setNetworkingGame(false);
			bb_game.g_cENGINE.m_pAUTH.m_pONLINE.p_Reset2();
			bb_game.g_cENGINE.m_pAUTH.p_OnLine();
			bb_game.g_cENGINE.m_pDIPLOMACY.p_InitTurn();
			bb_game.g_cENGINE.m_pDIPLOMACY.p_ClearMessages();
			m_currPLAYER = null;
			for(int i=0;i<17;i=i+1){
				bb_game.g_cENGINE.m_pPLAYER[i].p_SetIPInit(false);
			}
			m_textureFlags = -1;
			m_listUserName.p_Clear();
			p_RenderMode();
			p_RenderButton2(0,14,13);
			bHelper = true;
		}else if(sel==14)
		{
			p_RenderObjective();
			p_RenderButton2(13,15,14);
			bHelper = true;
		}else if(sel==15)
		{
			p_RenderSetting();
			p_RenderButton2(14,19,15);
			bHelper = true;
		}else if(sel==19)
		{
			p_RenderPlayer();
			// Map dimension is forced back to 1 on every frame of the slot screen; state 17 and
			// the start button raise it for more than four players.
			bb_game.g_cENGINE.m_generalOption.m_mapDimension = 1;
			p_RenderButton2(15,20,19);
			bHelper = true;
		}else if(sel==20)
		{
			// With exactly two players the team screen is skipped: all teams are cleared, ruleset
			// flag 164 is set true, and the session jumps to state 17. State 17's back button
			// matches this by going to 19.
			if(p_GetNumberPlayer()==2)
			{
				for(int i=0;i<17;i=i+1){
					bb_game.g_cENGINE.m_pPLAYER[i].p_SetTeam(-1);
				}
				bb_game.g_cENGINE.m_pRULESET.p_Set3(164,true);
				bb_session.g_GameSession.p_SetState(17);
				return 0;
			}
			p_RenderTeam();
			p_RenderButton2(19,17,20);
			bHelper = true;
		}else if(sel==17)
		{
			if(p_GetNumberPlayer()>4 && bb_game.g_cENGINE.m_generalOption.m_mapDimension==1)
			{
				bb_game.g_cENGINE.m_generalOption.m_mapDimension = 2;
			}
			p_RenderMaps();
			if(p_GetNumberPlayer()==2)
			{
				p_RenderButton2(19,18,17);
			}else
			{
				p_RenderButton2(20,18,17);
			}
			bHelper = true;
		}else if(sel==18)
		{
			p_RenderAdvanced();
			p_RenderButton2(17,16,18);
			bHelper = true;
		}else if(sel==16)
		{
			p_RenderUnits();
			p_RenderButton2(18,21,16);
			bHelper = true;
			m_tabHost = 0;
		}else if(sel==21)
		{
			// Without a type 2 slot no name entry or peer wait is needed: default address names
			// are set, the server center is reset, and the session goes straight to state 30.
			if(!p_isHostPresent())
			{
				bb_game.g_cENGINE.m_currentIP.m_name = "user";
				bb_game.g_cENGINE.m_serverIP.m_name = "server";
				bb_game.g_cENGINE.m_pSERVERCENTER.p_Reset2();
				bb_session.g_GameSession.p_SetState(30);
				return 0;
			}
			if(p_RenderPlayHost())
			{
				bb_game.g_cENGINE.m_pSERVERCENTER.p_setNetworkingGame(true);
				bb_session.g_GameSession.p_SetState(22);
				// All 17 players get networking result -100 and an unfinished game flag before the
				// game is created with the name list, ruleset key 15, objective, map dimension and
				// player count.
				for(int i=0;i<17;i=i+1){
					bb_game.g_cENGINE.m_pPLAYER[i].m_networkingResult = -100;
					bb_game.g_cENGINE.m_pPLAYER[i].m_networkingGameEnd = false;
				}
				bb_game.g_cENGINE.m_pAUTH.p_CreateGame(m_listUserName,bb_game.g_cENGINE.m_pRULESET.p_Get2(15,val),bb_game.g_cENGINE.m_generalOption.m_gameObjective,bb_game.g_cENGINE.m_generalOption.m_mapDimension,p_GetNumberPlayer());
				m_waitJoinTimer = bb_app.g_Millisecs();
				return 0;
			}
			p_RenderButton2(16,0,21);
			bHelper = false;
		}else if(sel==22)
		{
			if(p_RenderPlayHostWait())
			{
				bb_session.g_GameSession.p_SetState(23);
				return 0;
			}
			bb_game.g_cENGINE.m_pAUTH.p_DrawLastMessage();
			p_RenderButton2(0,0,22);
			bHelper = false;
		}else if(sel==23)
		{
			// The start button leads to p_StartGame with the same name list and player count, then
			// to state 30.
			if(p_RenderPlayHostWaitStart())
			{
				bb_game.g_cENGINE.m_pAUTH.p_StartGame(m_listUserName,p_GetNumberPlayer());
				bb_session.g_GameSession.p_SetState(30);
				return 0;
			}
			bb_game.g_cENGINE.m_pAUTH.p_DrawLastMessage();
			p_RenderButton2(0,0,23);
			bHelper = false;
		}
		// Only the setup screens from 13 to 16 show the helper; states 21 to 23 turn it off.
		if(bHelper)
		{
			p_RenderHelper2(m_gTooltipCategory,m_gTooltip);
		}
		return 0;
	}
}
