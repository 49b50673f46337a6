/*
 * Maps the bare PLAYERDISABLE tag to command 43 and back. The record carries no fields, so
 * decoding ignores the tokens and encoding always returns the tag.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_PlayerDisable extends c_classWarLogTemplate
{
	public final c_classWarLog_PlayerDisable m_classWarLog_PlayerDisable_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		this.m_bServerPriority=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=43;
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="PLAYERDISABLE";
		return st;
	}
}
