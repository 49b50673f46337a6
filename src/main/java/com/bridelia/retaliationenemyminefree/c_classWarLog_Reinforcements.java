/*
 * Converts REI records (command 20): player id, target cell "x,y" and a unit. Decoding also sets
 * the global engine to phase 7 with that player selected.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Reinforcements extends c_classWarLogTemplate
{
	public final c_classWarLog_Reinforcements m_classWarLog_Reinforcements_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=20;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		String p_sBuf[]=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_click[0].m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_click[0].m_y=p_GetInt(p_sBuf[1]);
		// Trimming first lets a unit token with surrounding whitespace still start with its digit
		// or letter.
		p_sLine[3]=p_sLine[3].trim();
		// the unit is given either as a number or by name
		if(bb_std_lang.toChars(p_sLine[3])[0]>=bb_std_lang.toChars("0")[0] && bb_std_lang.toChars(p_sLine[3])[0]<=bb_std_lang.toChars("9")[0]){
			p_sCO.m_unit=p_GetInt(p_sLine[3]);
		}else{
			p_sCO.m_unit=p_GetUnit5(p_sLine[3]);
		}
		bb_game.g_cENGINE.m_phaseGame=7;
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"REI"+" ";
		st=st+String.valueOf(p_sCO.m_click[0].m_x)+","+String.valueOf(p_sCO.m_click[0].m_y)+" ";
		// The unit is always written as its number, so encoded lines take the numeric branch when
		// decoded again.
		st=st+String.valueOf(p_sCO.m_unit)+"";
		return st;
	}
}
