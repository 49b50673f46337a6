/*
 * Converts FLE records (command 15): player id, source cell, destination cell, then optional
 * river=value and ambush tokens. Decoding only fills the command and, unlike move records, does
 * not change the engine's phase or selection.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Retreat extends c_classWarLogTemplate
{
	public final c_classWarLog_Retreat m_classWarLog_Retreat_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		String p_sBuf[];
		int bAmbush=0;
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sBuf=bb_std_lang.emptyStringArray;
		p_sCO.m_command=15;
		p_sCO.m_playerid=p_GetInt(p_sLine[0]);
		p_sBuf=bb_std_lang.split(p_sLine[2],",");
		p_sCO.m_source.m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_source.m_y=p_GetInt(p_sBuf[1]);
		p_sBuf=bb_std_lang.split(p_sLine[3],",");
		p_sCO.m_click[0].m_x=p_GetInt(p_sBuf[0]);
		p_sCO.m_click[0].m_y=p_GetInt(p_sBuf[1]);
		// Any token containing "river" is split on "=" and its second part is read, so that token
		// must carry a value.
		for(int i=0;i<bb_std_lang.length(p_sLine);i=i+1){
			if(p_sLine[i].indexOf("river")!=-1){
				p_sBuf=bb_std_lang.split(p_sLine[i],"=");
				p_sCO.m_value[0]=p_GetInt(p_sBuf[1]);
			}
		}
		for(int i=0;i<bb_std_lang.length(p_sLine);i=i+1){
			// Ambush is a flag with no value: its presence alone stores 1 in value[1].
			if(p_sLine[i].indexOf("ambush")!=-1){
				bAmbush=1;
			}
			if(bAmbush==1){
				p_sCO.m_value[1]=1;
			}
		}
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		int bRiver=0;
		int bAmbush=0;
		String st="";
		st=st+String.valueOf(p_sCO.m_playerid)+" ";
		st=st+"FLE"+" ";
		st=st+String.valueOf(p_sCO.m_source.m_x)+","+String.valueOf(p_sCO.m_source.m_y)+" ";
		st=st+String.valueOf(p_sCO.m_click[0].m_x)+","+String.valueOf(p_sCO.m_click[0].m_y)+" ";
		// Only positive values are written, so a zero or negative river or ambush value is left
		// out and decodes as unset.
		if(p_sCO.m_value[0]>0){
			bRiver=1;
		}
		if(bRiver!=0){
			st=st+"river="+String.valueOf(p_sCO.m_value[0])+" ";
		}
		if(p_sCO.m_value[1]>0){
			bAmbush=1;
		}
		if(bAmbush!=0){
			st=st+"ambush"+" ";
		}
		// A second click, m_click[1], equal to the source appends "failed", with no trailing
		// space.
		if(p_sCO.m_source.m_x==p_sCO.m_click[1].m_x && p_sCO.m_source.m_y==p_sCO.m_click[1].m_y){
			st=st+"failed";
		}
		return st;
	}
}
