/*
 * Returns 0 only for units whose m_type is 2 and -1 otherwise, without changing the unit or
 * m_gParamReturn.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SkipIfSniper extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SkipIfSniper m_classAIStrategyActionMove_SkipIfSniper_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        return t_pUnit.m_type == 2 ? 0 : -1;
    }
}
