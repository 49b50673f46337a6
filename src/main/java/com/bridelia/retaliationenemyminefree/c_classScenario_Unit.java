/*
 * Converts scenario unit tokens between text and an index into the engine scenario's unit name
 * table, and builds a unit placement record from a split command line. p_GetUnit3 reads X, Y,
 * player, unit type and strength. A single capital letter in the player slot marks a start
 * position: it raises the scenario's highest start and random player counts, and the player is
 * then looked up in the start table.
 */
package com.bridelia.retaliationenemyminefree;

//Scenario Unit Management
class c_classScenario_Unit extends Object{
	public final c_classScenario_Unit m_classScenario_Unit_new() {
		return this;
	}
	
	//Return index unit from string
	public final int p_ParseUnit(String t_ptrCommand) {
		int t_tipo;
		// Appending a space means a token matches only names stored with a trailing space. Only
		// table slots 0 to 6 are tried, and an unmatched token returns -1.
		t_ptrCommand=t_ptrCommand+" ";
		
		for (t_tipo=0;t_tipo<=6;t_tipo++) {
			if (t_ptrCommand.compareTo(bb_game.g_cENGINE.m_pSCENARIO.m_strUnit[t_tipo].m_str)==0) {
				return t_tipo;
			}
		}
		
		//Unit Not Found
		return -1;
	}
	
	//Return string unit from index
	public final String p_ParseUnit2(int t__unit) {
		return bb_game.g_cENGINE.m_pSCENARIO.m_strUnit[t__unit].m_str;
	}
	
	//Getting scenario unit
	public final c_classScenario_ReturnUnit p_GetUnit3(String[] t_pArg) {
		c_classScenario_ReturnUnit t_Ret;
		String t_pCommand;
		t_Ret=(new c_classScenario_ReturnUnit()).m_classScenario_ReturnUnit_new();
	
		//Arguments: X Y PLAYER UNIT STRENGTH
		t_Ret.m_x=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[1],0);
		t_Ret.m_y=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[2],0);
		t_pCommand=t_pArg[3].trim();
		// A start letter is a first character from A to Z that stands alone or is followed by a
		// space, and its offset from A is the start index, so C gives 2. The check reads the first
		// character, so the argument must not be empty.
		if (bb_std_lang.toChars(t_pCommand)[0]>=bb_std_lang.toChars("A")[0] && bb_std_lang.toChars(t_pCommand)[0]<=bb_std_lang.toChars("Z")[0] && (t_pCommand.length()==1 || bb_std_lang.toChars(t_pCommand)[1]==bb_std_lang.toChars(" ")[0])) {
			//We have a start position
			t_pCommand=t_pArg[3].trim();
			
				if (bb_game.g_cENGINE.m_pSCENARIO.m_maxPlayerStart<(bb_std_lang.toChars(t_pCommand)[0]-bb_std_lang.toChars("A")[0])) {
					bb_game.g_cENGINE.m_pSCENARIO.m_maxPlayerStart=bb_std_lang.toChars(t_pCommand)[0]-bb_std_lang.toChars("A")[0];
				}
			// m_playerRandom takes the running maximum, not this letter's index, so after letters
			// C and then A it stays 2.
			bb_game.g_cENGINE.m_pSCENARIO.m_playerRandom=bb_game.g_cENGINE.m_pSCENARIO.m_maxPlayerStart;
			
			//Increase Max RandomPlayer
			if (bb_game.g_cENGINE.m_pSCENARIO.m_playerRandom>bb_game.g_cENGINE.m_pSCENARIO.m_maxPlayerRandom) {
				bb_game.g_cENGINE.m_pSCENARIO.m_maxPlayerRandom=bb_game.g_cENGINE.m_pSCENARIO.m_playerRandom;
			}
			
			t_Ret.m_player=bb_game.g_cENGINE.m_pSCENARIO.m_playerStart[bb_std_lang.toChars(t_pCommand)[0]-bb_std_lang.toChars("A")[0]];
		} else {
			//A real player
			t_Ret.m_player=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[3],0);
		}
		t_pCommand=t_pArg[4].trim();
		
		// An unknown unit name leaves m_type at -1.
		t_Ret.m_type=p_ParseUnit(t_pCommand);
		t_Ret.m_strength=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[5],0);
		return t_Ret;
	}
	
	//Return string unit type from index
	public final String p_GetUnit(int t__type) {
		return bb_game.g_cENGINE.m_pSCENARIO.m_strUnit[t__type].m_str;
	}

}
