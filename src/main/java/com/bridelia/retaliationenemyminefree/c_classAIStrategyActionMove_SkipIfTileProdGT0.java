/*
 * Returns 0 when the tile under the unit has production above 0 and hazard 0, e.g. production 1
 * with hazard 0. Production 0 or any nonzero hazard gives -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SkipIfTileProdGT0 extends c_classAIStrategyActionTemplate {
    public final c_classAIStrategyActionMove_SkipIfTileProdGT0 m_classAIStrategyActionMove_SkipIfTileProdGT0_new() {
        super.m_classAIStrategyActionTemplate_new();
        return this;
    }

    @Override
    public final int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam) {
        c_classTile t_pTILE = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pUnit.m_pos.m_x][t_pUnit.m_pos.m_y].m_pTILE;
        return (t_pTILE.m_production > 0 && t_pTILE.m_hazard == 0) ? 0 : -1;
    }
}
