/*
 * Maps between the fixed text "- END" and command code 101, carrying no other field.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_End extends c_classWarLogTemplate{
	public final c_classWarLog_End m_classWarLog_End_new(){
		super.m_classWarLogTemplate_new();
		// Both m_bSendNetwork and m_bServerPriority are set to true here.
		m_bSendNetwork=true;
		m_bServerPriority=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=101;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+"- END";
		return t_r;
	}
}
