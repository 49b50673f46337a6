/*
 * Converts "id DIPLOMACYBREAK n" to and from command code 26, with the player id in the first word
 * and value[0] in the third. The keyword is not checked on decode.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_DiplomacyBreak extends c_classWarLogTemplate{
	public final c_classWarLog_DiplomacyBreak m_classWarLog_DiplomacyBreak_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=26;
		t_command.m_playerid=p_GetInt(t_words[0]);
		// Example: "2 DIPLOMACYBREAK 0" gives m_playerid 2 and value[0] 0.
		t_command.m_value[0]=p_GetInt(t_words[2]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+String.valueOf(t_command.m_playerid);
		t_r=t_r+" DIPLOMACYBREAK "+String.valueOf(t_command.m_value[0]);
		return t_r;
	}
}
