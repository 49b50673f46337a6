/*
 * Turns AI state words into numeric state codes and picks a unit's AI state from a scenario line,
 * either fixed or chosen by weighted chance. p_GetUnitAIState reads X and Y, then either parses
 * one state word or walks percent/state pairs against a single random roll, using
 * p_ParseUnitAIState for each word.
 */
package com.bridelia.retaliationenemyminefree;

//AI units
class c_classScenario_UnitAI extends Object{
	public final c_classScenario_UnitAI m_classScenario_UnitAI_new() {
		return this;
	}
	
	//Return AI state index from string
	public final int p_ParseUnitAIState(String t_ptrCommand) {
		// Matching is by prefix in this fixed order, so any word that begins with a listed name
		// maps to that name's code. Unknown words fall back to 0, the same code as inactive.
		if (t_ptrCommand.startsWith("inactive") || t_ptrCommand.startsWith("zzz")) {
			return 0;
		}
		if (t_ptrCommand.startsWith("wounded")) {
			return 1;
		}
		if (t_ptrCommand.startsWith("alert")) {
			return 2;
		}
		if (t_ptrCommand.startsWith("scared")) {
			return 3;
		}
		if (t_ptrCommand.startsWith("aggressive")) {
			return 4;
		}
		if (t_ptrCommand.startsWith("defensive")) {
			return 5;
		}
		if (t_ptrCommand.startsWith("retreating")) {
			return 6;
		}
		if (t_ptrCommand.startsWith("patrol")) {
			return 7;
		}
		if (t_ptrCommand.startsWith("explorer")) {
			return 8;
		}
		if (t_ptrCommand.startsWith("farming")) {
			return 9;
		}
		if (t_ptrCommand.startsWith("killer")) {
			return 10;
		}
		if (t_ptrCommand.startsWith("rushing")) {
			return 11;
		}
		if (t_ptrCommand.startsWith("helping")) {
			return 12;
		}
		if (t_ptrCommand.startsWith("builder")) {
			return 13;
		}
		if (t_ptrCommand.startsWith("crazed")) {
			return 14;
		}
		
		return 0;
	}
	
	//Return AI final state chosen by percent/state argument pairs
	public final c_classScenario_ReturnUnit p_GetUnitAIState(String[] t_pArg) {
		// One roll, kept below 100 by the modulo, is shared by every pair.
		int t__select=(int)(bb_random.g_Rnd2((float)(0),100.0f)%(float)(100));
		int t_value=0;
		int t_percent;
		int t_state;
		c_classScenario_ReturnUnit t_ret;
		t_ret=(new c_classScenario_ReturnUnit()).m_classScenario_ReturnUnit_new();
		
		t_ret.m_x=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[1],0);
		t_ret.m_y=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[2],0);
		t_ret.m_ai_state=0;
		// Five or more arguments mean percent/state pairs starting at index 3; otherwise index 3
		// holds a single state word.
		if (bb_std_lang.length(t_pArg)>=5) {
			int t_arg_indice=3;
			do {
				t_percent=bb_game.g_cENGINE.m_pSCENARIO.p_GetStringaInt(t_pArg[t_arg_indice],0);
				String t_pCommand=t_pArg[t_arg_indice+1].trim();
				t_state=p_ParseUnitAIState(t_pCommand);
				// The pairs form cumulative bands. With the pairs 30 alert and 70 patrol, a roll
				// of 45 fails 45<=30 and adds 30 to t_value, then 15<=70 selects patrol. If no
				// band matches, the state stays 0.
				if (t__select-t_value<=t_percent) {
					t_ret.m_ai_state=t_state;
					return t_ret;
				} else {
					t_value+=t_percent;
				}
				t_arg_indice+=2;
			} while (!(t_arg_indice>=bb_std_lang.length(t_pArg)));
		} else {
			String t_pCommand2=t_pArg[3].trim();
			t_ret.m_ai_state=p_ParseUnitAIState(t_pCommand2);
		}
		
		return t_ret;
	}
}
