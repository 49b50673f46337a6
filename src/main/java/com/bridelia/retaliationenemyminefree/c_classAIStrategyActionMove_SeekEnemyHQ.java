/*
 * Move action that steers toward the unit's enemy HQ target and returns the result of
 * p__mov_reach_tile. The near-enemy-HQ helper is given the sworn enemy id from the unit's player's
 * AI setting. When it does not give 101 and the enemy HQ list is empty, the nearest enemy unit
 * found by p__search_near with limit 10000 becomes the target.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SeekEnemyHQ extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionMove_SeekEnemyHQ m_classAIStrategyActionMove_SeekEnemyHQ_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;
		int t_number=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);
		if(t_number!=0){
			c_sMove[] t_listMove=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();
			if(p__mov_get_nearenemyhqat(t_pUnit, m__pAISetting[t_pUnit.m_player].m_SwornEnemyId)!=101){
				if(bb_game.g_cENGINE.m_pAI.m_listHQEnemy.p_Count()==0){
					t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ=p__search_near(t_pUnit,t_pUnit.m_pos,bb_game.g_cENGINE.m_pAI.m_listUnitEnemy,10000);
				}
				// With a non-empty HQ list, a target left from an earlier call is used as is, and
				// with none, -1 is returned.
				if(t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ==null){
					return result;
				}
			}
			result=p__mov_reach_tile(t_pUnit,t_listMove,t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ.m_pos);
		}
		return result;
	}
}
