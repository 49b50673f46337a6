/*
 * Decides a move for a unit that chases a remembered enemy. It first generates attacks for the
 * unit. If any exist and p__com_get_last_target returns nonzero, it only prints a trace and
 * returns -1. Otherwise it forgets the stored target when that target is no longer in the AI's
 * enemy list, searches within 3 of the stored destination for a new one, and passes that
 * destination to p__mov_reach_tile.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SeekLastFoe extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SeekLastFoe m_classAIStrategyActionMove_SeekLastFoe_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        // -1 is returned on every path that does not reach p__mov_reach_tile.
        int ret = -1;
        c_classUnit t_pTarget = t_pUnit.m_unitAI.m_pTarget;

        int t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack(t_pUnit);
        c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetList();

        // At least 1 target found. Check target we had last turn is still reachable.
        if (t_number > 0 && p__com_get_last_target(t_pUnit, t_listMove, false) != 0) {
            bb_std_lang.print("_com_get_last_target");
        } else {
            // Refresh Target
            if (t_pTarget != null) {
                // A target missing from the enemy list is cleared, so the neighbourhood search
                // below runs for it.
                if (bb_game.g_cENGINE.m_pAI.m_listUnitEnemy.p_Find4(t_pTarget) == null) {
                    t_pUnit.m_unitAI.m_pTarget = null;
                } else {
                    t_pUnit.m_unitAI.m_pTarget = t_pTarget;
                }
            }

            // If no target give extra search work to find one in near area
            if (t_pUnit.m_unitAI.m_pTarget == null) {
                // An x of -1 is the stay marker written below, so a unit with neither a target nor
                // a usable destination gives up at once.
                if (t_pUnit.m_unitAI.m_pDestination == null || t_pUnit.m_unitAI.m_pDestination.m_x == -1) {
                    return ret;
                }

                // GetTarget in neighbourhood
                t_pUnit.m_unitAI.m_pTarget = p__search_near(
                    t_pUnit,
                    t_pUnit.m_unitAI.m_pDestination,
                    bb_game.g_cENGINE.m_pAI.m_listUnitEnemy,
                    3
                );

                // NO TARGET AT ALL
                if (t_pUnit.m_unitAI.m_pTarget == null) {
                    // Stay here;
                    t_pUnit.m_unitAI.m_pDestination = new c_sPoint().m_sPoint_new2(-1, -1);
                    return ret;
                }
            }

            if (t_pUnit.m_unitAI.m_pDestination == null) return ret;

            t_listMove[0] = new c_sMove().m_sMove_new();
            t_listMove[1] = new c_sMove().m_sMove_new();

            // Slots 0 and 1 of the attack list were just replaced with fresh moves, so those two
            // entries reach p__mov_reach_tile blank.
            ret = p__mov_reach_tile(t_pUnit, t_listMove, t_pUnit.m_unitAI.m_pDestination);
        }
        return ret;
    }
}
