/*
 * Casualty action: when p_checkCasuality reports 100, it asks for an enemy HQ target and moves to
 * the unit's turn target cell only if that cell is no farther from the HQ than the unit's current
 * position. Otherwise, or when the helper does not return 101, it resets the target cell to (-1,
 * -1) and returns 0.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCasualties_Cas_Near_EnemyHQ extends c_classAIStrategyActionTemplate{
	public c_classAIStrategyActionCasualties_Cas_Near_EnemyHQ(){
	}
	public final c_classAIStrategyActionCasualties_Cas_Near_EnemyHQ m_classAIStrategyActionCasualties_Cas_Near_EnemyHQ_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	public final int p_Execute6(c_classUnit t_pUNIT,c_sAIStrategyParam t_pUNIT_PARAM){
		int t_action=0;
		t_action=p_checkCasuality(t_pUNIT);
		if(t_action==100){
			t_action=p__mov_get_nearenemyhqat(t_pUNIT,-1);
			if(t_action==101){
				// Both distances are read before m_pTargetMoveEnemyHQ is cleared below. Example:
				// being 5 cells from the HQ now and 3 at the target cell gives 5 >= 3, so the unit
				// moves; being 2 now and 4 at the target rejects the move.
				int t_dist_current_cell=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUNIT.m_unitAI.m_pTargetMoveEnemyHQ.m_pos,t_pUNIT.m_pos);
				int t_dist_target_cell=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUNIT.m_unitAI.m_pTargetMoveEnemyHQ.m_pos,t_pUNIT.m_unitTURN.m_target_cell);
				t_pUNIT.m_unitAI.m_pTargetMoveEnemyHQ=null;
				if(t_dist_current_cell>=t_dist_target_cell){
					// Writes into the existing m_dest rather than replacing it, so m_dest must
					// already be allocated.
					m_gParamReturn.m_move.m_dest.m_x=t_pUNIT.m_unitTURN.m_target_cell.m_x;
					m_gParamReturn.m_move.m_dest.m_y=t_pUNIT.m_unitTURN.m_target_cell.m_y;
					t_action=101;
				}else{
					t_pUNIT.m_unitTURN.m_target_cell.m_x=-1;
					t_pUNIT.m_unitTURN.m_target_cell.m_y=-1;
					t_action=0;
				}
			}else{
				t_pUNIT.m_unitTURN.m_target_cell.m_x=-1;
				t_pUNIT.m_unitTURN.m_target_cell.m_y=-1;
				t_action=0;
			}
		}
		return t_action;
	}
}
