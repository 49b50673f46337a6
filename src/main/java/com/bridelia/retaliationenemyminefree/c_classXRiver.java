/*
 * Decides whether the selected unit's river move succeeds, working on the global engine's
 * selected-unit turn state. p_CheckRiver ends the unit's movement on any river move. It then
 * either applies the no-luck rule or rolls one die, and the value needed on that die drops as the
 * unit retries the same river cell.
 */
package com.bridelia.retaliationenemyminefree;

class c_classXRiver{
	public final c_classXRiver m_classXRiver_new(){
		return this;
	}
	public final boolean p_CheckRiverNoLuck(c_sMove t_move){
		//Cek RIVER
		boolean t_ok=true;
		if(t_move.m_river){
			//Dont allow start with another river...
			if((bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_destriver.m_x!=t_move.m_dest.m_x)||(bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_destriver.m_y!=t_move.m_dest.m_y)){
				t_ok=false;
				bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_destriver=new c_sPoint().m_sPoint_new3(t_move.m_dest);
			}
		}
		return t_ok;
	}
	public final boolean p_CheckRiver(c_sMove t_move){
		//Cek RIVER
		boolean t_ok=true;
		if(t_move.m_river){
			// Any river move zeroes the remaining moves and road bonuses and marks the unit as
			// moved, whether or not the crossing succeeds.
			bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_moveremaining=0;
			bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_bonus_road=0;
			bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_bonus_railroad=0;
			bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_alreadymove=true;
			if(bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode){
				//NO LUCK MODE...
				t_ok=p_CheckRiverNoLuck(t_move);
			}else{
				if(bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode==false){
					//Matikan nomor kartu keberuntungan...
					bb_game.g_cENGINE.m_pRENDER.m_pWARNING.p_SetWarningCards(1);
				}
				bb_game.g_cENGINE.m_pDICE.p_Launch2(1,false,false);
				bb_game.g_cENGINE.m_pDICE.p_SetMinValue(5);
				bb_game.g_cENGINE.m_pRENDER.p_SetDice(bb_game.g_cENGINE.m_pDICE);
				//Cek sungai sama...
				if((bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_destriver.m_x==t_move.m_dest.m_x)&&(bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_destriver.m_y==t_move.m_dest.m_y)){
					//Semakin banyak nyebrang semakin mudah
					bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver=bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver+1;
					// The retry count is capped at 3, so the die value needed falls 5, 4, 3, 2
					// over consecutive attempts at the same cell.
					if(bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver>3){
						bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver=3;
					}
				}else{
					bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver=0;
				}
				//----------Guys Change River Target------
				bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_destriver=new c_sPoint().m_sPoint_new3(t_move.m_dest);
				bb_game.g_cENGINE.m_pDICE.p_SetMinValue(5-bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver);
				bb_game.g_cENGINE.m_pRENDER.p_SetDice(bb_game.g_cENGINE.m_pDICE);
				if(bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode){
					bb_game.g_cENGINE.m_pRENDER.p_SetDice(null);
					bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(0);
				}
				// The loop body runs once. The crossing fails when the die is below 5 minus the
				// retry count, so a roll of 3 fails with count 1, which needs 4.
				do{
					int t_dice=bb_game.g_cENGINE.m_pDICE.p_GetDice2(0);
					if(t_dice<(5-bb_game.g_cENGINE.m_unitSelect.m_unitTURN.m_fordriver)){
						t_ok=false;
					}
					break;
				}while(!(true));
			}
		}
		return t_ok;
	}
}
