/*
 * Move action that copies a randomly chosen generated move into the return move. It returns 101
 * only when that destination is empty or holds a ghost unit. Otherwise it returns -1, while the
 * copied move stays in the return move.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategyActionMove_Random extends c_classAIStrategyActionTemplate{
	
	public final c_classAIStrategyActionMove_Random m_classAIStrategyActionMove_Random_new(){
		super.m_classAIStrategyActionTemplate_new();
		return this;
	}
	
	@Override
	public final int p_Execute6(c_classUnit t_pUnit,c_sAIStrategyParam t_pParam){
		int t_scelta=0;
		c_classUnit t_destUnit;
		int result=-1;
		int t_number=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);
		if(t_number!=0){
			c_sMove[] t_listMove=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();
			t_scelta=bb_functions.g_Rand(0,t_number);
			m_gParamReturn.m_move=new c_sMove().m_sMove_new3(t_listMove[t_scelta]);
			t_destUnit=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_listMove[t_scelta].m_dest.m_x,t_listMove[t_scelta].m_dest.m_y,-1);
			if((t_destUnit==null) || (t_destUnit.m_ghost)){
				result=101;
			}
		}
		return result;
	}
}
