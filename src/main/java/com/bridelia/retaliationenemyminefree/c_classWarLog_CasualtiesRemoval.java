/*
 * Decodes a casualties-removal entry to command code 17 without reading any word, and encodes
 * every command to an empty string.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_CasualtiesRemoval extends c_classWarLogTemplate{
	public final c_classWarLog_CasualtiesRemoval m_classWarLog_CasualtiesRemoval_new(){
		super.m_classWarLogTemplate_new();
		// Sets the inherited m_bSendNetwork flag, as the other networked entry types here do.
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=17;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		return t_r;
	}
}
