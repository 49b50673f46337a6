/*
 * Converts turn log lines to command code 40 and back. Decoding takes the turn number from the
 * third word, and encoding writes "- TRN <n>", whose third word is that number.
 */
package com.bridelia.retaliationenemyminefree;

//Log Start Turn
class c_classWarLog_Turn extends c_classWarLogTemplate{
	public final c_classWarLog_Turn m_classWarLog_Turn_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=40;
		t_command.m_value[0]=p_GetInt(t_words[2]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		t_sLine=t_sLine+"- ";
		t_sLine=t_sLine+"TRN ";
		t_sLine=t_sLine+String.valueOf(t_command.m_value[0]);
		return t_sLine;
	}
}
