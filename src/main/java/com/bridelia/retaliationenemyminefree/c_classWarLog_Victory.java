/*
 * Represents the victory log line "- VICTORY" as command code 103 with no data. The constructor
 * flags it both for network sending and for server priority.
 */
package com.bridelia.retaliationenemyminefree;

//Log Pesan Victory!
class c_classWarLog_Victory extends c_classWarLogTemplate{
	public final c_classWarLog_Victory m_classWarLog_Victory_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		m_bServerPriority=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=103;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="- VICTORY";
		return t_sLine;
	}
}
