/*
 * Decodes a ROGER log line into command code 46, taking the player id from the first word, and
 * encodes such a command as "- <id> ROGER".
 */
package com.bridelia.retaliationenemyminefree;

//Log roger
class c_classWarLog_Roger extends c_classWarLogTemplate{
	public final c_classWarLog_Roger m_classWarLog_Roger_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=46;
		t_command.m_playerid=p_GetInt(t_words[0]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		t_sLine=t_sLine+"- "+String.valueOf(t_command.m_playerid)+" ";
		t_sLine=t_sLine+"ROGER";
		return t_sLine;
	}
}
