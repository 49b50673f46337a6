/*
 * Maps a SELECTUNIT log line to command code 8 and back. Decoding reads the player id from the
 * first word and an "x,y" source cell from the third. Encoding writes "<id> SELECTUNIT x,y " with
 * a trailing space.
 */
package com.bridelia.retaliationenemyminefree;

//Log select unit
class c_classWarLog_SelectUnit extends c_classWarLogTemplate{
	public final c_classWarLog_SelectUnit m_classWarLog_SelectUnit_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String[] t_value = bb_std_lang.emptyStringArray;
		t_command.m_command=8;
		t_command.m_playerid=p_GetInt(t_words[0]);
		// The third word is split on the comma, so "4,7" gives source x=4 and y=7.
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		t_sLine=t_sLine+String.valueOf(t_command.m_playerid)+" ";
		t_sLine=t_sLine+"SELECTUNIT ";
		t_sLine=t_sLine+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y)+" ";
		return t_sLine;
	}
}
