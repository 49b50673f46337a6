/*
 * Maps UNITENERGY log lines to command code 13 and back, with the player id in the first word, an
 * "x,y" source cell in the third and an energy amount in the fourth. The type is flagged for
 * network sending.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_UnitEnergy extends c_classWarLogTemplate{
	public final c_classWarLog_UnitEnergy m_classWarLog_UnitEnergy_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		String[] t_value = bb_std_lang.emptyStringArray;
		t_command.m_command=13;
		t_command.m_playerid=p_GetInt(t_words[0]);
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		// For "2 UNITENERGY 3,5 40 " this gives player 2, cell (3,5) and value 40.
		t_command.m_value[0]=p_GetInt(t_words[3]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		t_sLine=t_sLine+String.valueOf(t_command.m_playerid)+" ";
		t_sLine=t_sLine+"UNITENERGY ";
		t_sLine=t_sLine+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y)+" ";
		t_sLine=t_sLine+String.valueOf(t_command.m_value[0])+" ";
		return t_sLine;
	}
}
