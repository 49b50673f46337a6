/*
 * Pairs a bare SYNC log line with command code 91, which carries no data. The constructor flags it
 * for network sending, and encoding writes "SYNC ".
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Sync extends c_classWarLogTemplate{
	public final c_classWarLog_Sync m_classWarLog_Sync_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=91;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		t_sLine=t_sLine+"SYNC ";
		return t_sLine;
	}
}
