/*
 * Builds the retreat command for a defending unit pushed back by an attacker. The path comes from
 * the board's retreat generator, and a river crossing also needs a die roll. p_Retreat2 starts a
 * fresh type 15 command for the defender and hands it to p_Retreat, which fills in its clicks and
 * values.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineRetreat 
{
	c_sCommand m_command;
	
	c_classEngineRetreat()
	{
		this.m_command=new c_sCommand().m_sCommand_new();
	}
	public final c_classEngineRetreat m_classEngineRetreat_new()
	{
		return this;
	}
	/**
	 * Clicks 0 and 1 start at -1 and both values at 0. Setting click 0 to the source means the
	 * unit stays, as happens when no path exists.
	 */
	public final c_sCommand p_Retreat(c_sCommand t__command,c_classUnit t__attack,c_classUnit t__defence,int t__numcell,c_sPoint t__excluded)
	{
		t__command.m_value[0]=0;
		t__command.m_value[1]=0;
		t__command.m_click[0].m_x=-1;
		t__command.m_click[0].m_y=-1;
		t__command.m_click[1].m_x=-1;
		t__command.m_click[1].m_y=-1;
		c_sMove t_retreatMove=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENRETREATER.p_SelectRetreatPath(t__defence,t__attack,t__numcell,t__excluded);
		if(t_retreatMove==null){
			t__command.m_click[0].m_x=t__command.m_source.m_x;
			t__command.m_click[0].m_y=t__command.m_source.m_y;
		}else if(t_retreatMove.m_ambush){
			t__command.m_click[0].m_x=t__command.m_source.m_x;
			t__command.m_click[0].m_y=t__command.m_source.m_y;
			t__command.m_value[1]=1;
			t__command.m_click[2].m_x=t_retreatMove.m_dest.m_x;
			t__command.m_click[2].m_y=t_retreatMove.m_dest.m_y;
		}else{
			// A river crossing rolls one die and records it in value 0: a 4 keeps the unit in
			// place, while a 5 or more lets it go on.
			if(t_retreatMove.m_river){
				bb_game.g_cENGINE.m_pDICE.p_Launch2(1,false,false);
				bb_game.g_cENGINE.m_pDICE.p_SetMinValue(5);
				t__command.m_value[0]=bb_game.g_cENGINE.m_pDICE.p_GetDice2(0);
				if(bb_game.g_cENGINE.m_pDICE.p_GetDice2(0)<5){
					t__command.m_click[0].m_x=t__command.m_source.m_x;
					t__command.m_click[0].m_y=t__command.m_source.m_y;
					return t__command;
				}
			}
			t__command.m_click[0].m_x=t_retreatMove.m_dest.m_x;
			t__command.m_click[0].m_y=t_retreatMove.m_dest.m_y;
			t__command.m_click[1].m_x=-1;
			t__command.m_click[1].m_y=-1;
			// For retreats longer than one cell, click 0 holds the first path step and click 1 the
			// final destination.
			if(t__numcell>1){
				t__command.m_click[0].m_x=t_retreatMove.m_pPath[0].m_x;
				t__command.m_click[0].m_y=t_retreatMove.m_pPath[0].m_y;
				t__command.m_click[1].m_x=t_retreatMove.m_dest.m_x;
				t__command.m_click[1].m_y=t_retreatMove.m_dest.m_y;
			}
		}
		return t__command;
	}
	public final c_sCommand p_Retreat2(c_classUnit t__attack,c_classUnit t__defence,int t__numcell,c_sPoint t__excluded)
	{
		this.m_command=new c_sCommand().m_sCommand_new();
		this.m_command.m_command=15;
		this.m_command.m_playerid=t__defence.m_player;
		this.m_command.m_source.m_x=t__defence.m_pos.m_x;
		this.m_command.m_source.m_y=t__defence.m_pos.m_y;
		this.m_command=this.p_Retreat(this.m_command,t__attack,t__defence,t__numcell,t__excluded);
		// m_command keeps the filled command, and the caller gets a new c_sCommand built from it
		// by m_sCommand_new2.
		return new c_sCommand().m_sCommand_new2(this.m_command);
	}
}
