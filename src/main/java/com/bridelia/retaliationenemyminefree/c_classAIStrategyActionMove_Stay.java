/*
 * Writes the unit's current position into m_gParamReturn.m_move as the destination. It returns
 * 101, or -1 when that x is -1. m_gParamReturn.m_move and its m_dest must already exist.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_Stay extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_Stay m_classAIStrategyActionMove_Stay_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        m_gParamReturn.m_move.m_dest.m_x = t_pUnit.m_pos.m_x;
        m_gParamReturn.m_move.m_dest.m_y = t_pUnit.m_pos.m_y;
        return m_gParamReturn.m_move.m_dest.m_x != -1 ? 101 : -1;
    }
}
