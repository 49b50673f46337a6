/*
 * Combat action that returns 0 without reading the unit or parameter.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCombat_Skip extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCombat_Skip m_classAIStrategyActionCombat_Skip_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		return 0;
	}
}
