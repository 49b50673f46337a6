/*
 * Converts "id GAMEEND" to and from command code 105, with only the player id carried, taken from
 * the first word.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_GameEnd extends c_classWarLogTemplate{
	public final c_classWarLog_GameEnd m_classWarLog_GameEnd_new(){
		super.m_classWarLogTemplate_new();
		// Both m_bSendNetwork and m_bServerPriority are set to true here.
		m_bSendNetwork=true;
		m_bServerPriority=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=105;
		t_command.m_playerid=p_GetInt(t_words[0]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+String.valueOf(t_command.m_playerid)+" ";
		t_r=t_r+"GAMEEND";
		return t_r;
	}
}
