/*
 * Combat action that generates attacks for the unit and returns -1 if there are none. If the
 * inherited combat check accepts the list, it returns 101.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCombat_LastFoe extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCombat_LastFoe m_classAIStrategyActionCombat_LastFoe_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack(t_pUnit)!=0){
			c_sMove[] t_pAttackMoves=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetList();
			if(p_checkCombat(t_pUnit,t_pAttackMoves)){
				result=101;
			}else{
				// Otherwise the last-target helper is consulted, and unless it gives 100, a
				// still-set target's position is copied into the return move for 101.
				if(p__com_get_last_target(t_pUnit,t_pAttackMoves,true)!=100 && t_pUnit.m_unitAI.m_pTarget!=null){
					m_gParamReturn.m_move.m_dest.m_x=t_pUnit.m_unitAI.m_pTarget.m_pos.m_x;
					m_gParamReturn.m_move.m_dest.m_y=t_pUnit.m_unitAI.m_pTarget.m_pos.m_y;
					result=101;
				}
			}
		}
		return result;
	}
}
