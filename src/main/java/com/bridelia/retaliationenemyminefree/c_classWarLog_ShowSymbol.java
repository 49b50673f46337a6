/*
 * Decoding sets the engine's map-help option straight from the second word through p_GetSymbol and
 * returns a command with code 0, while encoding yields an empty string.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_ShowSymbol extends c_classWarLogTemplate{
	public final c_classWarLog_ShowSymbol m_classWarLog_ShowSymbol_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=0;
		bb_game.g_cENGINE.m_generalOption.m_showMapHelp=p_GetSymbol(t_words[1]);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_sLine="";
		return t_sLine;
	}
}
