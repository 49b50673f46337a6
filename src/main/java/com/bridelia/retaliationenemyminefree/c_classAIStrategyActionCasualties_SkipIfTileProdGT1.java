/*
 * Casualty action that returns any check result other than 100 unchanged. On 100 it inspects the
 * tile under the unit. Production above 1 with hazard 0 sets the unit's target cell to -1,-1 and
 * returns 0, and any other tile returns -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionCasualties_SkipIfTileProdGT1 extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionCasualties_SkipIfTileProdGT1 m_classAIStrategyActionCasualties_SkipIfTileProdGT1_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int t_check=p_checkCasuality(t_pUnit);
		if(t_check==100){
			c_classTile t_pTILE=bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pUnit.m_pos.m_x][t_pUnit.m_pos.m_y].m_pTILE;
			// Example: production 1 fails here but passes the above-0 variant.
			if(t_pTILE.m_production>1 && t_pTILE.m_hazard==0){
				t_pUnit.m_unitTURN.m_target_cell.m_x=-1;
				t_pUnit.m_unitTURN.m_target_cell.m_y=-1;
				t_check=0;
			}else{
				t_check=-1;
			}
		}
		return t_check;
	}
}
