/*
 * Marks the unit's non-combat action as used for this turn by setting m_hasNCA, and returns 0. It
 * leaves m_gParamReturn untouched.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionNCA_Entrench extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionNCA_Entrench m_classAIStrategyActionNCA_Entrench_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        t_pUnit.m_unitTURN.m_hasNCA = true;
        return 0;
    }
}
