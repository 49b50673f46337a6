/*
 * Decodes to command code 0 and, as a side effect, sets the global engine option m_showMapHelp to
 * 0. Encoding yields empty text.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_HideSymbol extends c_classWarLogTemplate{
	public final c_classWarLog_HideSymbol m_classWarLog_HideSymbol_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=0;
		bb_game.g_cENGINE.m_generalOption.m_showMapHelp=0;
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		return t_r;
	}
}
