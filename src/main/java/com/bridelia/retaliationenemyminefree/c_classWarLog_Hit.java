/*
 * Converts "- HIT x,y a [b]" to and from command code 12, carrying a cell and two integers. No
 * player id is read, and a dash is written in its place.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Hit extends c_classWarLogTemplate{
	public final c_classWarLog_Hit m_classWarLog_Hit_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String [] t_value=bb_std_lang.emptyStringArray;
		t_command.m_command=12;
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		t_command.m_value[0]=p_GetInt(t_words[3]);
		// value[1] copies value[0] unless a fifth word exists. "- HIT 2,3 4" gives 4 and 4, while
		// "- HIT 2,3 4 1" gives 4 and 1.
		t_command.m_value[1]=t_command.m_value[0];
		if(bb_std_lang.length(t_words)>4){
			t_command.m_value[1]=p_GetInt(t_words[4]);
		}
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+"- ";
		t_r=t_r+"HIT ";
		// Both values are always written, so a decoded short form re-encodes with the copied
		// second value.
		t_r=t_r+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y)+" ";
		t_r=t_r+String.valueOf(t_command.m_value[0])+" ";
		t_r=t_r+String.valueOf(t_command.m_value[1]);
		return t_r;
	}
}
