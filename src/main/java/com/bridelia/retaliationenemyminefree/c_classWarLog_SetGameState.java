/*
 * Translates between a SETGAMESTATE log line and command code 80, whose first value slot holds the
 * state number read from the second word.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_SetGameState extends c_classWarLogTemplate{
	public final c_classWarLog_SetGameState m_classWarLog_SetGameState_new(){
		super.m_classWarLogTemplate_new();
		// Flags this log type for network sending, as the Sync, Turn, UnitEnergy and Victory log
		// types also do.
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=80;
		t_command.m_value[0]=p_GetInt(t_words[1]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		t_sLine=t_sLine+"SETGAMESTATE ";
		t_sLine=t_sLine+String.valueOf(t_command.m_value[0]);
		return t_sLine;
	}
}
