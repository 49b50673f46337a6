/*
 * Serialises the current board, players and rules into the map text format, ending every line with
 * CRLF. p_Save joins the header, terrain and unit sections in that order. It closes with 'end' and
 * the #[ENDMAP] marker that pairs with the header's opening #[MAP] tag. All data is read from the
 * global engine when each method runs. The rule lines use the keys and value spellings that
 * c_classScenario_ParseVar.p_ParseVar reads.
 */
package com.bridelia.retaliationenemyminefree;

class c_classScenario_Save
{
	public final c_classScenario_Save m_classScenario_Save_new()
	{
		return this;
	}
	/**
	 * The per-slot rows assume exactly 17 entries in m_pPLAYER and emit one value per slot. The
	 * 'cur' line and the network lines instead follow m_listPLAYER order.
	 */
	public final String p_SaveHeader()
	{
		String data="";
		int n=0;
		data = "#[MAP][RETALIATIONEM0100]"+String.valueOf('\r')+String.valueOf('\n');
		data += "txt Debug Map"+String.valueOf('\r')+String.valueOf('\n');
		data += "col "+String.valueOf(bb_game.g_cENGINE.m_pHEXBOARD.p_GetWidth())+String.valueOf('\r')+String.valueOf('\n');
		data += "row "+String.valueOf(bb_game.g_cENGINE.m_pHEXBOARD.p_GetHeight())+String.valueOf('\r')+String.valueOf('\n');
		data += "fix ";
		for(n=0;n<17;n = n + 1){
			if(bb_game.g_cENGINE.m_pPLAYER[n].p_GetUnitNumber()>0){
				data += String.valueOf(n)+" ";
			}
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		data += "cur ";
		c_Enumerator3 it=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_classPlayer pl=it.p_NextObject();
			data += String.valueOf(pl.m_color)+" ";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		data += "aip ";
		for(n=0;n<17;n = n + 1){
			if(bb_game.g_cENGINE.m_pPLAYER[n].p_GetType()==1){
				data += "1 ";
			}else{
				data += "0 ";
			}
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		data += "net ";
		for(n=0;n<17;n = n + 1){
			data += "1 ";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		// Teams are written 1-based, so team 0 becomes '1', and a team of -1 becomes 'n'.
		data += "tea ";
		for(n=0;n<17;n = n + 1){
			if(bb_game.g_cENGINE.m_pPLAYER[n].p_GetTeam()!=-1){
				data += String.valueOf(bb_game.g_cENGINE.m_pPLAYER[n].p_GetTeam()+1)+" ";
			}else{
				data += "n ";
			}
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		// Only networking games get a serverip line (name, color, host, port) and one netip line
		// per listed player.
		if(bb_game.g_cENGINE.m_pSERVERCENTER.p_isNetworkingGame()){
			data += "serverip "+bb_game.g_cENGINE.m_serverIP.m_name+" "+bb_game.g_cENGINE.m_serverIP.m_color+" "+bb_game.g_cENGINE.m_serverIP.m_host+" "+String.valueOf(bb_game.g_cENGINE.m_serverIP.m_port)+String.valueOf('\r')+String.valueOf('\n');
			c_Enumerator3 it2=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while(it2.p_HasNext()){
				c_classPlayer pl2=it2.p_NextObject();
				data += "netip ";
				data += pl2.m_name+" ";
				data += String.valueOf(pl2.m_color)+" ";
				data += pl2.p_GetHost()+" ";
				data += String.valueOf(pl2.p_GetPort())+" ";
				data += String.valueOf(pl2.p_GetOS())+" ";
				data += String.valueOf('\r')+String.valueOf('\n');
			}
		}
		data += "#custom rules options "+String.valueOf('\r')+String.valueOf('\n');
		data += "var GAME_RULESET='Custom'"+String.valueOf('\r')+String.valueOf('\n');
		data += "var FOG_OF_WAR=";
		if(bb_game.g_cENGINE.m_pRULESET.p__If(13,true)){
			data += "true";
		}else{
			data += "false";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		n=0;
		n=bb_game.g_cENGINE.m_pRULESET.p_Get2(15,n);
		// Mode 0 is written as 'ConquerHQ' and 1 as 'NoSurvivors'. Every other value is written as
		// 'Decapitation', which p_ParseVar reads back as 4, so a stored mode of 2 would come back
		// as 4.
		data += "var GAME_MODE=";
		if(n==0){
			data += "'ConquerHQ'";
		}else{
			if(n==1){
				data += "'NoSurvivors'";
			}else{
				data += "'Decapitation'";
			}
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		// Videogamer is checked first, so if both game flags are set only 'Videogamer' is saved.
		// Only the game flags are read here, though p_ParseVar sets the campaign flags too.
		data += "var GAME_SYSTEM=";
		if(bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode==true){
			data += "'Videogamer'";
		}else{
			if(bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode==true){
				data += "'NoLuck'";
			}else{
				data += "'Board Game'";
			}
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		data += "var FLAGS_STAY=";
		if(bb_game.g_cENGINE.m_pRULESET.p__If(163,true)){
			data += "true";
		}else{
			data += "false";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		// The starting phase is always written as 'rei', whatever the ruleset currently holds.
		data += "var GAME_STARTING_PHASE='rei'";
		data += String.valueOf('\r')+String.valueOf('\n');
		data += "var STARTING_PRODUCTION=";
		n=bb_game.g_cENGINE.m_pRULESET.p_Get2(138,n);
		data += String.valueOf(n);
		data += String.valueOf('\r')+String.valueOf('\n');
		data += "var PHASE_SKIP_REI=";
		if(bb_game.g_cENGINE.m_pRULESET.p_Get3(157,true)){
			data += "true";
		}else{
			data += "false";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		// Each of the four reinforcement categories is always written, as either CAN_ or CANNOT_.
		// Reading the header back through p_ParseVar therefore sets entries 122, 36, 66 and 50
		// explicitly.
		if(bb_game.g_cENGINE.m_pRULESET.p__If(122,true)){
			data += "var CAN_REINFORCEMENT='flag'";
		}else{
			data += "var CANNOT_REINFORCEMENT='flag'";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		if(bb_game.g_cENGINE.m_pRULESET.p__If(36,true)){
			data += "var CAN_REINFORCEMENT='armour'";
		}else{
			data += "var CANNOT_REINFORCEMENT='armour'";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		if(bb_game.g_cENGINE.m_pRULESET.p__If(66,true)){
			data += "var CAN_REINFORCEMENT='artillery'";
		}else{
			data += "var CANNOT_REINFORCEMENT='artillery'";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		if(bb_game.g_cENGINE.m_pRULESET.p__If(50,true)){
			data += "var CAN_REINFORCEMENT='infantry'";
		}else{
			data += "var CANNOT_REINFORCEMENT='infantry'";
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		return data;
	}
	public final String p_SaveMap()
	{
		String data="";
		int x=0;
		int y=0;
		int n=0;
		c_classTile t=null;
		data = "#terrain definitions start"+String.valueOf('\r')+String.valueOf('\n');
		// Rows are walked top to bottom and each row left to right. A null tile skips both its
		// 'hex' line and its 'ove' lines.
		for(y=0;y<bb_game.g_cENGINE.m_pHEXBOARD.p_GetHeight();y = y + 1){
			for(x=0;x<bb_game.g_cENGINE.m_pHEXBOARD.p_GetWidth();x = x + 1){
				t=bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(x,y);
				if(t!=null){
					// Base tiles with m_tiletype 0 or 1 get no 'hex' line, while every non-null
					// overlay is written whatever its type.
					if(t.m_tiletype>1){
						data += "hex "+String.valueOf(x)+" "+String.valueOf(y)+" ";
						data += bb_game.g_cENGINE.m_pSCENARIO.p_ParseTerrainTile2(t.m_tiletype);
						data += String.valueOf('\r')+String.valueOf('\n');
					}
					for(n=0;n<bb_game.g_cENGINE.m_pHEXBOARD.p_GetOverlayNumber(x,y);n = n + 1){
						// t is reused for the overlay; the base tile is not needed again once its
						// own line is written.
						t=bb_game.g_cENGINE.m_pHEXBOARD.p_GetOverlay(x,y,n);
						if(t!=null){
							data += "ove "+String.valueOf(x)+" "+String.valueOf(y)+" ";
							data += bb_game.g_cENGINE.m_pSCENARIO.p_ParseTerrainTile2(t.m_tiletype);
							data += String.valueOf('\r')+String.valueOf('\n');
						}
					}
				}
			}
		}
		return data;
	}
	public final String p_SaveUnit()
	{
		String data="";
		data = "#units definitions start"+String.valueOf('\r')+String.valueOf('\n');
		c_Enumerator3 it=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_classPlayer pl=it.p_NextObject();
			// Units are grouped by player in m_listPLAYER order. Each line is uni, x, y, owner,
			// the p_ParseUnit2 text for the type, then strength.
			c_Enumerator it2=pl.p_GetUnits().p_ObjectEnumerator();
			while(it2.p_HasNext()){
				c_classUnit u=it2.p_NextObject();
				data += "uni "+String.valueOf(u.m_pos.m_x)+" "+String.valueOf(u.m_pos.m_y)+" ";
				data += String.valueOf(u.m_player)+" ";
				data += bb_game.g_cENGINE.m_pSCENARIO.m_pPARSE_UNIT.p_ParseUnit2(u.m_type);
				data += String.valueOf(u.m_strength)+" ";
				data += String.valueOf('\r')+String.valueOf('\n');
			}
		}
		data += String.valueOf('\r')+String.valueOf('\n');
		return data;
	}
	public final String p_Save()
	{
		String data="";
		// Each section gets one more CRLF after it, leaving a blank line between sections.
		data += p_SaveHeader()+String.valueOf('\r')+String.valueOf('\n');
		data += p_SaveMap()+String.valueOf('\r')+String.valueOf('\n');
		data += p_SaveUnit()+String.valueOf('\r')+String.valueOf('\n');
		data += "end"+String.valueOf('\r')+String.valueOf('\n');
		data += "#[ENDMAP][RETALIATIONEM0100]"+String.valueOf('\r')+String.valueOf('\n');
		return data;
	}
}
