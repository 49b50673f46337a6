/*
 * Applies a turn's losses. For every player that has units, it subtracts each unit's eliminated
 * count from its strength and resets that count. Units left at zero strength or below are removed
 * from the player after their board tile is given animation 6 and a random texture index.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineCasualties{
	public final c_classEngineCasualties m_classEngineCasualties_new(){
		return this;
	}
	public final int p_Execute3(){
		c_Enumerator3 t_playerEnumerator=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_playerEnumerator.p_HasNext()){
			c_classPlayer t_currPLAYER=t_playerEnumerator.p_NextObject();
			if(t_currPLAYER.p_GetUnitNumber()>0){
				c_List5 t_listUNIT=t_currPLAYER.p_GetUnits();
				c_Enumerator t_unitEnumerator=t_listUNIT.p_ObjectEnumerator();
				while(t_unitEnumerator.p_HasNext()){
					c_classUnit t_currUNIT=t_unitEnumerator.p_NextObject();
					t_currUNIT.m_strength-=t_currUNIT.m_unitTURN.m_eliminated;
					// Reset after subtracting so that the next call does not apply the same losses
					// again.
					t_currUNIT.m_unitTURN.m_eliminated=0;
					// destroyed units leave an explosion animation on their tile
					if(t_currUNIT.m_strength<=0){
						bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_currUNIT.m_pos.m_x,t_currUNIT.m_pos.m_y).m_anim=6;
						// The modulo by 8 keeps the texture index within 0 to 7 for non-negative
						// results of g_Rand.
						bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_currUNIT.m_pos.m_x,t_currUNIT.m_pos.m_y).m_anim_texture=bb_functions.g_Rand(0,8)%8;
						t_currPLAYER.p_RemoveUnit(t_currUNIT);
					}
				}
			}
		}
		return 0;
	}
}
