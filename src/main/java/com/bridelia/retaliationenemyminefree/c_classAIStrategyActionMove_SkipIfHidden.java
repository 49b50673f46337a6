/*
 * Returns 0 when the unit's m_isHidden flag is set and -1 when it is clear; it changes neither the
 * unit nor m_gParamReturn.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SkipIfHidden extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SkipIfHidden m_classAIStrategyActionMove_SkipIfHidden_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        return t_pUnit.m_isHidden ? 0 : -1;
    }
}
