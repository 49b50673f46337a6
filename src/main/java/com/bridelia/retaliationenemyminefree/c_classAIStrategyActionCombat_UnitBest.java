/*
 * Combat action that scores each living unit on a generated attack cell and targets the best one.
 * A type 6 unit is taken at once, and the first one found wins. The chosen target's position
 * becomes the return move with 101, and no suitable target gives -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCombat_UnitBest extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCombat_UnitBest m_classAIStrategyActionCombat_UnitBest_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;
		int t_ratio=0;
		
		c_classUnit t_pTargetUnit;
		int t_prob=0;
		int t_mosse=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack(t_pUnit);
		if(t_mosse!=0){
			c_sMove[] t_pAttackMoves=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetList();
			t_pUnit.m_unitAI.m_pTarget=null;
			for(int t_t=0;t_t<t_mosse;t_t=t_t+1){
				t_pTargetUnit=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pAttackMoves[t_t].m_dest.m_x,t_pAttackMoves[t_t].m_dest.m_y,-1);
				// Empty cells and targets with strength 0 or less are ignored.
				if((t_pTargetUnit!=null) && (t_pTargetUnit.m_strength>0)){
					//Attack Drivers First!
					if(t_pTargetUnit.p_GetType()==6){
						t_pUnit.m_unitAI.m_pTarget=t_pTargetUnit;
						m_gParamReturn.m_move.m_dest=t_pUnit.m_unitAI.m_pTarget.m_pos;
						return 101;
					}
					// Scores how close two-thirds of m_dadi is to the target's strength. Example:
					// m_dadi 9 and strength 4 give 100-|(6-4)*5|=90. Integer division truncates,
					// so 10*2/3 is 6.
					t_ratio=100-(bb_math.g_Abs((t_pAttackMoves[t_t].m_dadi*2/3-t_pTargetUnit.m_strength)*5));
					// t_prob starts at 0, so a score of 0 or below never sets a target. Ties keep
					// the earlier unit.
					if(t_ratio>t_prob){
						t_pUnit.m_unitAI.m_pTarget=t_pTargetUnit;
						t_prob=t_ratio;
					}
				}
			}
			if(t_pUnit.m_unitAI.m_pTarget!=null){
				m_gParamReturn.m_move.m_dest=t_pUnit.m_unitAI.m_pTarget.m_pos;
				result=101;
			}
		}
		return result;
	}
}
