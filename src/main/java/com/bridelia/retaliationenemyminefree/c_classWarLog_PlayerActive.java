/*
 * Converts PLAYERACTIVE records (command 42). The leading number goes into value[0], not
 * m_playerid, and the tag itself is not read back.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_PlayerActive extends c_classWarLogTemplate
{
	public final c_classWarLog_PlayerActive m_classWarLog_PlayerActive_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		this.m_bServerPriority=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=42;
		p_sCO.m_value[0]=p_GetInt(p_sLine[0]);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		// Writes the number first and the tag second, matching the token 0 that decoding reads.
		String st=String.valueOf(p_sCO.m_value[0])+" ";
		st=st+"PLAYERACTIVE";
		return st;
	}
}
