/*
 * Casualty-step action that runs only when the inherited casualty check gives 100. If the own-HQ
 * helper then gives 101, the unit's planned target cell becomes the return move when it is no
 * farther from the HQ target than the unit is now. In every other 100 case the target cell is
 * reset and 0 is returned.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCasualties_Cas_Near_OwnHQ extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCasualties_Cas_Near_OwnHQ m_classAIStrategyActionCasualties_Cas_Near_OwnHQ_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int t_current_dist=0;
		int t_dist=0;
		int t_check=p_checkCasuality(t_pUnit);
		if(t_check==100){
			if(p__mov_get_nearhqat(t_pUnit)==101){
				t_current_dist=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUnit.m_unitAI.m_pTargetMoveOwnHQ.m_pos,t_pUnit.m_pos);
				t_dist=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUnit.m_unitAI.m_pTargetMoveOwnHQ.m_pos,t_pUnit.m_unitTURN.m_target_cell);
				// Both distances are read first because the HQ target is dropped here whichever
				// branch follows.
				t_pUnit.m_unitAI.m_pTargetMoveOwnHQ=null;
				// Example: the unit is 4 cells from the HQ target and the planned cell is 2 away,
				// so 4>=2 and 101 is returned. Equal distances also keep the cell.
				if(t_current_dist>=t_dist){
					m_gParamReturn.m_move.m_dest.m_x=t_pUnit.m_unitTURN.m_target_cell.m_x;
					m_gParamReturn.m_move.m_dest.m_y=t_pUnit.m_unitTURN.m_target_cell.m_y;
					return 101;
				}
			}
			// Reached when the helper does not give 101 or the planned cell is farther away.
			t_pUnit.m_unitTURN.m_target_cell.m_x=-1;
			t_pUnit.m_unitTURN.m_target_cell.m_y=-1;
			t_check=0;
		}
		return t_check;
	}
}
