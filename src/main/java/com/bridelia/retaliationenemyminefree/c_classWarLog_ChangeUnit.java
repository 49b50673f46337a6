/*
 * Maps between the fixed text CHANGEUNIT and command code 7; no player, cell or value field is
 * carried.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_ChangeUnit extends c_classWarLogTemplate{
	public final c_classWarLog_ChangeUnit m_classWarLog_ChangeUnit_new(){
		// m_bSendNetwork is not set here, so the template default stays.
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=7;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+"CHANGEUNIT";
		return t_r;
	}
}
