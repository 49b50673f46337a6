package com.bridelia.retaliationenemyminefree;

//Log Winner
class c_classWarLog_Winner extends c_classWarLogTemplate{
	public final c_classWarLog_Winner m_classWarLog_Winner_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_x){
		c_sCommand t_c=new c_sCommand().m_sCommand_new();
		t_c.m_command=102;
		// The winner id comes from field 2, not from field 0 like most other log commands.
		t_c.m_playerid=p_GetInt(t_x[2]);
		return t_c;
	}
	public final String p_Encode(c_sCommand t_c){
		String t_sLine="";
		return t_sLine;
	}
}
