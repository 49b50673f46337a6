package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Zoom extends c_classWarLogTemplate{
	public final c_classWarLog_Zoom m_classWarLog_Zoom_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_x){
		c_sCommand t_c=new c_sCommand().m_sCommand_new();
		String[] t_y = bb_std_lang.emptyStringArray;
		t_c.m_command=52;
		// Two forms: with x,y in field 1 the value follows in field 2; otherwise field 1 is the
		// value and the position is -1,-1.
		if(t_x[1].indexOf(",",0)!=-1){
			t_y=bb_std_lang.split(t_x[1],",");
			t_c.m_source.m_x=p_GetInt(t_y[0]);
			t_c.m_source.m_y=p_GetInt(t_y[1]);
			t_c.m_value[0]=p_GetInt(t_x[2]);
		}else{
			t_c.m_source.m_x=-1;
			t_c.m_source.m_y=-1;
			t_c.m_value[0]=p_GetInt(t_x[1]);
		}
		return t_c;
	}
	public final String p_Encode(c_sCommand t_c){
		String t_sLine="";
		return t_sLine;
	}
}
