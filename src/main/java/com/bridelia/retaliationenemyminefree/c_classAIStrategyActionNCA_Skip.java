/*
 * Non-combat action that does nothing; it always returns 0 and leaves the unit and m_gParamReturn
 * unchanged.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionNCA_Skip extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionNCA_Skip m_classAIStrategyActionNCA_Skip_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        return 0;
    }
}
