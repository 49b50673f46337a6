/*
 * Combat action that picks, from the generated attack moves, the unit standing on the nearest
 * destination cell. A tie on distance goes to the higher ratio of the move's m_dadi to the
 * target's strength. The winner is stored as the unit's AI target and its position is copied into
 * the return move.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCombat_NearFoe extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCombat_NearFoe m_classAIStrategyActionCombat_NearFoe_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;
		float t_ratio=0.0f;
		
		c_classUnit t_pTargetSelect;
		int t_distance=0;
		int t_best=10000;
		
		float t_prob=0.0f;
		int t_mosse=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack(t_pUnit);
		if(t_mosse!=0){
			c_sMove[] t_pAttackMoves=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetList();
			// The target is cleared first, so the null test after the loop shows whether any
			// attack cell held a unit.
			t_pUnit.m_unitAI.m_pTarget=null;
			if(p_checkCombat(t_pUnit,t_pAttackMoves)){
				result=101;
			}else{
				for(int t_t=0;t_t<t_mosse;t_t=t_t+1){
					t_distance=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pAttackMoves[t_t].m_dest,t_pUnit.m_pos);
					t_pTargetSelect=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pAttackMoves[t_t].m_dest.m_x,t_pAttackMoves[t_t].m_dest.m_y,-1);
					// t_best starts at 10000, so the first cell holding a unit is taken. Cells
					// with no unit are skipped even when they are nearer.
					if(t_distance<t_best){
						if(t_pTargetSelect!=null){
							t_pUnit.m_unitAI.m_pTarget=t_pTargetSelect;
							m_gParamReturn.m_move.m_dest.m_x=t_pUnit.m_unitAI.m_pTarget.m_pos.m_x;
							m_gParamReturn.m_move.m_dest.m_y=t_pUnit.m_unitAI.m_pTarget.m_pos.m_y;
							t_best=t_distance;
							t_prob=(float)t_pAttackMoves[t_t].m_dadi/(float)t_pTargetSelect.m_strength;
						}
					}else if(t_distance==t_best){
						if(t_pTargetSelect!=null){
							t_ratio=(float)t_pAttackMoves[t_t].m_dadi/(float)t_pTargetSelect.m_strength;
							if(t_ratio>t_prob){
								t_pUnit.m_unitAI.m_pTarget=t_pTargetSelect;
								m_gParamReturn.m_move.m_dest.m_x=t_pUnit.m_unitAI.m_pTarget.m_pos.m_x;
								m_gParamReturn.m_move.m_dest.m_y=t_pUnit.m_unitAI.m_pTarget.m_pos.m_y;
								t_prob=t_ratio;
							}
						}
					}
				}
				// 100 means no attack cell held a unit. -1 remains only when no attacks were
				// generated.
				if(t_pUnit.m_unitAI.m_pTarget==null){
					result=100;
				}else{
					result=101;
				}
			}
		}
		return result;
	}
}
