/*
 * Converts MODIFYUNIT records (command 33): player id, cell "x,y" and a modifier token.
 * p_GetModify turns the token into value[0], and p_GetModify2 turns it back into text.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_ModifyUnit extends c_classWarLogTemplate
{
	/**
	 * Unlike most sibling records, this one sets neither the network flag nor the priority flag,
	 * so both keep the values the template constructor gives them.
	 */
	public final c_classWarLog_ModifyUnit m_classWarLog_ModifyUnit_new()
	{
		super.m_classWarLogTemplate_new();
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		String p_sBuf[];
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sBuf=bb_std_lang.emptyStringArray;
		p_sCO.m_command=33;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		p_sBuf=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_source.m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_source.m_y=p_GetInt(p_sBuf[1]);
		p_sCO.m_value[0]=p_GetModify(p_sLine[3]);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"MODIFYUNIT"+" ";
		st=st+String.valueOf(p_sCO.m_source.m_x)+","+String.valueOf(p_sCO.m_source.m_y)+" ";
		st=st+p_GetModify2(p_sCO.m_value[0])+"";
		return st;
	}
}
