/*
 * Converts an ambush-unit log entry to and from a c_sCommand with command code 82. Decoding reads
 * the player id from the first word and an "x,y" source cell from the third.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_AmbushUnit extends c_classWarLogTemplate{
	public final c_classWarLog_AmbushUnit m_classWarLog_AmbushUnit_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String [] t_value=bb_std_lang.emptyStringArray;
		t_command.m_command=82;
		// Example: "2 AMBUSHUNIT 5,7" decodes to player 2 and source 5,7. The keyword word is
		// never checked, and p_Encode writes the same three-word layout back.
		t_command.m_playerid=p_GetInt(t_words[0]);
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+String.valueOf(t_command.m_playerid)+" ";
		t_r=t_r+"AMBUSHUNIT ";
		t_r=t_r+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y);
		return t_r;
	}
}
