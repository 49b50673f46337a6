/*
 * Converts JSPL records (command 10) to and from commands: player id, tag, a source cell "x,y",
 * then any number of clicked cells. Decoding also switches the global engine to phase 2. It then
 * selects the player and the unit on the first clicked cell.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_JoinSplit extends c_classWarLogTemplate
{
	public final c_classWarLog_JoinSplit m_classWarLog_JoinSplit_new()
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
		p_sCO.m_command=10;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		p_sBuf=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_source.m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_source.m_y=p_GetInt(p_sBuf[1]);
		// Clicks start at token 3. Each token holding a comma is stored at the same offset and
		// counted in m_click_number, up to the length of the click array.
		for(int i=0;i<bb_std_lang.length(p_sLine)-3 && i<p_sCO.m_click.length;i=i+1){
			if(p_sLine[i+3].indexOf(",")!=-1){
				p_sBuf=bb_std_lang.split(p_sLine[i+3],",");
				p_sCO.m_click[i].m_x=p_GetInt(p_sBuf[0]);
				p_sCO.m_click[i].m_y=p_GetInt(p_sBuf[1]);
				p_sCO.m_click_number+=1;
			}
		}
		bb_game.g_cENGINE.m_phaseGame=2;
		// The player selection is applied both before and after the unit at the first click is
		// selected.
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		bb_game.g_cENGINE.p_ChangeSelectedUnit(p_sCO.m_click[0]);
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"JSPL"+" ";
		st=st+String.valueOf(p_sCO.m_source.m_x)+","+String.valueOf(p_sCO.m_source.m_y)+" ";
		// Writes exactly m_click_number clicks, so a decoded line re-encodes with the same cells,
		// e.g. "1 JSPL 3,4 5,6 ".
		for(int i=0;i<p_sCO.m_click_number;i=i+1){
			st=st+String.valueOf(p_sCO.m_click[i].m_x)+","+String.valueOf(p_sCO.m_click[i].m_y)+" ";
		}
		return st;
	}
}
