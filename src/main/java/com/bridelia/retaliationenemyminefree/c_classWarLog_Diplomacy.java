/*
 * Decodes command code 43, taking the player id from the third word, and encodes it as "- ELI id".
 * This puts the id back at that same third position when the text is read again.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Diplomacy extends c_classWarLogTemplate{
	public final c_classWarLog_Diplomacy m_classWarLog_Diplomacy_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=43;
		t_command.m_playerid=p_GetInt(t_words[2]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+"- ELI "+String.valueOf(t_command.m_playerid);
		return t_r;
	}
}
