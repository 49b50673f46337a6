/*
 * Combat action that returns 1 without reading the unit or parameter.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCombat_Pass extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCombat_Pass m_classAIStrategyActionCombat_Pass_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		return 1;
	}
}
