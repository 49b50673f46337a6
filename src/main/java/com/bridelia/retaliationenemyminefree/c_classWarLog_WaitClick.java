/*
 * Decodes a wait-click log line into command code 62 with an optional "x,y" cell in the second
 * word; encoding returns an empty string.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_WaitClick extends c_classWarLogTemplate{
	public final c_classWarLog_WaitClick m_classWarLog_WaitClick_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String[] t_value = bb_std_lang.emptyStringArray;
		t_command.m_command=62;
		t_command.m_source.m_x=-1;
		t_command.m_source.m_y=-1;
		// Both the word-count check and the comma check must pass. Otherwise the source keeps
		// -1,-1, so a line with no cell still decodes.
		if(bb_std_lang.length(t_words)>1){
			if(t_words[1].indexOf(",",0)!=-1){
				t_value=bb_std_lang.split(t_words[1],",");
				t_command.m_source.m_x=p_GetInt(t_value[0]);
				t_command.m_source.m_y=p_GetInt(t_value[1]);
			}
		}
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
