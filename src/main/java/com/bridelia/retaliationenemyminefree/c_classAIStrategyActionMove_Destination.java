/*
 * Move action that generates moves from the unit's cell and, when the unit has a stored
 * destination, takes the move the path helper finds closest to it. The result gives 101 when its
 * destination x is not -1. Otherwise, or with no moves or no destination, it returns -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_Destination extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionMove_Destination m_classAIStrategyActionMove_Destination_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;

		int t_number=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);
		c_sMove[] t_listMove=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();
		
		if(t_number!=0){
			if(t_pUnit.m_unitAI.m_pDestination!=null){
				m_gParamReturn.m_move=p__closestmove_amongpath2(t_listMove,t_pUnit.m_unitAI.m_pDestination,t_pUnit);
				if(m_gParamReturn.m_move.m_dest.m_x!=-1){
					result=101;
				}
			}
		}
		return result;
	}
}
