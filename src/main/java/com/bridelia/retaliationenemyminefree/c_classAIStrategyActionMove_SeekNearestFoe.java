/*
 * Picks a target and destination for a unit hunting the closest enemy. If attacks are available
 * and p__com_get_last_target returns 0, the first attack's destination becomes the unit's
 * destination and the unit on that tile becomes the target; if that call returns nonzero, ret
 * stays 0. With no attacks it searches around the unit's own position within its player's
 * m_Range_SeekFoe + 1. If nothing is found it clears the destination to (-1,-1) and returns -1;
 * otherwise it heads for the found target through p__mov_reach_tile.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SeekNearestFoe extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SeekNearestFoe m_classAIStrategyActionMove_SeekNearestFoe_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        int ret = 0;

        int t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack(t_pUnit);
        c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetList();

        // Move + Attack Action
        if (t_number > 0) {
            // At least 1 target found. Choose last target if it is on reach
            if (p__com_get_last_target(t_pUnit, t_listMove, false) == 0) {
                // If we cant reach last LastTarget destination, pick nearest other tile
                t_pUnit.m_unitAI.m_pDestination = new c_sPoint().m_sPoint_new3(t_listMove[0].m_dest);
                t_pUnit.m_unitAI.m_pTarget = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(
                    t_pUnit.m_unitAI.m_pDestination.m_x,
                    t_pUnit.m_unitAI.m_pDestination.m_y,
                    -1
                );
            }
            // Only Move
        } else {
            // GetNearTarget
            t_pUnit.m_unitAI.m_pTarget = p__search_near(
                t_pUnit,
                t_pUnit.m_pos,
                bb_game.g_cENGINE.m_pAI.m_listUnitEnemy,
                m__pAISetting[t_pUnit.m_player].m_Range_SeekFoe + 1
            );

            // No unit in range: clear the destination
            if (t_pUnit.m_unitAI.m_pTarget == null) {
                t_pUnit.m_unitAI.m_pDestination = new c_sPoint().m_sPoint_new2(-1, -1);
                ret = -1;
            } else {
                // The destination is the same c_sPoint object as the target's m_pos, not a copy,
                // so later changes to either show in both.
                t_pUnit.m_unitAI.m_pDestination = t_pUnit.m_unitAI.m_pTarget.m_pos;

                t_listMove[0] = new c_sMove().m_sMove_new();
                t_listMove[1] = new c_sMove().m_sMove_new();

                ret = p__mov_reach_tile(t_pUnit, t_listMove, t_pUnit.m_unitAI.m_pDestination);
            }
        }
        return ret;
    }
}
