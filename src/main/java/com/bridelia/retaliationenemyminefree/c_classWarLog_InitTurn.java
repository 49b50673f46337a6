/*
 * Converts an INITTRN war-log record to and from a command with code 41 that carries one integer.
 * The line starts with "-" where other records put a player id.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_InitTurn extends c_classWarLogTemplate
{
	public final c_classWarLog_InitTurn m_classWarLog_InitTurn_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		this.m_bServerPriority=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=41;
		// Integer.parseInt throws NumberFormatException if the trimmed third token is not a whole
		// number.
		p_sCO.m_value[0]=Integer.parseInt(p_sLine[2].trim());
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+"- "+"INITTRN"+" ";
		st=st+String.valueOf(p_sCO.m_value[0])+"";
		return st;
	}
}
