/*
 * Converts a "id CHO x,y n" entry to and from command code 16. It carries a player id, a source
 * cell and one integer in value[0].
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Defect extends c_classWarLogTemplate{
	public final c_classWarLog_Defect m_classWarLog_Defect_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String [] t_value=bb_std_lang.emptyStringArray;
		t_command.m_command=16;
		t_command.m_playerid=p_GetInt(t_words[0]);
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		// Example: "1 CHO 3,4 2" decodes to player 1, source 3,4 and value[0]=2. Encoding that
		// command gives back the same text.
		t_command.m_value[0]=p_GetInt(t_words[3]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+String.valueOf(t_command.m_playerid)+" ";
		t_r=t_r+"CHO ";
		t_r=t_r+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y)+" ";
		t_r=t_r+String.valueOf(t_command.m_value[0]);
		return t_r;
	}
}
