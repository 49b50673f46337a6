/*
 * Polls the interface each call with the current input coordinate and hit state. Any action resets
 * input, and the method returns true only when that action is 2.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineForcePass {

	public final c_classEngineForcePass m_classEngineForcePass_new(){
		
		return this;
	}	

	public final boolean p_Execute3() {
		boolean bEnd = false;
		int iAction = -1;
		
		// update
		iAction = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 8, 0, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);		

		// ##################
		// input engine
		// ##################			
		if (iAction != -1) {
			// reset
			bb_game.g_cENGINE.m_pINPUT.p_Init();			
			
			if (iAction == 2) bEnd = true;
			
		}
		
		return bEnd;
	}	
	
}
