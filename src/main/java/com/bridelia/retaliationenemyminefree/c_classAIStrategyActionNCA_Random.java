/*
 * Delegates to an NCA_Hide action built in the constructor, so it returns exactly the result code
 * of that hide action.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionNCA_Random extends c_classAIStrategyActionTemplate {
    c_classAIStrategyActionNCA_Hide m_ncaHide = null;

    public final c_classAIStrategyActionNCA_Random m_classAIStrategyActionNCA_Random_new() {
        super.m_classAIStrategyActionTemplate_new();
        m_ncaHide = new c_classAIStrategyActionNCA_Hide().m_classAIStrategyActionNCA_Hide_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        int t_ret = m_ncaHide.p_Execute6(t_pUnit, t_pParam);
        // The copy runs on every result, so a 0 or -1 still copies whatever m_nca the helper last
        // held.
        m_gParamReturn.m_nca = m_ncaHide.m_gParamReturn.m_nca;
        return t_ret;
    }
}
