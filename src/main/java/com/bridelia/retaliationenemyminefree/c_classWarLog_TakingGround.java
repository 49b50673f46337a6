/*
 * Handles TAK log lines as command code 18. Decoding reads the player id, a source cell and a
 * target cell, then sets the engine to phase 5 and selects that player and the unit at the target.
 * Encoding writes "<id> TAK sx,sy tx,ty ".
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_TakingGround extends c_classWarLogTemplate{
	public final c_classWarLog_TakingGround m_classWarLog_TakingGround_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String[] t_value = bb_std_lang.emptyStringArray;
		t_command.m_command=18;
		// Unlike the other fields, the id is parsed by Integer.parseInt on the trimmed word, so a
		// non-numeric word throws NumberFormatException.
		t_command.m_playerid=Integer.parseInt(t_words[0].trim());
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		t_value=bb_std_lang.split(t_words[3],",");
		t_command.m_click[0].m_x=p_GetInt(t_value[0]);
		t_command.m_click[0].m_y=p_GetInt(t_value[1]);
		// Decoding changes global engine state, so each call repeats the selection, and the player
		// is selected both before and after the unit change.
		bb_game.g_cENGINE.m_phaseGame=5;
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(t_command.m_playerid);
		bb_game.g_cENGINE.p_ChangeSelectedUnit(t_command.m_click[0]);
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(t_command.m_playerid);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		//------Server ID PLAYER-----------------------------------------
		t_sLine=t_sLine+String.valueOf(t_command.m_playerid)+" ";
		//------CMD------------------------------------------------------
		t_sLine=t_sLine+"TAK ";
		//------FROM------------------------------------------------------
		t_sLine=t_sLine+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y)+" ";
		//------TO------------------------------------------------------
		t_sLine=t_sLine+String.valueOf(t_command.m_click[0].m_x)+","+String.valueOf(t_command.m_click[0].m_y)+" ";
		return t_sLine;
	}
}
