package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_Pass extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionMove_Pass m_classAIStrategyActionMove_Pass_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	/**
	 * Always returns 1, with no move generation and no destination set.
	 */
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		return 1;
	}
}
