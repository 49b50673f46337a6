/*
 * Decodes a zoom log line into command code 52 with a zoom value and an optional cell; encoding
 * returns an empty string.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Zoom extends c_classWarLogTemplate{
	public final c_classWarLog_Zoom m_classWarLog_Zoom_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String[] t_value = bb_std_lang.emptyStringArray;
		t_command.m_command=52;
		// A comma in the second word selects the two-argument form: "3,4 2" gives cell (3,4) and
		// value 2, while "2" alone gives value 2 with cell (-1,-1).
		if(t_words[1].indexOf(",",0)!=-1){
			t_value=bb_std_lang.split(t_words[1],",");
			t_command.m_source.m_x=p_GetInt(t_value[0]);
			t_command.m_source.m_y=p_GetInt(t_value[1]);
			t_command.m_value[0]=p_GetInt(t_words[2]);
		}else{
			t_command.m_source.m_x=-1;
			t_command.m_source.m_y=-1;
			t_command.m_value[0]=p_GetInt(t_words[1]);
		}
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
