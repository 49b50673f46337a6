/*
 * Converts DIE records (command 14), which carry only a cell "x,y". The player slot is written as
 * "-" and never read back, so decoding leaves m_playerid unset.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Kill extends c_classWarLogTemplate
{
	public final c_classWarLog_Kill m_classWarLog_Kill_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		String p_sBuf[];
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sBuf=bb_std_lang.emptyStringArray;
		p_sCO.m_command=14;
		// Token 2 must contain a comma, or reading p_sBuf[1] goes out of range.
		p_sBuf=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_source.m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_source.m_y=p_GetInt(p_sBuf[1]);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+"- ";
		st=st+"DIE"+" ";
		st=st+String.valueOf(p_sCO.m_source.m_x)+","+String.valueOf(p_sCO.m_source.m_y)+" ";
		return st;
	}
}
