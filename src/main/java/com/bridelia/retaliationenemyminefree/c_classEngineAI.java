/*
 * Runs computer-controlled players one unit at a time. Each call gathers own and enemy HQs and
 * visible units from the shared game engine, fills the AI board, picks a behaviour state for the
 * unit, and runs a strategy action from a table indexed by phase and strategy number. The work is
 * split over repeated p_Execute2 calls through m_stateAI, m_lastUNIT and the m_timerAI timestamp,
 * which all persist between calls. When p_Execute2 returns true, callers read the result through
 * p_GetCommand. m_classEngineAI_new must run first to build the table and helpers, and
 * p_InitCreate or p_InitAI reset per-game state.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineAI  {
	int m_currPLAYER_ID;
	c_classAIToState m_cTOSTATE;
	c_classAIStrategy m_cAISTRATEGY;
	c_classAIBoard m_cAIBOARD;
	c_classAIDog m_cAIDOG;
	/**
	 * Per-player settings with 17 slots indexed directly by player number, so p_SetPlayerAI,
	 * p_ChangePhase and p_Execute2 need a player index from 0 to 16.
	 */
	c_sAISetting[] m_playerAI;
	/**
	 * Millisecond timestamp from bb_app.g_Millisecs that paces AI actions. p_Execute2 compares the
	 * time elapsed since it against fixed thresholds, and sometimes moves it back so the next
	 * check passes at once.
	 */
	int m_timerAI;
	/**
	 * Rebuilt by the p_Check* methods on each evaluation pass and cleared at step 0, so their
	 * contents only hold for the unit being evaluated.
	 */
	c_List5 m_listHQEnemy;
	c_List5 m_listHQOwn;
	c_List5 m_listUnitEnemy;
	c_List5 m_listUnitFriend;
	/**
	 * Action table indexed as [phase][strategy]. Only rows 2, 3, 4, 6 and 7 are allocated, and a
	 * slot with no registered action stays null, which p_ExecuteStrategyAction treats as strategy
	 * -1.
	 */
	c_classAIStrategyActionTemplate[][] m_pSTRATEGYACTION;
	int m_levelAI;
	/**
	 * Unit evaluated by the previous call. When p_Execute2 receives a different unit, the staged
	 * evaluation restarts from step 0.
	 */
	c_classUnit m_lastUNIT;
	c_classPlayer m_currPLAYERSelect;
	/**
	 * Step counter for the staged evaluation in p_Execute2. Each call performs one step and then
	 * increments it.
	 */
	int m_stateAI;
	c_sCommand m_returnCommand;
	/**
	 * Unit list of m_currPLAYERSelect, walked one node per p_GetPlayerUnit call through
	 * m_iterUNITSelect.
	 */
	c_List5 m_listUNITSelect;
	c_Node6 m_iterUNITSelect;
	/**
	 * A single result object reused by both reinforcement methods. Every call returns this same
	 * instance, so fields not set on a path, such as m_move when only m_strategy becomes 1, keep
	 * values from an earlier call.
	 */
	c_sAIStrategyParamReturn m_pReinforcementReturnParam;
	/**
	 * Only sets placeholder values; the helpers, lists and action table are created in
	 * m_classEngineAI_new.
	 */
	public c_classEngineAI() {
		m_currPLAYER_ID=0;
		m_cTOSTATE=null;
		m_cAISTRATEGY=null;
		m_cAIBOARD=null;
		m_cAIDOG=null;
		m_playerAI=new c_sAISetting[17];
		m_timerAI=0;
		m_listHQEnemy=null;
		m_listHQOwn=null;
		m_listUnitEnemy=null;
		m_listUnitFriend=null;
		m_pSTRATEGYACTION=new c_classAIStrategyActionTemplate[0][];
		m_levelAI=0;
		m_lastUNIT=null;
		m_currPLAYERSelect=null;
		m_stateAI=0;
		m_returnCommand=null;
		m_listUNITSelect=null;
		m_iterUNITSelect=null;
		m_pReinforcementReturnParam=(new c_sAIStrategyParamReturn()).m_sAIStrategyParamReturn_new();
	}
	/**
	 * Fills the move row (index 2, 41 slots) by strategy number. Numbers 3, 4, 8 to 10 and 16 to
	 * 28 get no action and stay null.
	 */
	public final int p_CreateStrategyAction_Move() {
		m_pSTRATEGYACTION[2][0]=(new c_classAIStrategyActionMove_Skip()).m_classAIStrategyActionMove_Skip_new();
		m_pSTRATEGYACTION[2][1]=(new c_classAIStrategyActionMove_Pass()).m_classAIStrategyActionMove_Pass_new();
		m_pSTRATEGYACTION[2][39]=(new c_classAIStrategyActionMove_Stay()).m_classAIStrategyActionMove_Stay_new();
		m_pSTRATEGYACTION[2][2]=(new c_classAIStrategyActionMove_Random()).m_classAIStrategyActionMove_Random_new();
		m_pSTRATEGYACTION[2][5]=(new c_classAIStrategyActionMove_SeekEnemyHQ()).m_classAIStrategyActionMove_SeekEnemyHQ_new();
		m_pSTRATEGYACTION[2][6]=(new c_classAIStrategyActionMove_SeekOwnHQ()).m_classAIStrategyActionMove_SeekOwnHQ_new();
		m_pSTRATEGYACTION[2][7]=(new c_classAIStrategyActionMove_SeekNearestFoe()).m_classAIStrategyActionMove_SeekNearestFoe_new();
		m_pSTRATEGYACTION[2][11]=(new c_classAIStrategyActionMove_SkipIfTileProdGT2()).m_classAIStrategyActionMove_SkipIfTileProdGT2_new();
		m_pSTRATEGYACTION[2][12]=(new c_classAIStrategyActionMove_SkipIfTileProdGT1()).m_classAIStrategyActionMove_SkipIfTileProdGT1_new();
		m_pSTRATEGYACTION[2][13]=(new c_classAIStrategyActionMove_SkipIfTileProdGT0()).m_classAIStrategyActionMove_SkipIfTileProdGT0_new();
		m_pSTRATEGYACTION[2][14]=(new c_classAIStrategyActionMove_SkipIfTileProd0()).m_classAIStrategyActionMove_SkipIfTileProd0_new();
		m_pSTRATEGYACTION[2][15]=(new c_classAIStrategyActionMove_SeekNearTileHighProd()).m_classAIStrategyActionMove_SeekNearTileHighProd_new();
		m_pSTRATEGYACTION[2][29]=(new c_classAIStrategyActionMove_SkipIfHidden()).m_classAIStrategyActionMove_SkipIfHidden_new();
		m_pSTRATEGYACTION[2][30]=(new c_classAIStrategyActionMove_SkipIfEntrenched()).m_classAIStrategyActionMove_SkipIfEntrenched_new();
		m_pSTRATEGYACTION[2][31]=(new c_classAIStrategyActionMove_SkipIfArmour()).m_classAIStrategyActionMove_SkipIfArmour_new();
		m_pSTRATEGYACTION[2][32]=(new c_classAIStrategyActionMove_SkipIfInfantry()).m_classAIStrategyActionMove_SkipIfInfantry_new();
		m_pSTRATEGYACTION[2][33]=(new c_classAIStrategyActionMove_SkipIfArtillery()).m_classAIStrategyActionMove_SkipIfArtillery_new();
		m_pSTRATEGYACTION[2][34]=(new c_classAIStrategyActionMove_SkipIfSniper()).m_classAIStrategyActionMove_SkipIfSniper_new();
		m_pSTRATEGYACTION[2][35]=(new c_classAIStrategyActionMove_SkipIfScout()).m_classAIStrategyActionMove_SkipIfScout_new();
		m_pSTRATEGYACTION[2][36]=(new c_classAIStrategyActionMove_SkipIfEngineer()).m_classAIStrategyActionMove_SkipIfEngineer_new();
		m_pSTRATEGYACTION[2][37]=(new c_classAIStrategyActionMove_SeekLastFoe()).m_classAIStrategyActionMove_SeekLastFoe_new();
		m_pSTRATEGYACTION[2][38]=(new c_classAIStrategyActionMove_Destination()).m_classAIStrategyActionMove_Destination_new();
		m_pSTRATEGYACTION[2][40]=(new c_classAIStrategyActionMove_SeekFog()).m_classAIStrategyActionMove_SeekFog_new();
		return 0;
	}
	/**
	 * Fills the combat row (index 3, 25 slots) at strategy numbers 0, 1, 2, 22, 23 and 24 only.
	 */
	public final int p_CreateStrategyAction_Combat() {
		m_pSTRATEGYACTION[3][0]=(new c_classAIStrategyActionCombat_Skip()).m_classAIStrategyActionCombat_Skip_new();
		m_pSTRATEGYACTION[3][1]=(new c_classAIStrategyActionCombat_Pass()).m_classAIStrategyActionCombat_Pass_new();
		m_pSTRATEGYACTION[3][2]=(new c_classAIStrategyActionCombat_Random()).m_classAIStrategyActionCombat_Random_new();
		m_pSTRATEGYACTION[3][22]=(new c_classAIStrategyActionCombat_LastFoe()).m_classAIStrategyActionCombat_LastFoe_new();
		m_pSTRATEGYACTION[3][23]=(new c_classAIStrategyActionCombat_NearFoe()).m_classAIStrategyActionCombat_NearFoe_new();
		m_pSTRATEGYACTION[3][24]=(new c_classAIStrategyActionCombat_UnitBest()).m_classAIStrategyActionCombat_UnitBest_new();
		return 0;
	}
	/**
	 * Fills the casualties row (index 4, 23 slots) at 0, 2, 3, 4, 6, 15 and 17. Phase 5 is routed
	 * to this row by p_Execute2.
	 */
	public final int p_CreateStrategyAction_Casualties() {
		m_pSTRATEGYACTION[4][0]=(new c_classAIStrategyActionCasualties_Skip()).m_classAIStrategyActionCasualties_Skip_new();
		m_pSTRATEGYACTION[4][2]=(new c_classAIStrategyActionCasualties_SkipIfTileProdGT2()).m_classAIStrategyActionCasualties_SkipIfTileProdGT2_new();
		m_pSTRATEGYACTION[4][3]=(new c_classAIStrategyActionCasualties_SkipIfTileProdGT1()).m_classAIStrategyActionCasualties_SkipIfTileProdGT1_new();
		m_pSTRATEGYACTION[4][4]=(new c_classAIStrategyActionCasualties_SkipIfTileProdGT0()).m_classAIStrategyActionCasualties_SkipIfTileProdGT0_new();
		m_pSTRATEGYACTION[4][6]=(new c_classAIStrategyActionCasualties_Cas_Blind()).m_classAIStrategyActionCasualties_Cas_Blind_new();
		m_pSTRATEGYACTION[4][17]=(new c_classAIStrategyActionCasualties_Cas_Near_EnemyHQ()).m_classAIStrategyActionCasualties_Cas_Near_EnemyHQ_new();
		m_pSTRATEGYACTION[4][15]=(new c_classAIStrategyActionCasualties_Cas_Near_OwnHQ()).m_classAIStrategyActionCasualties_Cas_Near_OwnHQ_new();
		return 0;
	}
	/**
	 * Fills the NCA row (index 6, 18 slots) at 0, 1, 3 and 4.
	 */
	public final int p_CreateStrategyAction_NCA() {
		m_pSTRATEGYACTION[6][0]=(new c_classAIStrategyActionNCA_Skip()).m_classAIStrategyActionNCA_Skip_new();
		m_pSTRATEGYACTION[6][1]=(new c_classAIStrategyActionNCA_Random()).m_classAIStrategyActionNCA_Random_new();
		m_pSTRATEGYACTION[6][3]=(new c_classAIStrategyActionNCA_Hide()).m_classAIStrategyActionNCA_Hide_new();
		m_pSTRATEGYACTION[6][4]=(new c_classAIStrategyActionNCA_Entrench()).m_classAIStrategyActionNCA_Entrench_new();
		return 0;
	}
	/**
	 * Registers nothing, so row 7 stays all null. Phase 7 goes through p_ExecuteReinforcement in
	 * p_Execute2 rather than through this table.
	 */
	public final int p_CreateStrategyAction_Reinforcement() {
		return 0;
	}
	/**
	 * Second-stage constructor that must be called before any other method. Every player starts
	 * with aiType 0, which p_Execute2 answers with command 1 straight away.
	 */
	public final c_classEngineAI m_classEngineAI_new() {
		this.m_currPLAYER_ID=-1;
		this.m_cTOSTATE=(new c_classAIToState()).m_classAIToState_new();
		this.m_cAISTRATEGY=(new c_classAIStrategy()).m_classAIStrategy_new();
		this.m_cAIBOARD=(new c_classAIBoard()).m_classAIBoard_new();
		this.m_cAIDOG=(new c_classAIDog()).m_classAIDog_new();
		int t_t=0;
		while(t_t<17) {
			this.m_playerAI[t_t]=(new c_sAISetting()).m_sAISetting_new();
			this.m_playerAI[t_t].m_aiType=0;
			t_t=t_t+1;
		}
		this.m_timerAI=0;
		this.m_listHQEnemy=(new c_List5()).m_List_new();
		this.m_listHQOwn=(new c_List5()).m_List_new();
		this.m_listUnitEnemy=(new c_List5()).m_List_new();
		this.m_listUnitFriend=(new c_List5()).m_List_new();
		// Eight rows, of which 0, 1 and 5 stay null. Phase 5 is mapped to 4 in p_Execute2 before
		// any lookup, since row 5 has no array.
		this.m_pSTRATEGYACTION=new c_classAIStrategyActionTemplate[8][];
		this.m_pSTRATEGYACTION[2]=new c_classAIStrategyActionTemplate[41];
		for(int t_t2=0;t_t2<41;t_t2=t_t2+1){
			this.m_pSTRATEGYACTION[2][t_t2]=null;
		}
		this.m_pSTRATEGYACTION[3]=new c_classAIStrategyActionTemplate[25];
		for(int t_t3=0;t_t3<25;t_t3=t_t3+1){
			this.m_pSTRATEGYACTION[3][t_t3]=null;
		}
		this.m_pSTRATEGYACTION[4]=new c_classAIStrategyActionTemplate[23];
		for(int t_t4=0;t_t4<23;t_t4=t_t4+1){
			this.m_pSTRATEGYACTION[4][t_t4]=null;
		}
		this.m_pSTRATEGYACTION[6]=new c_classAIStrategyActionTemplate[18];
		for(int t_t5=0;t_t5<18;t_t5=t_t5+1){
			this.m_pSTRATEGYACTION[6][t_t5]=null;
		}
		this.m_pSTRATEGYACTION[7]=new c_classAIStrategyActionTemplate[19];
		for(int t_t6=0;t_t6<19;t_t6=t_t6+1){
			this.m_pSTRATEGYACTION[7][t_t6]=null;
		}
		// These calls must follow the row allocations above, because each one writes into an
		// existing row.
		this.p_CreateStrategyAction_Move();
		this.p_CreateStrategyAction_Combat();
		this.p_CreateStrategyAction_Casualties();
		this.p_CreateStrategyAction_NCA();
		this.p_CreateStrategyAction_Reinforcement();
		return this;
	}
	/**
	 * The index is not range-checked, so t__player must be 0 to 16.
	 */
	public final int p_SetPlayerAI(int t__player,int t__type) {
		this.m_playerAI[t__player].m_aiType=t__type;
		return 0;
	}
	/**
	 * Skip counters restart each phase. A null m_currPLAYERSelect makes the next p_GetPlayerUnit
	 * call restart from the first unit of the player.
	 */
	public final int p_ChangePhase() {
		for(int t_t=0;t_t<17;t_t=t_t+1){
			this.m_playerAI[t_t].m_skip_number=0;
		}
		this.m_currPLAYERSelect=null;
		this.m_stateAI=0;
		return 0;
	}
	/**
	 * Same reset as p_InitAI, plus sizing the AI board to the map width and height.
	 */
	public final int p_InitCreate(int t__levelAI,int t__w,int t__h) {
		this.m_levelAI=t__levelAI;
		this.m_lastUNIT=null;
		this.m_currPLAYERSelect=null;
		this.p_ChangePhase();
		this.m_cAIBOARD.p_Init3(t__w,t__h);
		return 0;
	}
	/**
	 * Restarts the pacing clock and sends the next p_Execute2 call back to evaluation step 0.
	 */
	public final int p_ResetAITimer() {
		this.m_timerAI=bb_app.g_Millisecs();
		this.m_stateAI=0;
		return 0;
	}
	/**
	 * Turns a strategy result into a command. Strategies -1 and 0 give command 1 and strategy 1
	 * gives command 2. Any other strategy picks by phase: 2 gives 9, 3 gives 11, 4 and 5 give 18,
	 * 6 gives 19 and 7 gives 20. Example: phase 3, unit at (4,5), destination (6,5) gives command
	 * 11 with source (4,5) and click (6,5).
	 */
	public final c_sCommand p_Convert(int t__phase,c_classUnit t__pUnit,c_sAIStrategyParamReturn t__param) {
		c_sCommand t_ret=(new c_sCommand()).m_sCommand_new();
		if(t__param.m_strategy==-1) {
			t_ret.m_command=1;
		}else{
			if(t__param.m_strategy==0) {
				t_ret.m_command=1;
			}else{
				if(t__param.m_strategy==1) {
					t_ret.m_command=2;
				}else{
					int t_3=t__phase;
					if(t_3==2) {
						t_ret.m_command=9;
					}else{
						if(t_3==3) {
							t_ret.m_command=11;
						}else{
							if(t_3==4) {
								t_ret.m_command=18;
							}else{
								if(t_3==5) {
									t_ret.m_command=18;
								}else{
									if(t_3==6) {
										t_ret.m_command=19;
									}else{
										if(t_3==7) {
											t_ret.m_command=20;
										}
									}
								}
							}
						}
					}
					t_ret.m_source=(new c_sPoint()).m_sPoint_new3(t__pUnit.m_pos);
					t_ret.m_click[0]=(new c_sPoint()).m_sPoint_new3(t__param.m_move.m_dest);
					// For command 18 the source becomes the destination instead of the unit's
					// position.
					if(t_ret.m_command==18) {
						t_ret.m_source=(new c_sPoint()).m_sPoint_new3(t__param.m_move.m_dest);
					}
					if(t_ret.m_command==19) {
						t_ret.m_nca=t__param.m_nca;
					}
					// If the destination is the unit's own tile, command 70 replaces whatever the
					// phase chose; e.g. a phase 2 move from (3,3) to (3,3) yields 70, not 9.
					if(t__pUnit.m_pos.m_x==t__param.m_move.m_dest.m_x && t__pUnit.m_pos.m_y==t__param.m_move.m_dest.m_y) {
						t_ret.m_command=70;
					}
				}
			}
		}
		return t_ret;
	}
	/**
	 * If the engine has no player at that index, m_listUNITSelect stays null and the iterator is
	 * left as it was. p_GetPlayerUnit then returns null because it checks the list.
	 */
	public final int p_ResetAIUnit(int t__player) {
		this.m_currPLAYERSelect=bb_game.g_cENGINE.m_pPLAYER[t__player];
		this.m_listUNITSelect=null;
		if(this.m_currPLAYERSelect!=null) {
			this.m_listUNITSelect=this.m_currPLAYERSelect.p_GetUnits();
			this.m_iterUNITSelect=this.m_listUNITSelect.p_FirstNode();
		}
		return 0;
	}
	/**
	 * Hands out the player's units one per call in list order and returns null once they run out.
	 * Example: with units A and B, calls return A, B, null, null. Asking for another player
	 * restarts from that player's first unit.
	 */
	public final c_classUnit p_GetPlayerUnit(int t__player) {
		c_classUnit t_retUnit=null;
		if(this.m_currPLAYERSelect!=bb_game.g_cENGINE.m_pPLAYER[t__player]) {
			this.p_ResetAIUnit(t__player);
		}
		if(this.m_currPLAYERSelect!=null && this.m_listUNITSelect!=null && this.m_iterUNITSelect!=null) {
			t_retUnit=this.m_iterUNITSelect.p_Value();
			this.m_iterUNITSelect=this.m_iterUNITSelect.p_NextNode();
		}
		return t_retUnit;
	}
	/**
	 * Finds the first player whose colour equals t__player and collects its type 6 units. The
	 * break stops the search after that player, even if it has none.
	 */
	public final int p_CheckHQOwn(int t__player) {
		this.m_listHQOwn.p_Clear();
		c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_classPlayer t_currPlayer=t_.p_NextObject();
			if(t_currPlayer.p_GetColor()!=t__player) {
				continue;
			}
			c_Enumerator t_2=t_currPlayer.p_GetUnits().p_ObjectEnumerator();
			while(t_2.p_HasNext()) {
				c_classUnit t_currUnit=t_2.p_NextObject();
				if(t_currUnit.m_type==6) {
					this.m_listHQOwn.p_AddLast5(t_currUnit);
				}
			}
			break;
		}
		return 0;
	}
	/**
	 * A sworn enemy id of -1 accepts any player. Otherwise only the player with that colour is
	 * scanned. Own and friendly players are always excluded. Only HQs on tiles whose fog value for
	 * this player is 2, and that are not hidden, are collected.
	 */
	public final int p_CheckHQEnemy(int t__player,int t__swornenemy) {
		int t_swornenemy=t__swornenemy;
		this.m_listHQEnemy.p_Clear();
		c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_classPlayer t_currPlayer=t_.p_NextObject();
			// With -1, the target colour is reset to each player's own colour, so the colour test
			// in the next condition always holds.
			if(t__swornenemy==-1) {
				t_swornenemy=t_currPlayer.p_GetColor();
			}
			if(t_swornenemy==t_currPlayer.p_GetColor() && t_currPlayer.p_GetColor()!=t__player && !t_currPlayer.p_IsFriend3(t__player)) {
				c_Enumerator t_2=t_currPlayer.p_GetUnits().p_ObjectEnumerator();
				while(t_2.p_HasNext()) {
					c_classUnit t_currUnit=t_2.p_NextObject();
					if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_currUnit.m_pos.m_x,t_currUnit.m_pos.m_y).m_fog[t__player]==2 && !t_currUnit.m_isHidden) {
						if(t_currUnit.m_type==6) {
							this.m_listHQEnemy.p_AddLast5(t_currUnit);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Collects every non-HQ unit of players that p_IsFriend3 reports as friends of t__player,
	 * leaving out the unit being evaluated.
	 */
	public final int p_CheckUnitFriend(int t__player,c_classUnit t_pUNIT) {
		this.m_listUnitFriend.p_Clear();
		c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_classPlayer t_currPlayer=t_.p_NextObject();
			if(t_currPlayer.p_IsFriend3(t__player)) {
				c_Enumerator t_2=t_currPlayer.p_GetUnits().p_ObjectEnumerator();
				while(t_2.p_HasNext()) {
					c_classUnit t_currUnit=t_2.p_NextObject();
					if(t_currUnit.m_type!=6 && t_currUnit!=t_pUNIT) {
						this.m_listUnitFriend.p_AddLast5(t_currUnit);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Collects visible, unhidden, non-HQ units of players that are neither friends nor
	 * independent. This list feeds the AI board and the state choices that depend on the enemy
	 * count.
	 */
	public final int p_CheckUnitEnemy(int t__player) {
		this.m_listUnitEnemy.p_Clear();
		c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_classPlayer t_currPlayer=t_.p_NextObject();
			if(!t_currPlayer.p_IsFriend3(t__player) && !t_currPlayer.p_IsIndependent()) {
				c_Enumerator t_2=t_currPlayer.p_GetUnits().p_ObjectEnumerator();
				while(t_2.p_HasNext()) {
					c_classUnit t_currUnit=t_2.p_NextObject();
					if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_currUnit.m_pos.m_x,t_currUnit.m_pos.m_y).m_fog[t__player]==2 && t_currUnit.m_type!=6 && !t_currUnit.m_isHidden) {
						this.m_listUnitEnemy.p_AddLast5(t_currUnit);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Rebuilds all four lists for the given player and unit. The enemy HQ search uses the player's
	 * m_SwornEnemyId.
	 */
	public final int p_CheckSituation(int t__phase,int t__player,c_classUnit t_pUNIT) {
		this.p_CheckHQOwn(t__player);
		this.p_CheckHQEnemy(t__player,this.m_playerAI[t__player].m_SwornEnemyId);
		this.p_CheckUnitFriend(t__player,t_pUNIT);
		this.p_CheckUnitEnemy(t__player);
		return 0;
	}
	/**
	 * Tries to reinforce at an own HQ with a positive p_GetValueEnemy(hq, 2). It reuses the type
	 * of the unit on the HQ tile, taking 0 if the tile is empty or holds the HQ, then 1 if that
	 * type is not possible. HQs where no type is possible, no moves are generated or p_GetMove
	 * returns null are skipped. The first HQ that passes fills the shared result with strategy
	 * 101, and the method returns null when none does.
	 */
	public final c_sAIStrategyParamReturn p_ExecuteReinforcementHelp(int t__player) {
		c_Enumerator t_=this.m_listHQOwn.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_classUnit t_hq=t_.p_NextObject();
			if(this.m_cAIBOARD.p_GetValueEnemy(t_hq,2)<=0) {
				continue;
			}
			int t_type=0;
			c_classUnit t_unit=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_hq.m_pos.m_x,t_hq.m_pos.m_y,-1);
			if(t_unit!=null) {
				t_type=t_unit.p_GetType();
			}
			if(t_type==6) {
				t_type=0;
			}
			if(!bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,t_type)) {
				t_type=1;
			}
			if(!bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,t_type)) {
				continue;
			}
			if(bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_GenReinforcement(t__player,t_type)<=0) {
				continue;
			}
			c_sMove t_move=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_GetMove(t_hq.m_pos);
			if(t_move==null) {
				continue;
			}
			this.m_pReinforcementReturnParam.m_move=(new c_sMove()).m_sMove_new3(t_move);
			this.m_pReinforcementReturnParam.m_strategy=101;
			this.m_pReinforcementReturnParam.m_type=t_type;
			return this.m_pReinforcementReturnParam;
		}
		return null;
	}
	/**
	 * Returns strategy 1 at once when none of types 1, 0, 4 or 6 can be placed. It then prefers HQ
	 * help, and otherwise picks a random type and a random generated placement. Strategy 101 means
	 * a placement was chosen; 1 means no placement.
	 */
	public final c_sAIStrategyParamReturn p_ExecuteReinforcement(int t__player) {
		if(!bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,1) && !bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,0) && !bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,4) && !bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,6)) {
			this.m_pReinforcementReturnParam.m_strategy=1;
			return this.m_pReinforcementReturnParam;
		}
		if(this.p_ExecuteReinforcementHelp(t__player)!=null) {
			return this.m_pReinforcementReturnParam;
		}
		// The float is truncated toward zero. Results 0 to 3 are mapped to unit types 0, 1, 4 and
		// 6, and any other value keeps its number.
		int t_unit=(int)bb_random.g_Rnd2(0.0f,4.0f);
		int t_2=t_unit;
		if(t_2==0) {
			t_unit=0;
		}else{
			if(t_2==1) {
				t_unit=1;
			}else{
				if(t_2==2) {
					t_unit=4;
				}else{
					if(t_2==3) {
						t_unit=6;
					}
				}
			}
		}
		// If the random type cannot be placed, type 0 is tried and then type 1. Types 4 and 6 are
		// not tried again here.
		if(!bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,t_unit)) {
			if(bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,0)) {
				t_unit=0;
			}else{
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_isPossible(t__player,1)) {
					t_unit=1;
				}else{
					this.m_pReinforcementReturnParam.m_strategy=1;
					return this.m_pReinforcementReturnParam;
				}
			}
		}
		int t_mosse=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_GenReinforcement(t__player,t_unit);
		if(t_mosse>0) {
			c_sMove[] t_listMove=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENREINFORCEMENT.p_GetList();
			// The index is drawn below the move count, e.g. with 5 moves a draw of 3.7 selects
			// entry 3.
			int t_scelta=(int)bb_random.g_Rnd2(0.0f,(float)(t_mosse));
			this.m_pReinforcementReturnParam.m_move=(new c_sMove()).m_sMove_new3(t_listMove[t_scelta]);
			this.m_pReinforcementReturnParam.m_strategy=101;
			this.m_pReinforcementReturnParam.m_type=t_unit;
		}else{
			this.m_pReinforcementReturnParam.m_strategy=1;
		}
		return this.m_pReinforcementReturnParam;
	}
	/**
	 * Checks each own HQ against the unit, and a later HQ in the list overwrites what an earlier
	 * one set. A unit standing on the HQ gets state 15 when p_GetValueEnemy(hq, 5) is positive.
	 * Otherwise it gets state 6 when the HQ has enemy value above 0 at 3 and the tile is empty or
	 * holds the HQ, or when the warning value is above -1. In the warning case, an A* result of 0
	 * or less turns the state into 15. Unlike the later checks, this method does not test
	 * m_changestate first.
	 */
	public final int p_CheckOwnHQRetreating(int t__player,c_classUnit t_pUNIT) {
		c_Enumerator t_=this.m_listHQOwn.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_classUnit t_ownHQ=t_.p_NextObject();
			int t_enemy=this.m_cAIBOARD.p_GetValueEnemy(t_ownHQ,3);
			int t_value=this.m_cAIBOARD.p_GetValueWarning(t_ownHQ,3);
			c_classUnit t_unit=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_ownHQ.m_pos.m_x,t_ownHQ.m_pos.m_y,-1);
			if(t_ownHQ.m_pos.m_x==t_pUNIT.m_pos.m_x && t_ownHQ.m_pos.m_y==t_pUNIT.m_pos.m_y) {
				if(this.m_cAIBOARD.p_GetValueEnemy(t_ownHQ,5)>0) {
					t_pUNIT.m_unitAI.m_state=15;
					t_pUNIT.m_unitAI.m_changestate=false;
				}
			}else{
				if(t_enemy>0 && (t_unit==null || t_unit.p_GetType()==6)) {
					t_pUNIT.m_unitAI.m_state=6;
					t_pUNIT.m_unitAI.m_changestate=false;
				}else{
					if(t_value>-1) {
						int t_distance=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(t_pUNIT.m_pos,t_ownHQ.m_pos,t_pUNIT,512,true);
						t_pUNIT.m_unitAI.m_state=6;
						t_pUNIT.m_unitAI.m_changestate=false;
						if(t_distance<=0) {
							t_pUNIT.m_unitAI.m_state=15;
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Runs only while the unit's state is still open. It picks the enemy HQ closest by cell
	 * distance, skipping HQs with an enemy value of 2 or more unless they are within 2 cells.
	 * Example: an HQ 4 cells away with value 3 is skipped, while one 2 cells away with value 3 is
	 * taken. The destination stores the HQ's own position object, not a copy.
	 */
	public final int p_CheckEnemyHQEmpty(int t__player,c_classUnit t_pUNIT) {
		c_classUnit t_targetHQ=null;
		int t_distance=10000;
		if(t_pUNIT.m_unitAI.m_changestate) {
			c_Enumerator t_=this.m_listHQEnemy.p_ObjectEnumerator();
			while(t_.p_HasNext()) {
				c_classUnit t_enemyHQ=t_.p_NextObject();
				int t_enemy=this.m_cAIBOARD.p_GetValueEnemy(t_enemyHQ,3);
				int t_dist=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_enemyHQ.m_pos,t_pUNIT.m_pos);
				if((t_enemy>=2 && t_dist>=3) || t_dist>=t_distance) {
					continue;
				}
				t_distance=t_dist;
				t_targetHQ=t_enemyHQ;
			}
			if(t_targetHQ!=null) {
				t_pUNIT.m_unitAI.m_state=11;
				t_pUNIT.m_unitAI.m_pDestination=t_targetHQ.m_pos;
				t_pUNIT.m_unitAI.m_changestate=false;
			}
		}
		return 0;
	}
	/**
	 * A positive p_GetValueEnemy(unit, 3) around artillery fixes state 15.
	 */
	public final int p_Artillery(c_classUnit t_pUNIT) {
		if(this.m_cAIBOARD.p_GetValueEnemy(t_pUNIT,3)>0) {
			t_pUNIT.m_unitAI.m_state=15;
			t_pUNIT.m_unitAI.m_changestate=false;
		}
		return 0;
	}
	/**
	 * The checks run in order and the first match wins: hidden, then able to take an NCA action
	 * (both state 15). Before turn 8 the state is 9. After that, a positive p_GetValueEnemy(unit,
	 * 2) on a unit that has already moved gives 15.
	 */
	public final int p_Infantry(c_classUnit t_pUNIT) {
		if(t_pUNIT.m_isHidden) {
			t_pUNIT.m_unitAI.m_state=15;
			t_pUNIT.m_unitAI.m_changestate=false;
		}else{
			if(t_pUNIT.p_CanNCA()) {
				t_pUNIT.m_unitAI.m_state=15;
				t_pUNIT.m_unitAI.m_changestate=false;
			}else{
				if(bb_game.g_cENGINE.p_GetTurnNumber()<8) {
					t_pUNIT.m_unitAI.m_state=9;
					t_pUNIT.m_unitAI.m_changestate=false;
				}else{
					if(this.m_cAIBOARD.p_GetValueEnemy(t_pUNIT,2)>0 && t_pUNIT.m_unitTURN.m_alreadymove) {
						t_pUNIT.m_unitAI.m_state=15;
						t_pUNIT.m_unitAI.m_changestate=false;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * When the unit is neither hidden nor able to take an NCA action, both later checks can apply,
	 * and each sets state 15.
	 */
	public final int p_General(c_classUnit t_pUNIT) {
		if(t_pUNIT.m_isHidden) {
			t_pUNIT.m_unitAI.m_state=15;
			t_pUNIT.m_unitAI.m_changestate=false;
		}else{
			if(t_pUNIT.p_CanNCA()) {
				t_pUNIT.m_unitAI.m_state=15;
				t_pUNIT.m_unitAI.m_changestate=false;
			}else{
				if(this.m_cAIBOARD.p_GetValueWarning(t_pUNIT,3)<0) {
					t_pUNIT.m_unitAI.m_state=15;
					t_pUNIT.m_unitAI.m_changestate=false;
				}
				if(bb_game.g_cENGINE.p_GetTurnNumber()<8) {
					t_pUNIT.m_unitAI.m_state=15;
					t_pUNIT.m_unitAI.m_changestate=false;
				}
			}
		}
		return 0;
	}
	/**
	 * The first two branches override the state even when it is already fixed, e.g. on turn 16 a
	 * unit in state 9 moves to 10. After turn 5, an empty visible-enemy list forces state 8. Only
	 * otherwise, and only while the state is open, does the unit type choose the handler: 4 for
	 * artillery, 1 for infantry, 6 for general.
	 */
	public final int p_CheckBoard(c_classUnit t_pUNIT) {
		if(bb_game.g_cENGINE.p_GetTurnNumber()>15 && t_pUNIT.m_unitAI.m_state==9) {
			t_pUNIT.m_unitAI.m_state=10;
			t_pUNIT.m_unitAI.m_changestate=false;
		}else{
			if(bb_game.g_cENGINE.p_GetTurnNumber()>5 && this.m_listUnitEnemy.p_Count()==0) {
				t_pUNIT.m_unitAI.m_state=8;
				t_pUNIT.m_unitAI.m_changestate=false;
			}else{
				if(t_pUNIT.m_unitAI.m_changestate) {
					if(t_pUNIT.p_GetType()==4) {
						this.p_Artillery(t_pUNIT);
					}else{
						if(t_pUNIT.p_GetType()==1) {
							this.p_Infantry(t_pUNIT);
						}else{
							if(t_pUNIT.p_GetType()==6) {
								this.p_General(t_pUNIT);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Among enemy HQs whose p_GetValueEnemy(hq, 2) is below 3, it picks the one with the shortest
	 * positive A* path. A result of 0 or less is treated as unreachable.
	 */
	public final int p_CheckEnemyHQRush(int t__player,c_classUnit t_pUNIT) {
		c_classUnit t_targetHQ=null;
		int t_distance=10000;
		if(t_pUNIT.m_unitAI.m_changestate) {
			c_Enumerator t_=this.m_listHQEnemy.p_ObjectEnumerator();
			while(t_.p_HasNext()) {
				c_classUnit t_enemyHQ=t_.p_NextObject();
				if(this.m_cAIBOARD.p_GetValueEnemy(t_enemyHQ,2)<3) {
					int t_dist=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(t_pUNIT.m_pos,t_enemyHQ.m_pos,t_pUNIT,512,true);
					if(t_dist>0 && t_dist<t_distance) {
						t_distance=t_dist;
						t_targetHQ=t_enemyHQ;
					}
				}
			}
			if(t_targetHQ!=null) {
				t_pUNIT.m_unitAI.m_state=11;
				t_pUNIT.m_unitAI.m_pDestination=t_targetHQ.m_pos;
				t_pUNIT.m_unitAI.m_changestate=false;
			}
		}
		return 0;
	}
	/**
	 * Final fallback used only while the state is still open, and it leaves m_changestate
	 * unchanged. The default is 7, or 9 before turn 6. With visible enemies, the clock value
	 * selects the state: 0 gives 11, 1 gives 2, 2 and 4 give 10, 3 gives 4, 8 gives 8, and 5, 6, 7
	 * and 9 keep the default. Example: 1375 ms gives 11 % 10 = 1, so state 2.
	 */
	public final int p_SetUnitState(int t__player,c_classUnit t_pUNIT) {
		if(t_pUNIT.m_unitAI.m_changestate) {
			t_pUNIT.m_unitAI.m_state=7;
			if(bb_game.g_cENGINE.p_GetTurnNumber()<6) {
				t_pUNIT.m_unitAI.m_state=9;
			}
			if(this.m_listUnitEnemy.p_Count()>0) {
				// pseudo-random pick of the unit's behaviour based on the clock
				int t_value=bb_app.g_Millisecs()/125%10;
				int t_1=t_value;
				if(t_1==0) {
					t_pUNIT.m_unitAI.m_state=11;
				}else{
					if(t_1==1) {
						t_pUNIT.m_unitAI.m_state=2;
					}else{
						if(t_1==2) {
							t_pUNIT.m_unitAI.m_state=10;
						}else{
							if(t_1==3) {
								t_pUNIT.m_unitAI.m_state=4;
							}else{
								if(t_1==4) {
									t_pUNIT.m_unitAI.m_state=10;
								}else{
									if(t_1!=5 && t_1!=6 && t_1!=7 && t_1==8) {
										t_pUNIT.m_unitAI.m_state=8;
									}
								}
							}
						}
					}
				}
			}else{
				if(this.m_listHQEnemy.p_Count()==0) {
					t_pUNIT.m_unitAI.m_state=8;
				}else{
					t_pUNIT.m_unitAI.m_state=11;
				}
			}
		}
		return 0;
	}
	/**
	 * Asks m_cAISTRATEGY for strategy numbers until one maps to a registered action that returns
	 * something other than -1. The loop has no other exit, so it depends on p_GetStrategy
	 * eventually yielding such an action. The strategy number must lie within the phase row. The
	 * returned result is a new copy of the action's result, with m_strategy set to the action's
	 * return value.
	 */
	public final c_sAIStrategyParamReturn p_ExecuteStrategyAction(int t__phase,c_classUnit t_pUNIT) {
		this.m_cAISTRATEGY.p_Init2(t__phase,t_pUNIT.m_unitAI.m_state,t_pUNIT);
		while(true) {
			int t_strategy=this.m_cAISTRATEGY.p_GetStrategy(t__phase,t_pUNIT.m_unitAI.m_state,t_pUNIT);
			if(this.m_pSTRATEGYACTION[t__phase][t_strategy]==null) {
				t_strategy=-1;
			}
			if(t_strategy!=-1) {
				c_sAIStrategyParamReturn t_pReturnParam = null;
				if(t_strategy>=-1) {
					t_pUNIT.m_unitAI.m_strategy=t_strategy;
					// The action receives the per-player settings and builds its list, and the hex
					// board is refreshed before each action runs.
					this.m_pSTRATEGYACTION[t__phase][t_strategy].p_SetClass(this.m_playerAI);
					this.m_pSTRATEGYACTION[t__phase][t_strategy].p_SetList();
					bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
					c_sAIStrategyParam t_param=null;
					int t_ret_strategy=this.m_pSTRATEGYACTION[t__phase][t_strategy].p_Execute6(t_pUNIT,t_param);
					t_pReturnParam=(new c_sAIStrategyParamReturn()).m_sAIStrategyParamReturn_new2(this.m_pSTRATEGYACTION[t__phase][t_strategy].p_ReturnParam());
					t_pReturnParam.m_strategy=t_ret_strategy;
					if(t_ret_strategy==-1) {
						continue;
					}
				}
				return t_pReturnParam;
			}
		}
	}
	/**
	 * Returns true only when m_returnCommand holds a command to act on; false means call again
	 * later. If the unit's tile has fog value 0 for the main player, the move-phase wait drops
	 * from 200 to 100 ms and state 195 skips its delay. A new command object is created on every
	 * call.
	 */
	public final boolean p_Execute2(int t__phase,int t__player,int t__state,c_classUnit t_pUNIT) {
		boolean t_underFog=false;
		bb_app.g_Millisecs();
		int t_wait_timer=200;
		if(t_pUNIT!=null && bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_pUNIT.m_pos.m_x,t_pUNIT.m_pos.m_y).m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]==0) {
			t_underFog=true;
			t_wait_timer=100;
		}
		this.m_returnCommand=(new c_sCommand()).m_sCommand_new();
		boolean z;
		// States 162 and 139 emit command 4 at most once every 1000 ms.
		if(t__state==162 || t__state==139) {
			if(bb_app.g_Millisecs()-this.m_timerAI>1000) {
				this.m_returnCommand.m_command=4;
				this.m_timerAI=bb_app.g_Millisecs();
				z=true;
			}else{
				z=false;
			}
		}else{
			if(t__state==195) {
				if(bb_app.g_Millisecs()-this.m_timerAI>350 || t_underFog) {
					this.m_returnCommand.m_command=4;
					this.m_timerAI=bb_app.g_Millisecs();
					z=true;
				}else{
					z=false;
				}
			}else{
				// For these states the AI acts when the wait option is off, when the unit is under
				// fog, or once 800 ms have passed since the timer.
				if(t__state==148 || t__state==161 || t__state==178 || t__state==182 || t__state==183 || t__state==188 || t__state==189) {
					if(!bb_game.g_cENGINE.m_generalOption.m_bAIWait || t_underFog || bb_app.g_Millisecs()-this.m_timerAI>=800) {
						if(this.m_playerAI[t__player].m_aiType==0) {
							this.m_returnCommand.m_command=1;
							z=true;
						}else{
							// Types 1 and 2 first try m_cAIDOG. If it returns true, its command is
							// used; otherwise, as for every other type, the staged evaluation
							// below runs.
							if((this.m_playerAI[t__player].m_aiType!=2 && this.m_playerAI[t__player].m_aiType!=1) || !this.m_cAIDOG.p_Execute5(t_pUNIT,t__phase,this.m_playerAI[t__player].m_aiType)) {
								// In state 178, if the selected unit cannot take ground, the
								// player's units are walked from the current iterator position
								// until one can. Finding none returns command 1.
								if(t__state==178 && (bb_game.g_cENGINE.m_unitSelect==null || !bb_game.g_cENGINE.m_unitSelect.p_CanTakingGround())) {
									do {
										t_pUNIT=this.p_GetPlayerUnit(t__player);
									} while(!(t_pUNIT==null || t_pUNIT.p_CanTakingGround()));
									bb_game.g_cENGINE.m_unitSelect=t_pUNIT;
									if(t_pUNIT==null) {
										this.m_returnCommand.m_command=1;
										return true;
									}
								}
								if(t__state==183 && (bb_game.g_cENGINE.m_unitSelect==null || !bb_game.g_cENGINE.m_unitSelect.p_CanNCA())) {
									do {
										t_pUNIT=this.p_GetPlayerUnit(t__player);
									} while(!(t_pUNIT==null || t_pUNIT.p_CanNCA()));
									bb_game.g_cENGINE.m_unitSelect=t_pUNIT;
									if(t_pUNIT==null) {
										this.m_returnCommand.m_command=1;
										return true;
									}
								}
								// The steps are 0 to clear the lists, 1 to rebuild them, 2 to
								// clear the board, 3 and 4 to score enemies and friends, and 5 to
								// do nothing. Reinforcement is first tried on the sixth call, and
								// every following call retries until the wait timer has elapsed.
								if(t__phase==7) {
									// evaluation is spread over several calls, one step per call
									int t_4=this.m_stateAI;
									if(t_4==0) {
										this.m_listHQEnemy.p_Clear();
										this.m_listHQOwn.p_Clear();
										this.m_listUnitEnemy.p_Clear();
										this.m_listUnitFriend.p_Clear();
									}else{
										if(t_4==1) {
											this.p_CheckSituation(t__phase,t__player,t_pUNIT);
										}else{
											if(t_4==2) {
												this.m_cAIBOARD.p_Clear();
											}else{
												if(t_4==3) {
													this.m_cAIBOARD.p_CalcEnemy(this.m_listUnitEnemy);
												}else{
													if(t_4==4) {
														this.m_cAIBOARD.p_CalcFriend(this.m_listUnitFriend,t_pUNIT);
													}
												}
											}
										}
									}
									this.m_stateAI+=1;
									if(this.m_stateAI<6) {
										z=false;
									}else{
										if(bb_app.g_Millisecs()-this.m_timerAI>t_wait_timer) {
											this.m_timerAI=bb_app.g_Millisecs();
											// p_ExecuteReinforcement only returns strategy 101 or
											// 1, so once the timer allows it, this block always
											// ends with a command and resets the steps.
											c_sAIStrategyParamReturn t_reinforcement=this.p_ExecuteReinforcement(t__player);
											this.m_stateAI=0;
											if(t_reinforcement.m_strategy==101) {
												this.m_returnCommand.m_command=20;
												this.m_returnCommand.m_unit=t_reinforcement.m_type;
												this.m_returnCommand.m_click[0]=(new c_sPoint()).m_sPoint_new3(t_reinforcement.m_move.m_dest);
												return true;
											}
											if(t_reinforcement.m_strategy==1) {
												this.m_returnCommand.m_command=1;
												return true;
											}
										}
										z=false;
									}
								}else{
									if(t_pUNIT==null) {
										z=false;
									}else{
										this.m_timerAI=bb_app.g_Millisecs();
										// Phase 5 uses the phase 4 action row and phase 4 command
										// conversion.
										if(t__phase==5) {
											t__phase=4;
										}
										if(this.m_lastUNIT!=t_pUNIT) {
											this.m_stateAI=0;
										}
										int t_5=this.m_stateAI;
										if(t_5==0) {
											this.m_listHQEnemy.p_Clear();
											this.m_listHQOwn.p_Clear();
											this.m_listUnitEnemy.p_Clear();
											this.m_listUnitFriend.p_Clear();
										}else{
											if(t_5==1) {
												this.p_CheckSituation(t__phase,t__player,t_pUNIT);
												// Type 4 jumps the counter to 15, which becomes 16
												// after the increment. That skips steps 2 to 9, so
												// the strategy runs in this same call.
												if(this.m_playerAI[t__player].m_aiType==4) {
													this.m_stateAI=15;
												}
											}else{
												if(t_5==2) {
													this.m_cAIBOARD.p_Clear();
												}else{
													if(t_5==3) {
														this.m_cAIBOARD.p_CalcEnemy(this.m_listUnitEnemy);
													}else{
														if(t_5==4) {
															this.m_cAIBOARD.p_CalcFriend(this.m_listUnitFriend,t_pUNIT);
														}else{
															if(t_5==5) {
																// This check is gated by the engine's general option
																// level, not by m_levelAI.
																if(bb_game.g_cENGINE.m_generalOption.m_levelAI>0) {
																	this.p_CheckOwnHQRetreating(t__player,t_pUNIT);
																}
															}else{
																if(t_5==6) {
																	this.p_CheckEnemyHQEmpty(t__player,t_pUNIT);
																}else{
																	if(t_5==7) {
																		this.p_CheckBoard(t_pUNIT);
																	}else{
																		if(t_5==8) {
																			this.p_CheckEnemyHQRush(t__player,t_pUNIT);
																		}else{
																			if(t_5==9) {
																				this.p_SetUnitState(t__player,t_pUNIT);
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
										this.m_lastUNIT=t_pUNIT;
										this.m_stateAI+=1;
										// Pushing the timer back 10000 ms makes the 800 ms check
										// pass on the next call, so steps 0 to 9 run on
										// consecutive calls without the AI wait.
										if(this.m_stateAI<10) {
											this.m_timerAI-=10000;
											z=false;
										}else{
											// The unit's start position is excluded from move
											// generation only while the strategy runs, then the
											// exclusion is cleared with null.
											bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_Exclude(t_pUNIT.m_unitAI.m_startPos);
											c_sAIStrategyParamReturn t_strategy=(new c_sAIStrategyParamReturn()).m_sAIStrategyParamReturn_new2(this.p_ExecuteStrategyAction(t__phase,t_pUNIT));
											bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_Exclude(null);
											// Result 1000 keeps m_lastUNIT and a counter of 10 or
											// more. With the timer at 0, the next call for the
											// same unit goes straight back to the strategy.
											if(t_strategy.m_strategy==1000) {
												this.m_timerAI=0;
												z=false;
											}else{
												// Clearing the last unit makes the next call restart
												// at step 0, even for the same unit.
												this.m_lastUNIT=null;
												if(t__state==183 && (t_strategy.m_strategy==0 || t_strategy.m_strategy==1)) {
													this.m_returnCommand=this.p_Convert(t__phase,t_pUNIT,t_strategy);
													z=true;
												}else{
													// The counter rises for every result that reaches
													// here. While it is below the unit count, a skip (0)
													// becomes a pass (1); once it reaches the count, a
													// pass becomes a skip. Example: with 3 units,
													// results 0, 0, 0 become 1, 1, 0, giving commands 2,
													// 2, 1.
													this.m_playerAI[t__player].m_skip_number+=1;
													if(t_strategy.m_strategy==0 && this.m_playerAI[t__player].m_skip_number<bb_game.g_cENGINE.m_pPLAYER[t__player].p_GetUnitNumber()) {
														t_strategy.m_strategy=1;
													}
													if(this.m_playerAI[t__player].m_skip_number>=bb_game.g_cENGINE.m_pPLAYER[t__player].p_GetUnitNumber() && t_strategy.m_strategy==1) {
														t_strategy.m_strategy=0;
													}
													// A move result whose destination holds a non-HQ
													// unit, with both coordinates differing from the
													// unit's own, is relabelled 70. p_Convert treats 70
													// like any action strategy, so the command stays 9
													// unless the destination is the unit's own tile.
													if(t__phase==2) {
														c_classUnit t_pUnit2=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_strategy.m_move.m_dest.m_x,t_strategy.m_move.m_dest.m_y,-1);
														if(t_pUnit2!=null && t_pUnit2.m_type!=6 && t_strategy.m_move.m_dest.m_x!=t_pUNIT.m_pos.m_x && t_strategy.m_move.m_dest.m_y!=t_pUNIT.m_pos.m_y) {
															t_strategy.m_strategy=70;
														}
													}
													this.m_returnCommand=this.p_Convert(t__phase,t_pUNIT,t_strategy);
													z=true;
												}
											}
										}
									}
								}
							}else{
								this.m_returnCommand=this.m_cAIDOG.p_GetCommand();
								z=true;
							}
						}
					}else{
						z=false;
					}
				}else{
					z=false;
				}
			}
		}
		return z;
	}
	/**
	 * Holds the command from the latest p_Execute2 call. It should be read before the next call,
	 * which replaces it with a new object.
	 */
	public final c_sCommand p_GetCommand() {
		return this.m_returnCommand;
	}
	/**
	 * Same reset as p_InitCreate without resizing the AI board.
	 */
	public final int p_InitAI(int t__levelAI) {
		this.m_levelAI=t__levelAI;
		this.m_lastUNIT=null;
		this.m_currPLAYERSelect=null;
		this.p_ChangePhase();
		return 0;
	}
}
