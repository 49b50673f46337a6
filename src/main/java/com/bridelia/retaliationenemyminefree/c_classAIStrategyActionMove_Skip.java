/*
 * Move action that does nothing for any unit; it always returns 0 and leaves m_gParamReturn
 * untouched.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_Skip extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_Skip m_classAIStrategyActionMove_Skip_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        return 0;
    }
}
