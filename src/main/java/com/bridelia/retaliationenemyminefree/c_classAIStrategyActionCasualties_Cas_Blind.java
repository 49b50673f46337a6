/*
 * Casualty action: when p_checkCasuality reports 100, it aims the move at the unit's turn target
 * cell and reports 101. Any other check result is returned unchanged.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCasualties_Cas_Blind extends c_classAIStrategyActionTemplate{
	public c_classAIStrategyActionCasualties_Cas_Blind(){
	}
	public final c_classAIStrategyActionCasualties_Cas_Blind m_classAIStrategyActionCasualties_Cas_Blind_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	public final int p_Execute6(c_classUnit t_pUNIT,c_sAIStrategyParam t_pUNIT_PARAM){
		int t_action=0;
		t_action=p_checkCasuality(t_pUNIT);
		if(t_action==100){
			// Assigns a new c_sPoint built from m_target_cell, so m_dest need not be allocated
			// beforehand.
			m_gParamReturn.m_move.m_dest=new c_sPoint().m_sPoint_new3(t_pUNIT.m_unitTURN.m_target_cell);
			t_action=101;
		}
		return t_action;
	}
}
