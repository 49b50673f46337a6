/*
 * Converts MOV records (command 9): player id, tag, source cell, destination cell, then optional
 * tokens for remaining movement, road, railroad, forced march and river. Decoding scans every
 * token for these keywords, so their order on the line does not matter. It then puts the global
 * engine in phase 2 with the moving player and its source unit selected. Encoding writes an option
 * only when its value is nonzero, so a zero value and a missing token decode the same way.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Move extends c_classWarLogTemplate
{
	public final c_classWarLog_Move m_classWarLog_Move_new()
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
		p_sCO.m_command=9;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		p_sBuf=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_source.m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_source.m_y=p_GetInt(p_sBuf[1]);
		p_sBuf=bb_std_lang.split(p_sLine[3],",");
		p_sCO.m_click[0].m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_click[0].m_y=p_GetInt(p_sBuf[1]);
		// dice[0] stays 5 unless a failedrivercross token sets it to 2.
		p_sCO.m_dice[0]=5;
		// Example: "3 MOV 4,5 6,5 remain=2 road=1" gives source (4,5), destination (6,5),
		// value[0]=2 and value[1]=1.
		for(int j=0;j<bb_std_lang.length(p_sLine);j=j+1){
			if(p_sLine[j].indexOf("remain")!=-1){
				p_sBuf=bb_std_lang.split(p_sLine[j],"=");
				p_sCO.m_value[0]=p_GetInt(p_sBuf[1]);
			}
			// "railroad=" also contains "road="
			if(p_sLine[j].indexOf("road=")!=-1 && p_sLine[j].indexOf("railroad=")==-1){
				p_sBuf=bb_std_lang.split(p_sLine[j],"=");
				p_sCO.m_value[1]=p_GetInt(p_sBuf[1]);
			}
			if(p_sLine[j].indexOf("railroad=")!=-1){
				p_sBuf=bb_std_lang.split(p_sLine[j],"=");
				p_sCO.m_value[2]=p_GetInt(p_sBuf[1]);
			}
			if(p_sLine[j].indexOf("river=")!=-1){
				p_sBuf=bb_std_lang.split(p_sLine[j],"=");
				p_sCO.m_value[4]=p_GetInt(p_sBuf[1]);
			}
			if(p_sLine[j].indexOf("forcedmarch")!=-1){
				p_sCO.m_value[3]=1;
			}
			// A failed crossing puts the unit back on its source cell and clears the movement
			// values, setting value[4] and dice[0] to 2. A river= token later on the line still
			// overwrites value[4].
			if(p_sLine[j].indexOf("failedrivercross")!=-1){
				p_sCO.m_click[0].m_x=p_sCO.m_source.m_x;
				p_sCO.m_click[0].m_y=p_sCO.m_source.m_y;
				p_sCO.m_value[0]=0;
				p_sCO.m_value[1]=0;
				p_sCO.m_value[2]=0;
				p_sCO.m_value[3]=0;
				p_sCO.m_value[4]=2;
				p_sCO.m_dice[0]=2;
			}
			// "failedrivercross" also contains "rivercross"
			if(p_sLine[j].indexOf("rivercross")!=-1 && p_sLine[j].indexOf("failedrivercross")==-1){
				p_sCO.m_value[0]=0;
				p_sCO.m_value[1]=0;
				p_sCO.m_value[2]=0;
				p_sCO.m_value[3]=0;
				p_sCO.m_value[4]=5;
				p_sCO.m_dice[0]=5;
			}
		}
		bb_game.g_cENGINE.m_phaseGame=2;
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		bb_game.g_cENGINE.p_ChangeSelectedUnit(p_sCO.m_source);
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(p_sCO.m_playerid);
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		int bRiver=0;
		int bRoad=0;
		int bRailroad=0;
		int bForcedMarch=0;
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"MOV"+" ";
		st=st+String.valueOf(p_sCO.m_source.m_x)+","+String.valueOf(p_sCO.m_source.m_y)+" ";
		st=st+String.valueOf(p_sCO.m_click[0].m_x)+","+String.valueOf(p_sCO.m_click[0].m_y)+" ";
		// A destination equal to the source marks a failed crossing, so remain= is left out.
		// Decoding restores the destination from the source.
		if(p_sCO.m_source.m_x==p_sCO.m_click[0].m_x && p_sCO.m_source.m_y==p_sCO.m_click[0].m_y){
			st=st+"failedrivercross"+" ";
		}else{
			st=st+"remain="+String.valueOf(p_sCO.m_value[0])+" ";
		}
		// Options are written in a fixed order: road, railroad, forcedmarch, river. forcedmarch
		// has no value and decodes to 1.
		if(p_sCO.m_value[1]!=0){
			bRoad=1;
		}
		if(bRoad!=0){
			st=st+"road="+String.valueOf(p_sCO.m_value[1])+" ";
		}
		if(p_sCO.m_value[2]!=0){
			bRailroad=1;
		}
		if(bRailroad!=0){
			st=st+"railroad="+String.valueOf(p_sCO.m_value[2])+" ";
		}
		if(p_sCO.m_value[3]!=0){
			bForcedMarch=1;
		}
		if(bForcedMarch!=0){
			st=st+"forcedmarch"+" ";
		}
		if(p_sCO.m_value[4]!=0){
			bRiver=1;
		}
		if(bRiver!=0){
			st=st+"river="+String.valueOf(p_sCO.m_value[4])+" ";
		}
		return st;
	}
}
