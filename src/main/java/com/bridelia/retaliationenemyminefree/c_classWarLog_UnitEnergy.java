package com.bridelia.retaliationenemyminefree;

class c_classWarLog_UnitEnergy extends c_classWarLogTemplate{
	public final c_classWarLog_UnitEnergy m_classWarLog_UnitEnergy_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_x){
		c_sCommand t_c=new c_sCommand().m_sCommand_new();
		String[] t_y = bb_std_lang.emptyStringArray;
		t_c.m_command=13;
		t_c.m_playerid=p_GetInt(t_x[0]);
		t_y=bb_std_lang.split(t_x[2],",");
		t_c.m_source.m_x=p_GetInt(t_y[0]);
		t_c.m_source.m_y=p_GetInt(t_y[1]);
		// Line format: id UNITENERGY x,y value, with the value in field 3, e.g. 2 UNITENERGY 5,8
		// 40.
		t_c.m_value[0]=p_GetInt(t_x[3]);
		return t_c;
	}
	public final String p_Encode(c_sCommand t_c){
		String t_sLine="";
		t_sLine=t_sLine+String.valueOf(t_c.m_playerid)+" ";
		t_sLine=t_sLine+"UNITENERGY ";
		t_sLine=t_sLine+String.valueOf(t_c.m_source.m_x)+","+String.valueOf(t_c.m_source.m_y)+" ";
		t_sLine=t_sLine+String.valueOf(t_c.m_value[0])+" ";
		return t_sLine;
	}
}
