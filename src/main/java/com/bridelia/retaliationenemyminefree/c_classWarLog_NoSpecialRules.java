/*
 * Converts NOSPECIALRULES records (command 81): a player id and one on/off switch kept in
 * value[0].
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_NoSpecialRules extends c_classWarLogTemplate
{
	public final c_classWarLog_NoSpecialRules m_classWarLog_NoSpecialRules_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=81;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		int bEnabled=0;
		// Any nonzero number is stored as 1, so "2 NOSPECIALRULES 7" decodes to value[0]=1 and
		// encodes back as 1.
		if(p_GetInt(p_sLine[2])!=0){
			bEnabled=1;
		}
		p_sCO.m_value[0]=bEnabled;
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" NOSPECIALRULES ";
		st=st+String.valueOf(p_sCO.m_value[0])+"";
		return st;
	}
}
