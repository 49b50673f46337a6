/*
 * Moves a unit toward its own HQ. It needs at least one generated move, plus either a result of
 * 101 from p__mov_get_nearhqat or an already stored HQ target. It then returns p__mov_reach_tile
 * toward the position of m_pTargetMoveOwnHQ; otherwise it returns -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SeekOwnHQ extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SeekOwnHQ m_classAIStrategyActionMove_SeekOwnHQ_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        // Generate moves
        int t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);

        c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();

        // MOVE: Fly to OwnHQ
        return ((t_number != 0) && (p__mov_get_nearhqat(t_pUnit) == 101 || t_pUnit.m_unitAI.m_pTargetMoveOwnHQ != null)) ?
            p__mov_reach_tile(t_pUnit, t_listMove, t_pUnit.m_unitAI.m_pTargetMoveOwnHQ.m_pos) :
            -1;

    }
}
