/*
 * Reads a line of space-separated AI reinforcement keywords for one player and applies them one
 * word per pass. Each pass tests the start of the remaining line against a fixed keyword list. The
 * armour type word calls p_SetUnitReinforcement, and each state word calls p_SetStateReinforcement
 * with a code from 0 to 14. The first word is then cut off, and the rest goes through p_TrimString
 * before the next pass.
 */
package com.bridelia.retaliationenemyminefree;

class c_classScenario_AIReinforcement{
	public final c_classScenario_AIReinforcement m_classScenario_AIReinforcement_new(){return this;}
	/**
	 * ref starts at 0 and is only ever set to 0, so every state call targets reinforcement 0.
	 * Returns 0.
	 */
	public final int p_ParseAIPlayerReinforcement(c_classPlayer pPlayer,String stLine){
		boolean bGot=false;
		int ref=0;
		// As a do-while, this gives even an empty line one pass, which matches nothing. Each pass
		// cuts the first word; passes repeat until the line is empty.
		do{
			// the commands are matched on the trimmed line, the remainder is cut from the raw line
			String stCommand=stLine.trim();
			// Matching is by prefix, so a longer word such as o_reistate_alerted still counts as
			// alert. No keyword in the list is a prefix of another, so one pass triggers at most
			// one call.
			if(stCommand.startsWith("o_reitype_armour"))
				bGot=true;
			int val=0;
			if(bGot){
				ref=0;
				pPlayer.p_SetUnitReinforcement(ref);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_zzz"))
				bGot=true;
			val=0;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_wounded"))
				bGot=true;
			// val is assigned just before its own bGot test, so each state word passes its listed
			// code: o_reistate_wounded gives 1 and o_reistate_crazed gives 14.
			val=1;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_alert"))
				bGot=true;
			val=2;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_scared"))
				bGot=true;
			val=3;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_aggressive"))
				bGot=true;
			val=4;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_defensive"))
				bGot=true;
			val=5;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_retreating"))
				bGot=true;
			val=6;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_patrol"))
				bGot=true;
			val=7;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_explorer"))
				bGot=true;
			val=8;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_farming"))
				bGot=true;
			val=9;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_killer"))
				bGot=true;
			val=10;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_rushing"))
				bGot=true;
			val=11;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_helping"))
				bGot=true;
			val=12;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_builder"))
				bGot=true;
			val=13;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			if(stCommand.startsWith("o_reistate_crazed"))
				bGot=true;
			val=14;
			if(bGot){
				pPlayer.p_SetStateReinforcement(ref,val);
				bGot=false;
			}	
			
			// Example: on "o_reistate_alert o_reistate_patrol", the first pass matches alert and
			// passes 2. The regex removes the leading non-space run, leaving " o_reistate_patrol"
			// for p_TrimString, and the next pass matches patrol and passes 7.
			stLine=bb_game.g_cENGINE.m_pSCENARIO.p_TrimString(stLine.trim().replaceFirst("^\\S*",""));
		
			
		}while(stLine.length()!=0);
		return 0;
	}
}
