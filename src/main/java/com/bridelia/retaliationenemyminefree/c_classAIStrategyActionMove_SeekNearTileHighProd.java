/*
 * Chooses the tile with the highest production among the tiles the unit can move to. It stores
 * that move in m_gParamReturn and returns 101. With no generated moves it returns -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SeekNearTileHighProd extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SeekNearTileHighProd m_classAIStrategyActionMove_SeekNearTileHighProd_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        int ret = -1;
        c_sMove t_pSelectMove = null;
        // Starting at -1 lets a tile with production 0 still win, so any non-empty move list
        // selects a move.
        int t_prod = -1;

        // Generate moves
        int t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);

        if (t_number == 0) return ret;

        c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();

        // Pick the reachable tile with the highest production
        for (int t_t = 0; t_t < t_number; t_t++) {
            c_classTile t_pTILE = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_listMove[t_t].m_dest.m_x][t_listMove[t_t].m_dest.m_y].m_pTILE;
            // Strict > keeps the earliest move on ties; e.g. productions 2, 3, 3 pick the second
            // move.
            if (t_pTILE.m_production > t_prod) {
                t_prod = t_pTILE.m_production;
                t_pSelectMove = t_listMove[t_t];
            }
        }
        if (t_pSelectMove == null) return ret;

        m_gParamReturn.m_move = t_pSelectMove;
        ret = 101;

        return ret;
    }
}
