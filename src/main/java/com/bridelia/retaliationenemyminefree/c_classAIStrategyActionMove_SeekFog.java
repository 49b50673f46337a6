/*
 * Move action that chooses a destination cell whose fog value for the unit's player is below 2 and
 * moves toward it through p__mov_reach_tile. The scan starts at a random cell, and -1 is returned
 * when no moves exist or no such cell is found.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_SeekFog extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionMove_SeekFog m_classAIStrategyActionMove_SeekFog_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int result=-1;
		int t_number= bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);
		c_sMove[] t_listMove=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();
		
		int t_start_x=0;
		int t_start_y=0;
		if(t_number!=0){
			// The random start limits the scan to columns from t_start_x to the right edge.
			t_start_x=bb_functions.g_Rand(0,bb_game.g_cENGINE.m_pHEXBOARD.p_GetWidth());
			t_start_y=bb_functions.g_Rand(0,bb_game.g_cENGINE.m_pHEXBOARD.p_GetHeight());
			// The destination is cleared first, so a failed scan leaves no old destination and the
			// method returns -1.
			t_pUnit.m_unitAI.m_pDestination=null;
			for(int t_x=t_start_x;t_x<bb_game.g_cENGINE.m_pHEXBOARD.p_GetWidth();t_x=t_x+1){
				// t_y restarts at t_start_y in every column, so the rows above the start are never
				// checked. Example: a start of (5,3) covers only x 5..width-1 and y 3..height-1.
				for(int t_y=t_start_y;t_y<bb_game.g_cENGINE.m_pHEXBOARD.p_GetHeight();t_y=t_y+1){
					if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_fog[t_pUnit.m_player]<2){
						if(t_pUnit.m_unitAI.m_pDestination==null){
							t_pUnit.m_unitAI.m_pDestination=new c_sPoint().m_sPoint_new2(t_x,t_y);
							// end both loops
							t_x=bb_game.g_cENGINE.m_pHEXBOARD.p_GetWidth();
							t_y=bb_game.g_cENGINE.m_pHEXBOARD.p_GetHeight();
						}
					}
				}
			}
			if(t_pUnit.m_unitAI.m_pDestination!=null){
				result=p__mov_reach_tile(t_pUnit,t_listMove,t_pUnit.m_unitAI.m_pDestination);
			}
		}
		return result;
	}
}
