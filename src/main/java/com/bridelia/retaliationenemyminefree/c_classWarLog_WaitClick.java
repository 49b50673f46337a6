package com.bridelia.retaliationenemyminefree;

class c_classWarLog_WaitClick extends c_classWarLogTemplate{
	public final c_classWarLog_WaitClick m_classWarLog_WaitClick_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_x){
		c_sCommand t_c=new c_sCommand().m_sCommand_new();
		String[] t_y = bb_std_lang.emptyStringArray;
		t_c.m_command=62;
		// -1,-1 is the default, kept when field 1 is absent or holds no comma.
		t_c.m_source.m_x=-1;
		t_c.m_source.m_y=-1;
		if(bb_std_lang.length(t_x)>1){
			if(t_x[1].indexOf(",",0)!=-1){
				t_y=bb_std_lang.split(t_x[1],",");
				t_c.m_source.m_x=p_GetInt(t_y[0]);
				t_c.m_source.m_y=p_GetInt(t_y[1]);
			}
		}
		return t_c;
	}
	public final String p_Encode(c_sCommand t_c){
		String t_sLine="";
		return t_sLine;
	}
}
