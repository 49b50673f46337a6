/*
 * Combat action that generates attacks and returns 101 when the combat check accepts them.
 * Otherwise, if the last-target helper gives 100, it targets the unit on a randomly chosen attack
 * destination. Whenever a target is set, it becomes the return move with 101, and otherwise -1 is
 * returned.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCombat_Random extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCombat_Random m_classAIStrategyActionCombat_Random_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;
		int t_scelta=0;
		int t_mosse=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack(t_pUnit);
		if(t_mosse!=0){
			c_sMove[] t_pAttackMoves=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetList();
			if(p_checkCombat(t_pUnit,t_pAttackMoves)){
				result=101;
			}else{
				if(p__com_get_last_target(t_pUnit,t_pAttackMoves,true)==100){
					t_scelta=(int)bb_random.g_Rnd2(0.0f,(float)(t_mosse));
					t_pUnit.m_unitAI.m_pTarget=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pAttackMoves[t_scelta].m_dest.m_x,t_pAttackMoves[t_scelta].m_dest.m_y,-1);
				}
				if(t_pUnit.m_unitAI.m_pTarget!=null){
					// The target's own position object is assigned here, rather than its x and y
					// being copied as the other actions do.
					m_gParamReturn.m_move.m_dest=t_pUnit.m_unitAI.m_pTarget.m_pos;
					result=101;
				}
			}
		}
		return result;
	}
}
