/*
 * Reads a unit name at token 1 into a command with code 0 and passes it straight to the engine's
 * reinforcement selector. Encoding produces an empty string, so this record is only read, never
 * written.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_ReinforcementsSelect extends c_classWarLogTemplate
{
	public final c_classWarLog_ReinforcementsSelect m_classWarLog_ReinforcementsSelect_new()
	{
		super.m_classWarLogTemplate_new();
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=0;
		p_sCO.m_unit=p_GetUnit5(p_sLine[1]);
		bb_game.g_cENGINE.m_pREINFORCEMENT.p_SetUnit(p_sCO.m_unit);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		return st;
	}
}
