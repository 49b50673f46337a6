/*
 * Converts NCA records (command 19): player id, unit cell "x,y" and an action token. p_GetNCA2
 * turns the token into m_nca when decoding, and p_GetNCA3 turns it back when encoding. Decoding
 * also puts the global engine in phase 6 and selects the player and the unit on the source cell.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_NonCombatActions extends c_classWarLogTemplate
{
	public final c_classWarLog_NonCombatActions m_classWarLog_NonCombatActions_new()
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
		p_sCO.m_command=19;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		p_sBuf=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_source.m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_source.m_y=p_GetInt(p_sBuf[1]);
		p_sCO.m_nca=p_GetNCA2(p_sLine[3]);
		bb_game.g_cENGINE.m_phaseGame=6;
		// As in the other unit records that decode into the engine, the player selection is set
		// again after the unit is changed.
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		bb_game.g_cENGINE.p_ChangeSelectedUnit(p_sCO.m_source);
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"NCA"+" ";
		st=st+String.valueOf(p_sCO.m_source.m_x)+","+String.valueOf(p_sCO.m_source.m_y)+" ";
		st=st+p_GetNCA3(p_sCO.m_nca)+"";
		return st;
	}
}
