/*
 * Casualty action that does nothing and returns 0 for any unit and parameter.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCasualties_Skip extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCasualties_Skip m_classAIStrategyActionCasualties_Skip_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		return 0;
	}
}
