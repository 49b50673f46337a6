package com.bridelia.retaliationenemyminefree;

//Wait Secs
class c_classWarLog_WaitSeconds extends c_classWarLogTemplate{
	public final c_classWarLog_WaitSeconds m_classWarLog_WaitSeconds_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=63;
		// The wait length comes from field 1. p_Encode returns an empty line.
		t_command.m_value[0]=p_GetInt(t_words[1]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
