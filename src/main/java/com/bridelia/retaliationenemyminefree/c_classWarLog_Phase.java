/*
 * Converts PHASE records (command 60), which have no player id. Token 1 holds the phase name,
 * which is stored as a number in value[0].
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Phase extends c_classWarLogTemplate
{
	public final c_classWarLog_Phase m_classWarLog_Phase_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		this.m_bServerPriority=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=60;
		p_sCO.m_value[0]=p_GetPhase2(p_sLine[1]);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+"PHASE"+" ";
		// The encoded line keeps a trailing space; decoding reads only token 1.
		st=st+p_GetPhase3(p_sCO.m_value[0])+" ";
		return st;
	}
}
