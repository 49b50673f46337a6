/*
 * Decodes a tips log line into command code 51, taking the file name from the second word and a
 * position from the third through p_GetPos; encoding returns an empty line.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_ShowTips extends c_classWarLogTemplate{
	public final c_classWarLog_ShowTips m_classWarLog_ShowTips_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=51;
		t_command.m_filename=t_words[1];
		t_command.m_value[0]=p_GetPos(t_words[2]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
