/*
 * Converts PASS records (command 1): the passing player's id and the phase being passed.
 * p_GetPhase2 converts the phase from text, and p_GetPhase3 converts it back.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Pass extends c_classWarLogTemplate
{
	public final c_classWarLog_Pass m_classWarLog_Pass_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		this.m_bServerPriority=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=1;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		// The phase name sits at token 2, after the id and tag, unlike PHASE records where it sits
		// at token 1.
		p_sCO.m_value[0]=p_GetPhase2(p_sLine[2]);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"PASS"+" ";
		st=st+p_GetPhase3(p_sCO.m_value[0])+"";
		return st;
	}
}
