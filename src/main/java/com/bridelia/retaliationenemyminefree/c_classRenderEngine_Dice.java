/*
 * Draws the current dice roll in the centre of the screen while the dice animation is on, plus a
 * small row from the previous roll near the top; p_Render draws them in that order. Each die picks
 * its image frame as its value minus one. Dice that reach the minimum value are shown in red and
 * raised. Under ruleset flag 158 with a malus roll, ones are shown in purple and lowered.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_Dice
{
	public final c_classRenderEngine_Dice m_classRenderEngine_Dice_new()
	{
		return this;
	}
	public final int p_RenderDice()
	{
		int t_x=bb_.g_Retaliation.m_GameWidth / 2;
		int t_y=bb_.g_Retaliation.m_GameHeight / 2;
		c_sPoint t_size=new c_sPoint().m_sPoint_new();
		if(bb_game.g_cENGINE.m_pRENDER.p_GetAnimDice()){
			// When the next state is 164 the attack report is drawn as well, beneath the dice.
			if(bb_game.g_cENGINE.p_GetStateNext()==164){
				bb_rendergame.g_renderGAME.m_cRENDER_ATTACKREPORT.p_Render7(bb_game.g_cENGINE.m_stateGame,true);
			}
			// Returns before drawing any dice in phases 2 and 3 under videogamer or no-luck mode,
			// and whenever the info's first entry is neither 4 nor 0.
			if((bb_game.g_cENGINE.p_GetPhase()==3 && bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode) || (bb_game.g_cENGINE.p_GetPhase()==2 && bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode) || (bb_game.g_cENGINE.p_GetPhase()==3 && bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode) || (bb_game.g_cENGINE.p_GetPhase()==2 && bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode) || (bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_GetFirst()!=4 && bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_GetFirst()!=0)){
				return 0;
			}
			// Row width is n dice plus 16-pixel gaps. For example, 3 dice 64 wide give 192+32=224;
			// halved is 112, minus 32 gives 80. The dice then sit at x-80, x and x+80, each step
			// being width+16.
			int t_dim=bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetDiceRoll() * bb_defaultmedia.g_IMG_DICE.p_Width();
			t_dim=t_dim+(bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetDiceRoll()-1) * 16;
			t_size.m_x=bb_defaultmedia.g_IMG_DICE.p_Width() * 2+t_dim;
			t_size.m_y=(int)((float)bb_defaultmedia.g_IMG_DICE.p_Width() * 2.5f);
			t_dim=t_dim / 2;
			t_dim-=bb_defaultmedia.g_IMG_DICE.p_Width() / 2;
			for(int t_t=0;t_t<bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetDiceRoll();t_t=t_t+1){
				int t_pos_y=0;
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				// successful dice are drawn red and raised
				if(bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetDice2(t_t)>=bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetMinValue()){
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
					t_pos_y-=bb_defaultmedia.g_IMG_DICE.p_Height() / 4;
				}
				// This sets the offset rather than adding to it, so a purple one is lowered even
				// if the red branch raised it.
				if(bb_game.g_cENGINE.m_pRULESET.p__If(158,false) && bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_IsDiceStateMalus() && bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetDice2(t_t)==1){
					bb_graphics.g_SetColor(200.0f,0.0f,200.0f);
					t_pos_y=bb_defaultmedia.g_IMG_DICE.p_Height() / 4;
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DICE,t_x-t_dim+(bb_defaultmedia.g_IMG_DICE.p_Width()+16) * t_t,t_y+t_pos_y,0.0f,1.25f,1.25f,bb_game.g_cENGINE.m_pRENDER.p_GetDice().p_GetDice2(t_t)-1);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Centres the previous roll's row on WIDTH/2+128 using full die width plus 4-pixel gaps, but
	 * steps each item by half a width. In videogamer or no-luck mode an attack icon is drawn for
	 * each die instead of its face.
	 */
	public final int p_RenderOldDice()
	{
		float t_size=0.25f;
		int t_left=bb_.g_kRETALIATIONEM_WIDTH / 2+128;
		int t_dim=0;
		if((bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode) || (bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode)){
			if(bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll()>0){
				t_dim=bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll() * bb_defaultmedia.g_IMG_DICE.p_Width();
				// For example, 2 dice 64 wide give (128+4)/2=66, minus 32 gives 34, so the row
				// starts at WIDTH/2+94.
				t_dim=(t_dim+(bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll()-1) * 4) / 2;
				t_dim-=bb_defaultmedia.g_IMG_DICE.p_Width() / 2;
				t_left-=t_dim;
				bb_graphics.g_SetAlpha(0.5f);
				for(int t_t=0;t_t<bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll();t_t=t_t+1){
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_ATTACK,(float)(t_left)+(float)(t_t)* ((float)bb_defaultmedia.g_IMG_DICE.p_Width() * 0.5f)+4.0f,32.0f,0.0f,t_size,t_size,0);
				}
				bb_graphics.g_SetAlpha(1.0f);
			}
		}else if(bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll()>0){
			t_dim=bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll() * bb_defaultmedia.g_IMG_DICE.p_Width();
			t_dim=(t_dim+(bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll()-1) * 4) / 2;
			t_dim-=bb_defaultmedia.g_IMG_DICE.p_Width() / 2;
			t_left-=t_dim;
			bb_graphics.g_SetAlpha(0.5f);
			for(int t_t2=0;t_t2<bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDiceRoll();t_t2=t_t2+1){
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DICE,(float)(t_left)+(float)(t_t2)* ((float)bb_defaultmedia.g_IMG_DICE.p_Width() * 0.5f)+4.0f,32.0f,0.0f,0.5f,0.5f,bb_game.g_cENGINE.m_pRENDER.p_GetDiceOld().p_GetDice2(t_t2)-1);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_Render(int t_state)
	{
		p_RenderDice();
		p_RenderOldDice();
		return 0;
	}
}
