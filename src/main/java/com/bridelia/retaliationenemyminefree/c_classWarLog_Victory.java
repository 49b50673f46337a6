package com.bridelia.retaliationenemyminefree;

//Log Pesan Victory!
class c_classWarLog_Victory extends c_classWarLogTemplate{
	public final c_classWarLog_Victory m_classWarLog_Victory_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		// Also marked server priority. Decode ignores every field and yields command 103.
		m_bServerPriority=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_x){
		c_sCommand t_c=new c_sCommand().m_sCommand_new();
		t_c.m_command=103;
		return t_c;
	}
	public final String p_Encode(c_sCommand t_c){
		String t_sLine="- VICTORY";
		return t_sLine;
	}
}
