/*
 * Picks at most one strategy card per turn for a player, using two priority chains. p_Check
 * rebuilds five unit lists from the engine's players and board, then p_Find7 runs situational
 * tests in a fixed order. p_Open instead rolls at random over the opening cards 13 to 24. The
 * chosen index is held in m_strategyFind, copied into m_strategyLast and marked in m_strategyView,
 * so later searches skip it until p_Init clears that table. p_InitTurn must run at the start of
 * each turn to re-arm p_Check, which otherwise stays silent after one success.
 */
package com.bridelia.retaliationenemyminefree;

class c_classStrategyCard {
	/**
	 * The p_Check* scans fill these lists and the p_Find_* tests read them; each scan clears its
	 * list first, so the lists reflect only the last p_Check call.
	 */
	c_List5 m_listHQEnemy=null;
	c_List5 m_listHQOwn=null;
	c_List5 m_listUnitEnemy=null;
	c_List5 m_listUnitFriend=null;
	c_List5 m_listUnit=null;
	/**
	 * Index of the current card, 0 meaning none; p_Find7 sets 1 to 12 or 25, and p_FindOpen sets
	 * 13 to 24.
	 */
	int m_strategyFind=0;
	int m_strategyLast=0;
	/**
	 * Set when p_Check picks a card; it then blocks both p_Check and p_Open until p_InitTurn
	 * clears it.
	 */
	boolean m_alreadyFind=false;
	/**
	 * Seen flags indexed by card number; a set flag removes that card from every later search, and
	 * only p_Init clears them.
	 */
	boolean[] m_strategyView=new boolean[30];
	
	/**
	 * Full reset including the seen table; the unit lists are left as they are.
	 */
	public final int p_Init(){
		m_strategyFind=0;
		m_strategyLast=0;
		m_alreadyFind=false;
		for(int t=0;t<30;t=t+1){
			m_strategyView[t]=false;
		}
		return 0;
	}
	public final c_classStrategyCard m_classStrategyCard_new(){
		m_listHQEnemy=new c_List5().m_List_new();
		m_listHQOwn=new c_List5().m_List_new();
		m_listUnitEnemy=new c_List5().m_List_new();
		m_listUnitFriend=new c_List5().m_List_new();
		m_listUnit=new c_List5().m_List_new();
		p_Init();
		return this;
	}
	/**
	 * Collects the type-6 units of the player whose colour equals pPlayer.
	 */
	public final int p_CheckHQOwn(int pPlayer){
		m_listHQOwn.p_Clear();
		c_Enumerator3 etPlayer=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(etPlayer.p_HasNext()){
			c_classPlayer oPlayer=etPlayer.p_NextObject();
			if(oPlayer.p_GetColor()!=pPlayer){
				continue;
			}
			c_Enumerator etUnit=oPlayer.p_GetUnits().p_ObjectEnumerator();
			while(etUnit.p_HasNext()){
				c_classUnit oUnit=etUnit.p_NextObject();
				if(oUnit.m_type==6){
					m_listHQOwn.p_AddLast5(oUnit);
				}
			}
			// Stops after the first player with that colour, so only one player's units are taken.
			break;
		}
		return 0;
	}
	/**
	 * Collects type-6 units of players that are neither pPlayer's colour nor friends with it,
	 * keeping only units that are not hidden and stand on a tile whose fog entry for pPlayer is 2.
	 */
	public final int p_CheckHQEnemy2(int pPlayer){
		m_listHQEnemy.p_Clear();
		c_Enumerator3 etPlayer=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(etPlayer.p_HasNext()){
			c_classPlayer oPlayer=etPlayer.p_NextObject();
			if(oPlayer.p_GetColor()!=pPlayer && !oPlayer.p_IsFriend3(pPlayer)){
				c_Enumerator etUnit=oPlayer.p_GetUnits().p_ObjectEnumerator();
				while(etUnit.p_HasNext()){
					c_classUnit oUnit=etUnit.p_NextObject();
					// Fog is indexed by player number, so pPlayer must be a valid index into each
					// tile's fog array.
					if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(oUnit.m_pos.m_x,oUnit.m_pos.m_y).m_fog[pPlayer]==2){
						if(!oUnit.m_isHidden){
							if(oUnit.m_type==6){
								m_listHQEnemy.p_AddLast5(oUnit);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Fills two lists in one pass: m_listUnitFriend gets the non-type-6 units of every player
	 * p_IsFriend3 accepts, and m_listUnit gets the non-type-6 units of the player with colour
	 * pPlayer. The two tests are independent, so a player passing both adds its units to both
	 * lists.
	 */
	public final int p_CheckUnitFriend2(int pPlayer){
		m_listUnitFriend.p_Clear();
		m_listUnit.p_Clear();
		c_Enumerator3 etPlayer=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(etPlayer.p_HasNext()){
			c_classPlayer oPlayer=etPlayer.p_NextObject();
			if(oPlayer.p_IsFriend3(pPlayer)){
				c_Enumerator etUnit=oPlayer.p_GetUnits().p_ObjectEnumerator();
				while(etUnit.p_HasNext()){
					c_classUnit oUnit=etUnit.p_NextObject();
					if(oUnit.m_type!=6){
						m_listUnitFriend.p_AddLast5(oUnit);
					}
				}
			}
			if(oPlayer.p_GetColor()==pPlayer){
				c_Enumerator etUnit2=oPlayer.p_GetUnits().p_ObjectEnumerator();
				while(etUnit2.p_HasNext()){
					c_classUnit oUnit2=etUnit2.p_NextObject();
					if(oUnit2.m_type!=6){
						m_listUnit.p_AddLast5(oUnit2);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Like p_CheckHQEnemy2 but for non-type-6 units; it excludes friends and independent players,
	 * and adds a unit only if it passes the fog-2 test and is not hidden.
	 */
	public final int p_CheckUnitEnemy(int pPlayer){
		m_listUnitEnemy.p_Clear();
		c_Enumerator3 etPlayer=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(etPlayer.p_HasNext()){
			c_classPlayer oPlayer=etPlayer.p_NextObject();
			if(!oPlayer.p_IsFriend3(pPlayer) && !oPlayer.p_IsIndependent()){
				c_Enumerator etUnit=oPlayer.p_GetUnits().p_ObjectEnumerator();
				while(etUnit.p_HasNext()){
					c_classUnit oUnit=etUnit.p_NextObject();
					if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(oUnit.m_pos.m_x,oUnit.m_pos.m_y).m_fog[pPlayer]==2){
						if(oUnit.m_type!=6){
							if(!oUnit.m_isHidden){
								m_listUnitEnemy.p_AddLast5(oUnit);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Outside the p__If2(15,4) case, returns true if an own unit lies at path distance 1 to 4 from
	 * a listed enemy type-6 unit and the board still reports a type-6 unit on that enemy's cell.
	 */
	public final boolean p_Find_EmptyHouse(){
		if(!bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
			c_Enumerator lt_etHq=m_listHQEnemy.p_ObjectEnumerator();
			while(lt_etHq.p_HasNext()){
				c_classUnit lt_hq=lt_etHq.p_NextObject();
				c_Enumerator lt_etUnit=m_listUnit.p_ObjectEnumerator();
				while(lt_etUnit.p_HasNext()){
					c_classUnit lt_unit=lt_etUnit.p_NextObject();
					// Path runs from the target to the own unit; a result of 0 or below, or above
					// 4, is skipped. Example: a distance of 3 goes on to the occupant check, while
					// 5 moves on to the next unit.
					int lt_dist=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(lt_hq.m_pos,lt_unit.m_pos,lt_hq,1023,true);
					if(lt_dist<=0 || lt_dist>4){
					}else{
						c_classUnit lt_occupant=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(lt_hq.m_pos.m_x,lt_hq.m_pos.m_y,-1);
						if(lt_occupant!=null){
							if(lt_occupant.m_type==6){
								return true;
							}
						}
					}
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * Outside the p__If2(15,4) case, returns true as soon as any visible enemy unit is within path
	 * distance 1 to 4 of one of the player's own type-6 units.
	 */
	public final boolean p_Find_EnemyAtTheGates(){
		if(!bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
			c_Enumerator lt_etHq2=m_listHQOwn.p_ObjectEnumerator();
			while(lt_etHq2.p_HasNext()){
				c_classUnit lt_hq2=lt_etHq2.p_NextObject();
				c_Enumerator lt_etUnit2=m_listUnitEnemy.p_ObjectEnumerator();
				while(lt_etUnit2.p_HasNext()){
					c_classUnit lt_unit2=lt_etUnit2.p_NextObject();
					int lt_dist2=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(lt_hq2.m_pos,lt_unit2.m_pos,lt_hq2,1023,true);
					if(lt_dist2<=0 || lt_dist2>4){
					}else{
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * Same search as p_Find_EmptyHouse, but with range 1 to 5 and no occupant check; it also
	 * requires p__If(163,false) to be false.
	 */
	public final boolean p_Find_StealTheBase(){
		if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
		}else{
			if(!bb_game.g_cENGINE.m_pRULESET.p__If(163,false)){
				c_Enumerator lt_etHq3=m_listHQEnemy.p_ObjectEnumerator();
				while(lt_etHq3.p_HasNext()){
					c_classUnit lt_hq3=lt_etHq3.p_NextObject();
					c_Enumerator lt_etUnit3=m_listUnit.p_ObjectEnumerator();
					while(lt_etUnit3.p_HasNext()){
						c_classUnit lt_unit3=lt_etUnit3.p_NextObject();
						int lt_dist3=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(lt_hq3.m_pos,lt_unit3.m_pos,lt_hq3,1023,true);
						if(lt_dist3<=0 || lt_dist3>5){
						}else{
							return true;
						}
					}
				}
				return false;
			}
		}
		return false;
	}
	/**
	 * Returns true whenever p__If(13,false) is false, whatever the board state.
	 */
	public final boolean p_Find_ToBoldlyGo(){
		return !bb_game.g_cENGINE.m_pRULESET.p__If(13,false);
	}
	/**
	 * Also requires p_GetCellVisible for the player to be at least 20.
	 */
	public final boolean p_Find_HaltWhoGoesThere(int pPlayer){
		if(!bb_game.g_cENGINE.m_pRULESET.p__If(13,false)){
			if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetCellVisible(pPlayer)>=20){
				return true;
			}
		}
		return false;
	}
	/**
	 * Counterpart of p_Find_EmptyHouse for the p__If2(15,4) case, with range 1 to 3 and no
	 * occupant check.
	 */
	public final boolean p_Find_OffWithHerHead(){
		if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
			c_Enumerator lt_etHq4=m_listHQEnemy.p_ObjectEnumerator();
			while(lt_etHq4.p_HasNext()){
				c_classUnit lt_hq4=lt_etHq4.p_NextObject();
				c_Enumerator lt_etUnit4=m_listUnit.p_ObjectEnumerator();
				while(lt_etUnit4.p_HasNext()){
					c_classUnit lt_unit4=lt_etUnit4.p_NextObject();
					int lt_dist4=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(lt_hq4.m_pos,lt_unit4.m_pos,lt_hq4,1023,true);
					if(lt_dist4<=0 || lt_dist4>3){
					}else{
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * In the p__If2(15,4) case, returns true from turn 12 on.
	 */
	public final boolean p_Find_FlushOutTheCraven(){
		if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
			if(bb_game.g_cENGINE.p_GetTurnNumber()>=12){
				return true;
			}
		}
		return false;
	}
	/**
	 * Counterpart of p_Find_EnemyAtTheGates for the p__If2(15,4) case, with range 1 to 3.
	 */
	public final boolean p_Find_CloseProtection(){
		if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
			c_Enumerator lt_etHq5=m_listHQOwn.p_ObjectEnumerator();
			while(lt_etHq5.p_HasNext()){
				c_classUnit lt_hq5=lt_etHq5.p_NextObject();
				c_Enumerator lt_etUnit5=m_listUnitEnemy.p_ObjectEnumerator();
				while(lt_etUnit5.p_HasNext()){
					c_classUnit lt_unit5=lt_etUnit5.p_NextObject();
					int lt_dist5=bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(lt_hq5.m_pos,lt_unit5.m_pos,lt_hq5,1023,true);
					if(lt_dist5<=0 || lt_dist5>3){
					}else{
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * Returns true if the player's own units include any of type 4.
	 */
	public final boolean p_Find_PaperTigers(){
		c_Enumerator lt_etUnit6=m_listUnit.p_ObjectEnumerator();
		while(lt_etUnit6.p_HasNext()){
			c_classUnit lt_unit6=lt_etUnit6.p_NextObject();
			if(lt_unit6.m_type==4){
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns true if a listed enemy type-4 unit not reported by p_isUnderFog is within cell
	 * distance 3 of any own unit; this distance comes from p_GetCellDistance, not from a path
	 * length.
	 */
	public final boolean p_Find_FireStorms(){
		c_Enumerator lt_etUnit7=m_listUnitEnemy.p_ObjectEnumerator();
		while(lt_etUnit7.p_HasNext()){
			c_classUnit lt_unit7=lt_etUnit7.p_NextObject();
			if(lt_unit7.m_type==4){
				if(!bb_game.g_cENGINE.m_pHEXBOARD.p_isUnderFog(lt_unit7)){
					c_Enumerator lt_etUnit8=m_listUnit.p_ObjectEnumerator();
					while(lt_etUnit8.p_HasNext()){
						c_classUnit lt_ownUnit=lt_etUnit8.p_NextObject();
						if(bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(lt_ownUnit.m_pos,lt_unit7.m_pos)<=3){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Returns true if a fogged enemy type-4 unit has a target cell set; -1 in either coordinate
	 * counts as no target.
	 */
	public final boolean p_Find_ShotsFromOuterSpace(){
		c_Enumerator lt_etUnit9=m_listUnitEnemy.p_ObjectEnumerator();
		while(lt_etUnit9.p_HasNext()){
			c_classUnit lt_unit8=lt_etUnit9.p_NextObject();
			if(lt_unit8.p_GetType()==4){
				if(bb_game.g_cENGINE.m_pHEXBOARD.p_isUnderFog(lt_unit8)){
					if(lt_unit8.m_unitTURN.m_target_cell.m_x!=-1){
						if(lt_unit8.m_unitTURN.m_target_cell.m_y!=-1){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Returns true if any own type-1 unit is hidden.
	 */
	public final boolean p_Find_GhostKillsAndSlippingTigers(){
		c_Enumerator lt_etUnit10=m_listUnit.p_ObjectEnumerator();
		while(lt_etUnit10.p_HasNext()){
			c_classUnit lt_unit9=lt_etUnit10.p_NextObject();
			if(lt_unit9.m_type==1){
				if(lt_unit9.m_isHidden){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * From turn 10, returns true when p_GetMaxExpansion for the player is below 8.
	 */
	public final boolean p_Find_Cornered(int pPlayer){
		if(bb_game.g_cENGINE.p_GetTurnNumber()>=10){
			if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetMaxExpansion(pPlayer)<8){
				return true;
			}
		}
		return false;
	}
	/**
	 * Tries cards 1 to 12 and then 25, taking the first whose seen flag is clear and whose test
	 * passes. The flag is checked first, so a seen card's test is never run. On failure it returns
	 * false and leaves m_strategyFind as it was. Example: with card 1 seen and card 2's test true,
	 * card 2 wins even if card 3 would also pass.
	 */
	public final boolean p_Find7(int pPlayer){
		if(!m_strategyView[1] && p_Find_EmptyHouse()){
			m_strategyFind=1;
		}else{
			if(!m_strategyView[2] && p_Find_EnemyAtTheGates()){
				m_strategyFind=2;
			}else{
				if(!m_strategyView[3] && p_Find_StealTheBase()){
					m_strategyFind=3;
				}else{
					if(!m_strategyView[4] && p_Find_ToBoldlyGo()){
						m_strategyFind=4;
					}else{
						if(!m_strategyView[5] && p_Find_HaltWhoGoesThere(pPlayer)){
							m_strategyFind=5;
						}else{
							if(!m_strategyView[6] && p_Find_OffWithHerHead()){
								m_strategyFind=6;
							}else{
								if(!m_strategyView[7] && p_Find_FlushOutTheCraven()){
									m_strategyFind=7;
								}else{
									if(!m_strategyView[8] && p_Find_CloseProtection()){
										m_strategyFind=8;
									}else{
										if(!m_strategyView[9] && p_Find_PaperTigers()){
											m_strategyFind=9;
										}else{
											if(!m_strategyView[10] && p_Find_FireStorms()){
												m_strategyFind=10;
											}else{
												if(!m_strategyView[11] && p_Find_ShotsFromOuterSpace()){
													m_strategyFind=11;
												}else{
													if(!m_strategyView[12] && p_Find_GhostKillsAndSlippingTigers()){
														m_strategyFind=12;
													}else{
														if(!m_strategyView[25] && p_Find_Cornered(pPlayer)){
															m_strategyFind=25;
														}else{
															return false;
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
				}
			}
		}
		return true;
	}
	/**
	 * Returns true only on the call that picks a card; it does nothing while a card is current or
	 * after an earlier success this turn.
	 */
	public final boolean p_Check(int pPlayer){
		boolean lt_result=false;
		if(m_strategyFind==0){
			if(!m_alreadyFind){
				// The scans must run first because every p_Find_* test reads the lists they
				// rebuild.
				p_CheckHQOwn(pPlayer);
				p_CheckHQEnemy2(pPlayer);
				p_CheckUnitFriend2(pPlayer);
				p_CheckUnitEnemy(pPlayer);
				m_strategyFind=0;
				lt_result=p_Find7(pPlayer);
				if(lt_result){
					// Marking the card as seen is what keeps it from being offered again.
					m_strategyView[m_strategyFind]=true;
					m_strategyLast=m_strategyFind;
					m_alreadyFind=true;
				}
			}
		}
		return lt_result;
	}
	/**
	 * Returns true when the board has any road or railroad.
	 */
	public final boolean p_Find_TravelBug(){
		if(bb_game.g_cENGINE.m_pHEXBOARD.p_existRoadRailroad()){
			return true;
		}
		return false;
	}
	public final boolean p_Find_ProperArrangements(){
		return true;
	}
	public final boolean p_Find_OilSpread(){
		return true;
	}
	public final boolean p_Find_BlitzKrieg(){
		return true;
	}
	public final boolean p_Find_BalancedPlay(){
		return true;
	}
	public final boolean p_Find_PichFork(){
		return true;
	}
	/**
	 * Counts how many of four fixed slots, engine players 5, 1, 3 and 8, report a type other than
	 * -1, giving 0 to 4; each loop value matches one branch, so lt_player is always set before the
	 * check.
	 */
	public final int p_GetNumberPlayer(){
		c_classPlayer lt_player=null;
		int lt_number=0;
		for(int lt_i=24;lt_i<=27;lt_i=lt_i+1){
			int lt_slot=lt_i;
			if(lt_slot==24){
				lt_player=bb_game.g_cENGINE.m_pPLAYER[5];
			}else if(lt_slot==25){
				lt_player=bb_game.g_cENGINE.m_pPLAYER[1];
			}else if(lt_slot==26){
				lt_player=bb_game.g_cENGINE.m_pPLAYER[3];
			}else if(lt_slot==27){
				lt_player=bb_game.g_cENGINE.m_pPLAYER[8];
			}
			if(lt_player.p_GetType()!=-1){
				lt_number=lt_number+1;
			}
		}
		return lt_number;
	}
	/**
	 * Returns true when at least three of those slots are filled.
	 */
	public final boolean p_Find_ForgetHerNot(){
		if(p_GetNumberPlayer()>=3){
			return true;
		}
		return false;
	}
	public final boolean p_Find_DivisionOfLabour(){
		return true;
	}
	public final boolean p_Find_Intruder(){
		return true;
	}
	public final boolean p_Find_Gambit(){
		return true;
	}
	public final boolean p_Find_HoneyPot(){
		return true;
	}
	public final boolean p_Find_HighWayMen(){
		return true;
	}
	/**
	 * Rolls Rnd2(1,13) and rounds it to the nearest integer by adding 0.5 and truncating. Card
	 * 12+k is eligible only when the roll is at most k, so the first unseen card at or after
	 * 12+roll wins. Example: 2.7 rounds to 3, cards 13 and 14 are skipped, and card 15 is taken
	 * unless already seen. A rounded roll of 13 fails every branch and returns false.
	 */
	public final boolean p_FindOpen(){
		int lt_openR=(int)(bb_random.g_Rnd2(1.0F,13.0F)+.5F);
		if(!m_strategyView[13] && lt_openR<=1 && p_Find_TravelBug()){
			m_strategyFind=13;
		}else{
			if(!m_strategyView[14] && lt_openR<=2 && p_Find_ProperArrangements()){
				m_strategyFind=14;
			}else{
				if(!m_strategyView[15] && lt_openR<=3 && p_Find_OilSpread()){
					m_strategyFind=15;
				}else{
					if(!m_strategyView[16] && lt_openR<=4 && p_Find_BlitzKrieg()){
						m_strategyFind=16;
					}else{
						if(!m_strategyView[17] && lt_openR<=5 && p_Find_BalancedPlay()){
							m_strategyFind=17;
						}else{
							if(!m_strategyView[18] && lt_openR<=6 && p_Find_PichFork()){
								m_strategyFind=18;
							}else{
								if(!m_strategyView[19] && lt_openR<=7 && p_Find_ForgetHerNot()){
									m_strategyFind=19;
								}else{
									if(!m_strategyView[20] && lt_openR<=8 && p_Find_DivisionOfLabour()){
										m_strategyFind=20;
									}else{
										if(!m_strategyView[21] && lt_openR<=9 && p_Find_Intruder()){
											m_strategyFind=21;
										}else{
											if(!m_strategyView[22] && lt_openR<=10 && p_Find_Gambit()){
												m_strategyFind=22;
											}else{
												if(!m_strategyView[23] && lt_openR<=11 && p_Find_HoneyPot()){
													m_strategyFind=23;
												}else{
													if(!m_strategyView[24] && lt_openR<=12 && p_Find_HighWayMen()){
														m_strategyFind=24;
													}else{
														return false;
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
			}
		}
		return true;
	}
	/**
	 * Returns true while any card is current, without choosing a new one; otherwise it picks an
	 * opening card unless p_Check already succeeded this turn. Unlike p_Check it never sets
	 * m_alreadyFind.
	 */
	public final boolean p_Open(){
		boolean lt_result=false;
		if(m_strategyFind!=0){
			lt_result=true;
		}else{
			if(!m_alreadyFind){
				m_strategyFind=0;
				lt_result=p_FindOpen();
				if(lt_result){
					m_strategyView[m_strategyFind]=true;
					m_strategyLast=m_strategyFind;
				}
			}
		}
		return lt_result;
	}
	/**
	 * Re-arms both searches for a new turn; the seen flags and the last card are kept.
	 */
	public final int p_InitTurn(){
		m_alreadyFind=false;
		m_strategyFind=0;
		return 0;
	}
	/**
	 * Makes the last chosen card current again, for example after p_Clear.
	 */
	public final int p_SetCurrentWithLast(){
		m_strategyFind=m_strategyLast;
		return 0;
	}
	public final int p_GetLast(){
		return m_strategyLast;
	}
	public final int p_GetCurrent(){
		return m_strategyFind;
	}
	public final int p_Clear(){
		m_strategyFind=0;
		return 0;
	}
}
