/*
 * Decodes a begin entry into command code 30. value[0] comes from the third word and value[1] from
 * the fourth, read by the inherited phase parser.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Begin extends c_classWarLogTemplate{
	public final c_classWarLog_Begin m_classWarLog_Begin_new(){
		// Unlike most entry types here, this constructor leaves m_bSendNetwork at the template
		// default.
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=30;
		t_command.m_value[0]=p_GetInt(t_words[2]);
		t_command.m_value[1]=p_GetPhase2(t_words[3]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		return t_r;
	}
}
