/*
 * Looks up the tile under the unit and returns 0 only when its production is exactly 0 and its
 * hazard is 0. Any hazard, or any production other than 0, gives -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SkipIfTileProd0 extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SkipIfTileProd0 m_classAIStrategyActionMove_SkipIfTileProd0_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        c_classTile t_pTILE = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pUnit.m_pos.m_x][t_pUnit.m_pos.m_y].m_pTILE;
        return (t_pTILE.m_production == 0 && t_pTILE.m_hazard == 0) ? 0 : -1;
    }
}
