/*
 * Maps between the fixed text BLOCKBEGIN and a c_sCommand with command code 35. No other field is
 * read or written.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_BlockBegin extends c_classWarLogTemplate{
	public final c_classWarLog_BlockBegin m_classWarLog_BlockBegin_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		// The words are not inspected, so any input decodes to the same command.
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=35;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		t_r=t_r+"BLOCKBEGIN";
		return t_r;
	}
}
