/*
 * Requests a hide action. If the unit already used its NCA, moved, attacked or was attacked this
 * turn, it returns 0. A unit that cannot hide gets m_hasNCA set and returns -1. Otherwise it sets
 * m_gParamReturn.m_nca to 2 and returns 101.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionNCA_Hide extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionNCA_Hide m_classAIStrategyActionNCA_Hide_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        int ret;
        if (t_pUnit.m_unitTURN.m_hasNCA || t_pUnit.m_unitTURN.m_alreadymove || t_pUnit.m_unitTURN.m_alreadyattack || t_pUnit.m_unitTURN.m_attackedby.p_Count() != 0) {
            ret = 0;
        } else {
            if (!t_pUnit.m_canhide) {
                t_pUnit.m_unitTURN.m_hasNCA = true;
                ret = -1;
            } else {
                m_gParamReturn.m_nca = 2;
                ret = 101;
            }
        }
        return ret;
    }
}
