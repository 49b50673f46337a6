package com.bridelia.retaliationenemyminefree;

//Log Winner
class c_classWarLog_Winner extends c_classWarLogTemplate{
	public final c_classWarLog_Winner m_classWarLog_Winner_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=102;
		// The winner id comes from field 2, not from field 0 like most other log commands.
		t_command.m_playerid=p_GetInt(t_words[2]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
