/*
 * Decodes a wait-button log line into command code 61, storing the button that p_GetButton reads
 * from the second word in the first value slot; encoding returns an empty string.
 */
package com.bridelia.retaliationenemyminefree;

//Wait Button
class c_classWarLog_WaitButton extends c_classWarLogTemplate{
	public final c_classWarLog_WaitButton m_classWarLog_WaitButton_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=61;
		t_command.m_value[0]=p_GetButton(t_words[1]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
