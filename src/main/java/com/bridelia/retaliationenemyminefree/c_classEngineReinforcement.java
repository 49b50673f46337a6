/*
 * Runs the reinforcement phase. p_Init5 rebuilds every player's production from the tiles its
 * units stand on and checks whether the first player can reinforce. p_Add2 then places or
 * strengthens one unit at a clicked hex, charges its cost and asks the board's reinforcement
 * generator for more placements. m_unitType and m_pLastUNIT keep the type and unit of the latest
 * action. A player keeps reinforcing only while its production stays at or above
 * m_minProductionRemain, which is set to 3.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineReinforcement
{
	int m_minProductionRemain;
	int m_unitType;
	c_List6 m_listPLAYER;
	c_Node7 m_iterPLAYER;
	c_classPlayer m_currPLAYER;
	c_classUnit m_pLastUNIT;
	public final c_classEngineReinforcement m_classEngineReinforcement_new()
	{
		m_minProductionRemain=3;
		return this;
	}
	/**
	 * Sums each player's production from the tiles under units that have no m_pNext; a unit whose
	 * tile comes back null from p_GetTile adds nothing.
	 */
	public final int p_CalcProduction(boolean t_bRealProduction,int t_start_production)
	{
		c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classPlayer t_currPlayer=t_.p_NextObject();
			int t_production=0;
			c_Enumerator t_unitIter=t_currPlayer.p_GetUnits().p_ObjectEnumerator();
			while(t_unitIter.p_HasNext()){
				c_classUnit t_currUNIT=t_unitIter.p_NextObject();
				if(t_currUNIT.m_pNext==null){
					c_classTile t_pTile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(t_currUNIT.m_pos.m_x,t_currUNIT.m_pos.m_y);
					if(t_pTile!=null){
						t_production+=t_pTile.m_production;
					}
				}
			}
			// Unless real production is requested, keep it within 3..24
			if(!t_bRealProduction){
				if(t_production<3){
					t_production=3;
				}
				if(t_production>24){
					t_production=24;
				}
			}
			// A nonzero t_start_production replaces the result after clamping. With tiles summing
			// to 30, a player gets 24 when clamped, 30 with real production, and 10 whenever
			// t_start_production is 10.
			if(t_start_production!=0){
				t_production=t_start_production;
			}
			t_currPlayer.p_SetProduction(t_production);
		}
		return 0;
	}
	/**
	 * Returns the generator's placement count for this player and type; a null player gives 0 and
	 * keeps the old m_unitType.
	 */
	public final int p_GenerateMove(c_classPlayer t_p_currentPLAYER,int t_typeunit)
	{
		int t_numero=0;
		if(t_p_currentPLAYER!=null){
			m_unitType=t_typeunit;
			t_numero=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_GenReinforcement(t_p_currentPLAYER.p_GetColor(),t_typeunit);
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_GetList();
		}
		return t_numero;
	}
	public final int p_GetUnitReinforcement()
	{
		return m_unitType;
	}
	/**
	 * Types 0, 1, 4 and 6 read a cost slot and a blocking flag slot (36, 50, 66, 122, which p_Load
	 * fills from the armour, infantry, artillery and flag options). Any other type, or a set flag,
	 * gives false. A null m_pPLAYER entry skips the production and placement checks.
	 */
	public final boolean p_isPossible(int t_player,int t_typeUnit)
	{
		boolean result=false;
		int t_need_production=0;
		c_classPlayer t_currPlayer=bb_game.g_cENGINE.m_pPLAYER[t_player];
		int t_switchType=t_typeUnit;
		if(t_switchType==0){
			t_need_production=bb_game.g_cENGINE.m_pRULESET.p_Get2(39,t_need_production);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(36,false)){
				return result;
			}
		}else if(t_switchType==1){
			t_need_production=bb_game.g_cENGINE.m_pRULESET.p_Get2(53,t_need_production);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(50,false)){
				return result;
			}
		}else if(t_switchType==4){
			t_need_production=bb_game.g_cENGINE.m_pRULESET.p_Get2(69,t_need_production);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(66,false)){
				return result;
			}
		}else if(t_switchType==6){
			t_need_production=bb_game.g_cENGINE.m_pRULESET.p_Get2(125,t_need_production);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(122,false)){
				return result;
			}
		}else{
			return result;
		}
		if((t_currPlayer==null || t_currPlayer.p_GetProduction()>=t_need_production)){
			if((t_currPlayer==null || bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_numReinforcement(t_currPlayer.p_GetColor(),t_typeUnit)>0)){
				result=true;
			}
		}
		return result;
	}
	/**
	 * Needs all of the following: not independent, production at least m_minProductionRemain, some
	 * reinforceable type, and an owned unit of type 6.
	 */
	public final boolean p_IsValidPlayer(c_classPlayer t_pPlayer)
	{
		boolean result=false;
		if(!t_pPlayer.p_IsIndependent() && t_pPlayer.p_GetProduction()>=m_minProductionRemain){
			if((p_isPossible(t_pPlayer.p_GetColor(),1) || p_isPossible(t_pPlayer.p_GetColor(),0) || p_isPossible(t_pPlayer.p_GetColor(),4) || p_isPossible(t_pPlayer.p_GetColor(),6))){
				if(t_pPlayer!=null && t_pPlayer.p_GetUnitNumber()!=0){
					c_Enumerator t_=t_pPlayer.p_GetUnits().p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_classUnit t_currUNIT=t_.p_NextObject();
						if(t_currUNIT.p_GetType()==6){
							result=true;
							break;
						}
					}
				}
			}
		}
		return result;
	}
	/**
	 * Points the cursor at the first player and clears the last unit and type before recalculating
	 * production; only that first player is validated.
	 */
	public final boolean p_Init5(boolean t_bRealProduction,int t_start_production)
	{
		m_listPLAYER=bb_game.g_cENGINE.m_listPLAYER;
		m_iterPLAYER=m_listPLAYER.p_FirstNode();
		m_currPLAYER=m_iterPLAYER.p_Value();
		m_pLastUNIT=null;
		m_unitType=-1;
		p_CalcProduction(t_bRealProduction,t_start_production);
		return p_IsValidPlayer(m_currPLAYER);
	}
	public final boolean p_Execute7(c_classPlayer t_p_currentPLAYER,int t_typeunit)
	{
		int t_mosse=0;
		if(t_typeunit!=-1){
			t_mosse=p_GenerateMove(t_p_currentPLAYER,t_typeunit);
		}
		return t_mosse!=0;
	}
	/**
	 * An empty hex, or one holding a type 6 unit, gets a new unit whose AI state comes from the
	 * player; any other unit gains one strength. A unit already at full strength returns true at
	 * once, charging nothing.
	 */
	public final boolean p_Add2(c_classPlayer t_p_currentPLAYER,int t_typeUnit,c_sPoint t_click)
	{
		boolean result=true;
		c_classUnit t_pUNIT=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_click.m_x,t_click.m_y,-1);
		int t_production=t_p_currentPLAYER.p_GetProduction();
		m_pLastUNIT=null;
		if(t_pUNIT==null || t_pUNIT.m_type==6){
			bb_game.g_cENGINE.m_pHEXBOARD.p_InsertUnit(t_click.m_x,t_click.m_y,t_p_currentPLAYER.p_GetColor(),t_typeUnit,1);
			t_pUNIT=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_click.m_x,t_click.m_y,-1);
			if(t_pUNIT!=null){
				t_pUNIT.m_unitAI.m_state=t_p_currentPLAYER.p_GetStateReinforcement(t_pUNIT.m_type);
			}
		}else{
			if(t_pUNIT.m_strength>=t_pUNIT.m_maxstrength){
				return result;
			}
			t_pUNIT.m_strength=t_pUNIT.m_strength+1;
		}
		m_pLastUNIT=t_pUNIT;
		m_unitType=t_typeUnit;
		if(t_pUNIT!=null){
			t_production-=t_pUNIT.m_reinforcementcost;
		}
		t_p_currentPLAYER.p_SetProduction(t_production);
		// False ends the sequence when nothing more is generated or production falls under the
		// floor; for example, 8 production minus a cost of 6 leaves 2, so the result is false.
		if(!p_Execute7(t_p_currentPLAYER,t_typeUnit)){
			result=false;
		}else{
			if(t_production<m_minProductionRemain){
				result=false;
			}
		}
		return result;
	}
	public final c_classUnit p_GetLastUnit()
	{
		return m_pLastUNIT;
	}
	public final int p_SetUnit(int t__type)
	{
		m_unitType=t__type;
		return 0;
	}
}
