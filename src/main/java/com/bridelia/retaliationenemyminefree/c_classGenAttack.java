/*
 * Builds the list of cells a unit may attack from its current position, with the dice each attack
 * would get, on the shared hex board. p_GenAttack resets the board's visited flags, scores the
 * adjacent cells, then recurses outward through neighbors until the unit's attack range is
 * reached, scoring with p_IsValidAttack or, for type 4 units, p_IsValidAttackArtillery. Each
 * scoring call that succeeds leaves its modifiers in m_gForge, and the immediately following
 * p_SaveMove2 stores the cell, the dice and those modifiers in m_gMoves. p_SetHighLight, p_GetList
 * and p_GetAttackFromCoords read that list after a run, while p_CanAttack runs the same search
 * only to answer yes or no.
 */
package com.bridelia.retaliationenemyminefree;

class c_classGenAttack {
	/**
	 * Count of filled entries in m_gMoves; p_GenAttack sets it to zero and p_SaveMove2 advances it
	 * by one per saved cell.
	 */
	int m_gIndexMove=0;
	/**
	 * Fixed capacity of 50; after a run, p_GenAttack writes -1 destinations into the three slots
	 * that follow the last saved entry as end markers.
	 */
	c_sMove[] m_gMoves=new c_sMove[50];
	/**
	 * Eleven modifier slots copied from the last scoring call that produced dice; p_SaveMove2
	 * reads them, so scoring and saving must happen back to back.
	 */
	int[] m_gForge=new int[11];
	
	/**
	 * Fills all 50 slots with new move objects so that every later write into an entry lands on an
	 * existing object.
	 */
	public final c_classGenAttack m_classGenAttack_new() {
		this.m_gIndexMove=0;
		for(int i = 0;i < 50;i = i + 1){
			this.m_gMoves[i]=new c_sMove().m_sMove_new();
		}
		return this;
	}
	
	/**
	 * Linear search over the first m_gIndexMove entries that prints each compared pair and returns
	 * a copy of the first move whose destination equals dest, or a fresh default move when there
	 * is no match.
	 */
	public final c_sMove p_GetAttackFromCoords(c_sPoint dest) {
		c_sMove retMove = new c_sMove().m_sMove_new();
		for(int i = 0;i < this.m_gIndexMove;i = i + 1){
			bb_std_lang.print(String.valueOf(this.m_gMoves[i].m_dest.m_x) + " , " + String.valueOf(this.m_gMoves[i].m_dest.m_y) + " = " + String.valueOf(dest.m_x) + " . " + String.valueOf(dest.m_y));
			if(this.m_gMoves[i].m_dest.m_x==dest.m_x){
				if(this.m_gMoves[i].m_dest.m_y==dest.m_y){
					retMove=new c_sMove().m_sMove_new3(this.m_gMoves[i]);
					break;
				}
				
			}
			
		}
		return retMove;
	}
	
	/**
	 * Returns the per-side flag for side dir of the tile at pDest, from the array chosen by find:
	 * 31 river, 32 bridge, 29 railroad, 30 road, 33 sidemountain, 34 sideforest; any other code
	 * gives false.
	 */
	public final boolean p_IsOverlay(c_sPoint pDest, int dir, int find) {
		boolean ret = false;
		int code = find;
		if(code == 31) {
			if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[pDest.m_x][pDest.m_y].m_pTILE.m_river[dir]) {
				ret=true;
			}
			else {
				ret=false;
			}
		}
		else if(code == 32) {
			if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[pDest.m_x][pDest.m_y].m_pTILE.m_bridge[dir]) {
				ret=true;
			}
			else {
				ret=false;
			}
		}
		else if(code == 29) {
			if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[pDest.m_x][pDest.m_y].m_pTILE.m_railroad[dir]) {
				ret=true;
			}
			else {
				ret=false;
			}
		}
		else if(code == 30) {
			if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[pDest.m_x][pDest.m_y].m_pTILE.m_road[dir]) {
				ret=true;
			}
			else {
				ret=false;
			}
		}
		else if(code == 33) {
			if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[pDest.m_x][pDest.m_y].m_pTILE.m_sidemountain[dir]) {
				ret=true;
			}
			else {
				ret=false;
			}
		}
		else if(code == 34) {
			if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[pDest.m_x][pDest.m_y].m_pTILE.m_sideforest[dir]) {
				ret=true;
			}
			else {
				ret=false;
			}
		}
		return ret;
	}
	
	/**
	 * Counts 0 to 2 flank supporters: each of the two cells beside the source-dest line, one from
	 * each p_GetCellFlank side, counts when it is on the board, holds a unit of the attacker's own
	 * player that is neither hidden nor ghost, and dest has no sidemountain flag on the side
	 * facing it. Example: both flank cells hold visible friendly units and no mountain sides
	 * separate them, giving 2.
	 */
	public final int p_CheckUnitFlank(c_classUnit unit, c_sPoint source, c_sPoint dest) {
		c_sPoint[] flank = new c_sPoint[2];
		int flankPoint;
		int dir;
		int i;
		flankPoint = 0;
		flank[0]=new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellFlank(source, dest, true));
		flank[1]=new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellFlank(source, dest, false));
		for(i = 0;i < 2;i = i + 1){
			// The direction is computed before the -1 check but is used only inside it, once the
			// flank cell is known to be on the board.
			dir=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(dest, flank[i], -1);
			if(flank[i].m_x!=-1 && flank[i].m_y!=-1){
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[flank[i].m_x][flank[i].m_y].m_pUNIT!= null){
					if(!this.p_IsOverlay(dest, dir, 33)){
						if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[flank[i].m_x][flank[i].m_y].m_pUNIT.m_player==unit.m_player){
							if(!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[flank[i].m_x][flank[i].m_y].m_pUNIT.m_isHidden && !bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[flank[i].m_x][flank[i].m_y].m_pUNIT.m_ghost){
								flankPoint = flankPoint + 1;
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		return flankPoint;
	}
	
	/**
	 * Uses the same code mapping as p_IsOverlay but tests sides 0 to 5 of dest's tile; once one
	 * side matches, the ret || term keeps the result true for the remaining sides.
	 */
	public final boolean p_IsCellOverlay(c_sPoint dest, int find) {
		boolean ret = false;
		for(int i = 0;i <= 5;i = i + 1){
			int code = find;
			if(code == 31) {
				if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_river[i]) {
					ret=true;
				}
				else {
					ret=false;
				}
			}
			else if(code == 32) {
				if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_bridge[i]) {
					ret=true;
				}
				else {
					ret=false;
				}
			}
			else if(code == 29) {
				if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_railroad[i]) {
					ret=true;
				}
				else {
					ret=false;
				}
			}
			else if(code == 30) {
				if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_road[i]) {
					ret=true;
				}
				else {
					ret=false;
				}
			}
			else if(code == 33) {
				if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_sidemountain[i]) {
					ret=true;
				}
				else {
					ret=false;
				}
			}
			else if(code == 34) {
				if(ret || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_sideforest[i]) {
					ret=true;
				}
				else {
					ret=false;
				}
			}
			
		}
		return ret;
	}
	
	/**
	 * Returns 0 when the attack is not allowed, otherwise dice from 1 to 10. The attack is allowed
	 * only if the fog entry for the attacker's player is 2, dest holds a unit that is not a friend
	 * of the attacker's player, the target is neither hidden nor ghost, its strength minus
	 * eliminated is above zero, and no sidemountain flag stands on the target's side facing the
	 * source.
	 */
	public final int p_IsValidAttack(c_classUnit unit, c_sPoint source, c_sPoint dest, int level) {
		// forge[0] holds the base strength, forge[1..10] the modifiers
		int[] forge = new int[11];
		int retDice;
		int bonusmalus = 0;
		// Direction is taken from dest toward source, so every side flag below is read on the
		// target tile's edge that faces the attacker.
		int dir = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(dest, source, -1);
		for(int i = 0;i < 11;i = i + 1){
			forge[i]=0;
		}
		c_classHexCell sourceCell = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[source.m_x][source.m_y];
		c_classHexCell destCell = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y];
		if(destCell.m_pTILE.m_tileRENDER.m_fog[unit.m_player]==2){
			if(destCell.m_pUNIT!= null){
				if(!bb_game.g_cENGINE.m_pPLAYER[destCell.m_pUNIT.m_player].p_IsFriend3(unit.m_player)){
					if(!destCell.m_pUNIT.m_isHidden && !destCell.m_pUNIT.m_ghost){
						if(destCell.m_pUNIT.m_strength - destCell.m_pUNIT.m_unitTURN.m_eliminated>0){
							if(!this.p_IsOverlay(dest, dir, 33)){
								forge[0]=unit.m_strength;
								// Callers pass level 1 only for cells adjacent to the unit, so the
								// flank bonus (ruleset flag 162) and the strength-gap malus (flag
								// 161) apply only to adjacent targets.
								if(level == 1) {
									if(bb_game.g_cENGINE.m_pRULESET.p__If(162, false)){
										forge[3]=this.p_CheckUnitFlank(unit, source, dest);
									}
									
									if(bb_game.g_cENGINE.m_pRULESET.p__If(161, false)){
										// Example: a target of strength 7 against an attacker of
										// strength 4 gives a gap of 3, which triggers the -1.
										if(destCell.m_pUNIT.m_strength - unit.m_strength>=3){
											forge[4]=-1;
										}
										
									}
									
								}
								
								forge[1]=sourceCell.m_pTILE.m_attack[unit.m_type].m__from;
								forge[2]=destCell.m_pTILE.m_attack[unit.m_type].m__to;
								// The two terrain terms cancel only when both tiles share the same
								// positive elevation; two tiles at elevation 0 keep them.
								if(sourceCell.m_pTILE.m_elevation>0 && sourceCell.m_pTILE.m_elevation==destCell.m_pTILE.m_elevation){
									forge[1]=0;
									forge[2]=0;
								}
								
								if(this.p_IsOverlay(dest, dir, 31)){
                                    forge[5] = -2;
                                    if (unit.m_type == 1) forge[5] = -1;
								}
								
								// The bridge check runs after the river check so that a bridge
								// replaces the river malus with -1 instead of adding to it.
								if(this.p_IsOverlay(dest, dir, 32)){
									forge[5]=0;
									forge[6]=-1;
								}
								
								// Road on any side of dest but none on source gives +1; the
								// railroad check that follows clears this and gives +2 instead, so
								// the two never stack.
								if(this.p_IsCellOverlay(dest, 30) && !this.p_IsCellOverlay(source, 30)){
									forge[7]=1;
								}
								
								if(this.p_IsCellOverlay(dest, 29) && !this.p_IsCellOverlay(source, 29)){
									forge[7]=0;
									forge[8]=2;
								}
								
								if(this.p_IsOverlay(dest, dir, 34)){
									forge[9]=1;
								}
								
								if(unit.m_isHidden){
									forge[10]=1;
								}
								
								// Slots 1 to 10 are summed and clamped to the range -4 to 4, then
								// added to the base strength and clamped to 1 to 10. Example:
								// strength 6 with from +1, to +2, flank 2 and road 1 sums to 6, is
								// clamped to 4, and yields 10. Strength 2 with river -2 and to -1
								// gives 2-3=-1, which is raised to 1.
								for(int j = 1;j < 11;j = j + 1){
									bonusmalus = bonusmalus + forge[j];
								}
								if(bonusmalus>4){
									bonusmalus=4;
								}
								
								if(bonusmalus<-4){
									bonusmalus=-4;
								}
								
								retDice=forge[0] + bonusmalus;
								if(retDice>10){
									retDice=10;
								}
								
								if(retDice<1){
									retDice=1;
								}
								
								// The copy happens only on success; a rejected cell leaves
								// m_gForge holding the values of the previous successful call.
								for(int k = 0;k <= 10;k = k + 1){
									this.m_gForge[k]=forge[k];
								}
							}
							else{
								retDice=0;
							}
						}
						else{
							retDice=0;
						}
					}
					else{
						retDice=0;
					}
				}
				else{
					retDice=0;
				}
			}
			else{
				retDice=0;
			}
		}
		else{
			retDice=0;
		}
		return retDice;
	}
	
	/**
	 * Counts how many of the six sides of dest's tile carry the flag chosen by find, giving a
	 * value from 0 to 6 under the same code mapping.
	 */
	public final int p_NumberCellOverlay(c_sPoint dest, int find) {
		int ret = 0;
		for(int i = 0;i < 6;i = i + 1){
			int code = find;
			if(code == 31) {
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_river[i]) {
					ret=ret + 1;
				}
				
			}
			else if(code == 32) {
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_bridge[i]) {
					ret=ret + 1;
				}
				
			}
			else if(code == 29) {
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_railroad[i]) {
					ret=ret + 1;
				}
				
			}
			else if(code == 30) {
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_road[i]) {
					ret=ret + 1;
				}
				
			}
			else if(code == 33) {
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_sidemountain[i]) {
					ret=ret + 1;
				}
				
			}
			else if(code == 34) {
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_sideforest[i]) {
					ret=ret + 1;
				}
				
			}
			
		}
		return ret;
	}
	
	/**
	 * Passes the same gates as p_IsValidAttack except that a mountain side does not reject the
	 * attack: it lowers the target-terrain term instead. River, bridge, road, railroad and forest
	 * give no modifiers here.
	 */
	public final int p_IsValidAttackArtillery(c_classUnit unit, c_sPoint source, c_sPoint dest, int level) {
		int[] forge = new int[11];
		int retDice;
		int bonusmalus = 0;
		int dir = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(dest, source, -1);
		int dist = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(dest, source);
		for(int i = 0;i < 11;i = i + 1){
			forge[i]=0;
		}
		c_classHexCell sourceCell = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[source.m_x][source.m_y];
		c_classHexCell destCell = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y];
		if(destCell.m_pTILE.m_tileRENDER.m_fog[unit.m_player]==2){
			if(destCell.m_pUNIT!= null){
				if(!bb_game.g_cENGINE.m_pPLAYER[destCell.m_pUNIT.m_player].p_IsFriend3(unit.m_player)){
					if(!destCell.m_pUNIT.m_isHidden && !destCell.m_pUNIT.m_ghost){
						if(destCell.m_pUNIT.m_strength - destCell.m_pUNIT.m_unitTURN.m_eliminated>0){
							forge[0]=unit.m_strength;
							if(level == 1) {
								if(bb_game.g_cENGINE.m_pRULESET.p__If(162, false)){
									forge[3]=this.p_CheckUnitFlank(unit, source, dest);
								}
								
								if(bb_game.g_cENGINE.m_pRULESET.p__If(161, false)){
									if(destCell.m_pUNIT.m_strength - unit.m_strength>=3){
										forge[4]=-1;
									}
									
								}
								
							}
							
							forge[1]=sourceCell.m_pTILE.m_attack[unit.m_type].m__from;
							forge[2]=destCell.m_pTILE.m_attack[unit.m_type].m__to;
							if(sourceCell.m_pTILE.m_elevation>0 && sourceCell.m_pTILE.m_elevation==destCell.m_pTILE.m_elevation){
								forge[1]=0;
								forge[2]=0;
							}
							
							// At distance 1, a mountain on the facing side gives -2. At longer
							// range, -2 applies only when more than three sides of the target
							// carry mountain. Example: distance 2 with four mountain sides gives
							// forge[2] minus 2.
							if(this.p_IsOverlay(dest, dir, 33) && dist == 1){
								forge[2]=forge[2] - 2;
							}
							else{
								if(this.p_NumberCellOverlay(dest, 33)>3 && dist>1){
									forge[2]=forge[2] - 2;
								}
								
							}
							
							if(unit.m_isHidden){
								forge[10]=1;
							}
							
							for(int j = 1;j < 11;j = j + 1){
								bonusmalus = bonusmalus + forge[j];
							}
							if(bonusmalus>4){
								bonusmalus=4;
							}
							
							if(bonusmalus<-4){
								bonusmalus=-4;
							}
							
							retDice=forge[0] + bonusmalus;
							if(retDice>10){
								retDice=10;
							}
							
							if(retDice<1){
								retDice=1;
							}
							
							for(int k = 0;k < 11;k = k + 1){
								this.m_gForge[k]=forge[k];
							}
						}
						else{
							retDice=0;
						}
					}
					else{
						retDice=0;
					}
				}
				else{
					retDice=0;
				}
			}
			else{
				retDice=0;
			}
		}
		else{
			retDice=0;
		}
		return retDice;
	}
	
	/**
	 * Depth-first search that returns at the first hit. Each cell is scored from unit.m_pos, not
	 * from the cell the path came through. level counts steps outward and the search stops when it
	 * reaches m_attackrange. Example: with range 3 and a start at level 1, cells are tested at
	 * levels 2 and 3, and the call at level 3 returns false.
	 */
	public final boolean p_CanAttackArtillery(c_classUnit unit, c_sPoint source, int level) {
		boolean ret = false;
		c_sPoint[] cells = new c_sPoint[8];
		for(int i = 0;i < 8;i = i + 1){
			cells[i]=new c_sPoint().m_sPoint_new();
		}
		if(level<unit.m_attackrange){
			int neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(source.m_x, source.m_y, cells);
			for(int j = 0;j <= neighbor - 1;j = j + 1){
				if(this.p_IsValidAttackArtillery(unit, unit.m_pos, cells[j], level + 1)>0){
					return true;
				}
				else{
					if(this.p_CanAttackArtillery(unit, cells[j], level + 1)){
						return true;
					}
					
				}
				
			}
		}
		else{
			return false;
		}
		return ret;
	}
	
	/**
	 * Returns true as soon as any cell within range gives dice above zero, and false for a null
	 * unit or for a type 4 unit that has already moved. Scoring may overwrite m_gForge as a side
	 * effect.
	 */
	public final boolean p_CanAttack(c_classUnit unit) {
		boolean ret = false;
		c_sPoint[] cells = new c_sPoint[8];
		for(int i = 0;i <= 6;i = i + 1){
			cells[i]=new c_sPoint().m_sPoint_new();
		}
		if(unit != null){
			int neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(unit.m_pos.m_x, unit.m_pos.m_y, cells);
			if(unit.m_type!=4){
				for(int j = 0;j <= neighbor - 1;j = j + 1){
					if(this.p_IsValidAttack(unit, unit.m_pos, cells[j], 1)>0){
						return true;
					}
					else{
						if(this.p_CanAttack2(unit, cells[j], 1)){
							return true;
						}
						
					}
					
				}
			}
			else{
				// artillery can only attack if it has not moved this turn
				if(!unit.m_unitTURN.m_alreadymove){
					for(int k = 0;k <= neighbor - 1;k = k + 1){
						if(this.p_IsValidAttackArtillery(unit, unit.m_pos, cells[k], 1)>0){
							return true;
						}
						else{
							if(this.p_CanAttackArtillery(unit, cells[k], 1)){
								return true;
							}
							
						}
						
					}
				}
				else{
					return false;
				}
				
			}
			
		}
		else{
			return false;
		}
		return ret;
	}
	
	/**
	 * Same depth-first search as p_CanAttackArtillery but scores with p_IsValidAttack; it uses no
	 * visited flags, so a cell reached by several paths is tested again.
	 */
	public final boolean p_CanAttack2(c_classUnit unit, c_sPoint source, int level) {
		boolean ret = false;
		c_sPoint[] cells = new c_sPoint[8];
		for(int i = 0;i < 8;i = i + 1){
			cells[i]=new c_sPoint().m_sPoint_new();
		}
		if(level<unit.m_attackrange){
			int neighbor=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(source.m_x, source.m_y, cells);
			for(int j = 0;j <= neighbor - 1;j = j + 1){
				if(this.p_IsValidAttack(unit, unit.m_pos, cells[j], level + 1)>0){
					return true;
				}
				else{
					if(this.p_CanAttack2(unit, cells[j], level + 1)){
						return true;
					}
					
				}
				
			}
		}
		else{
			return false;
		}
		return ret;
	}
	
	/**
	 * Records a cell only if it is not yet visited and then marks it visited, so a cell reached by
	 * several recursive paths is saved once, with the dice from its first successful scoring. The
	 * return value is 0 in both branches.
	 */
	public final int p_SaveMove2(c_sPoint move, int numDice) {
		int retType;
		if(!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[move.m_x][move.m_y].m_visited){
			this.m_gMoves[this.m_gIndexMove].m_dest=new c_sPoint().m_sPoint_new3(move);
			this.m_gMoves[this.m_gIndexMove].m_dadi=numDice;
			// the attack modifiers are stored in the path slots
			for(int i = 0;i < 11;i = i + 1){
				this.m_gMoves[this.m_gIndexMove].m_pPath[i].m_x=this.m_gForge[i];
			}
			bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[move.m_x][move.m_y].m_visited=true;
			this.m_gIndexMove=this.m_gIndexMove + 1;
			retType=0;
		}
		else{
			retType=0;
		}
		return retType;
	}
	
	/**
	 * Recurses into every neighbor whatever its score until level reaches the attack range;
	 * visited flags only block saving, not recursion, so the number of calls grows with each extra
	 * step of range.
	 */
	public final int p_GenerateAttack(c_classUnit unit, c_sPoint source, int level) {
		c_sPoint[] cells = new c_sPoint[8];
		for(int i = 0;i < 8;i = i + 1){
			cells[i]=new c_sPoint().m_sPoint_new();
		}
		if(level<unit.m_attackrange){
			int neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(source.m_x, source.m_y, cells);
			for(int j = 0;j <= neighbor - 1;j = j + 1){
				int dice = this.p_IsValidAttack(unit, unit.m_pos, cells[j], level + 1);
				if(dice>0){
					this.p_SaveMove2(cells[j], dice);
				}
				
				this.p_GenerateAttack(unit, cells[j], level + 1);
			}
		}
		else{
			return 0;
		}
		return 0;
	}
	
	public final int p_GenerateAttackArtillery(c_classUnit unit, c_sPoint source, int level) {
		c_sPoint[] cells = new c_sPoint[8];
		for(int i = 0;i < 8;i = i + 1){
			cells[i]=new c_sPoint().m_sPoint_new();
		}
		if(level<unit.m_attackrange){
			int neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(source.m_x, source.m_y, cells);
			for(int j = 0;j <= neighbor - 1;j = j + 1){
				int dice = this.p_IsValidAttackArtillery(unit, unit.m_pos, cells[j], level + 1);
				if(dice>0){
					this.p_SaveMove2(cells[j], dice);
				}
				
				this.p_GenerateAttackArtillery(unit, cells[j], level + 1);
			}
		}
		else{
			return 0;
		}
		return 0;
	}
	
	/**
	 * Returns the number of saved attacks. A type 4 unit that has already moved returns 0, and
	 * slot 0 has already been marked -1 so readers see an empty list.
	 */
	public final int p_GenAttack(c_classUnit unit) {
		int result = 0;
		c_sPoint[] cells = new c_sPoint[8];
		int neighbor;
		int dice;
		for(int i = 0;i <= 6;i = i + 1){
			cells[i]=new c_sPoint().m_sPoint_new();
		}
		// Clearing the flags removes marks from earlier runs, and marking the unit's own cell
		// keeps it from ever being saved as a target.
		bb_game.g_cENGINE.m_pHEXBOARD.p_ResetVisited();
		bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[unit.m_pos.m_x][unit.m_pos.m_y].m_visited=true;
		neighbor=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(unit.m_pos.m_x, unit.m_pos.m_y, cells);
		this.m_gIndexMove = 0;
		this.m_gMoves[0].m_dest.m_x=-1;
		this.m_gMoves[0].m_dest.m_y=-1;
		if(unit.m_type!=4){
			// Adjacent cells are scored and saved first at level 1, so they keep their level-1
			// modifiers and are already visited before the deeper recursion could save them at a
			// higher level.
			for(int j = 0;j <= neighbor - 1;j = j + 1){
				dice=this.p_IsValidAttack(unit, unit.m_pos, cells[j], 1);
				if(dice>0){
					this.p_SaveMove2(cells[j], dice);
				}
			}
			// The recursion from each neighbor starts at level 1 and scores its own neighbors at
			// level 2 or beyond.
			for(int j = 0;j <= neighbor - 1;j = j + 1){
				this.p_GenerateAttack(unit, cells[j], 1);
			}
		}
		else{
			if(unit.m_unitTURN.m_alreadymove){
				return result;
			}
			for(int k = 0;k <= neighbor - 1;k = k + 1){
				dice=this.p_IsValidAttackArtillery(unit, unit.m_pos, cells[k], 1);
				if(dice>0){
					this.p_SaveMove2(cells[k], dice);
				}
			}
			for(int k = 0;k <= neighbor - 1;k = k + 1){
				this.p_GenerateAttackArtillery(unit, cells[k], 1);
			}
		}
		
		// mark the end of the move list
		this.m_gMoves[this.m_gIndexMove].m_dest.m_x=-1;
		this.m_gMoves[this.m_gIndexMove].m_dest.m_y=-1;
		this.m_gMoves[this.m_gIndexMove + 1].m_dest.m_x=-1;
		this.m_gMoves[this.m_gIndexMove + 1].m_dest.m_y=-1;
		this.m_gMoves[this.m_gIndexMove + 2].m_dest.m_x=-1;
		this.m_gMoves[this.m_gIndexMove + 2].m_dest.m_y=-1;
		result=this.m_gIndexMove;
		return result;
	}
	
	/**
	 * Returns 0 when coord holds no unit, otherwise the number of attacks generated for that unit.
	 */
	public final int p_GenAttack2(c_sPoint coord) {
		int retTYPE;
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[coord.m_x][coord.m_y].m_pUNIT== null){
			retTYPE=0;
		}
		else{
			retTYPE=this.p_GenAttack(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[coord.m_x][coord.m_y].m_pUNIT);
		}
		return retTYPE;
	}
	
	/**
	 * Writes each saved move's dice into the target tile's render attack value and sets its
	 * highlight flag, stopping at m_gIndexMove; highlights from earlier runs are not cleared here,
	 * and the method returns 0.
	 */
	public final int p_SetHighLight() {
		int retType;
		int i = 0;
		do{
			if(i >= this.m_gIndexMove){
				break;
			}
			bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gMoves[i].m_dest.m_x][this.m_gMoves[i].m_dest.m_y].m_pTILE.m_tileRENDER.m_attack=this.m_gMoves[i].m_dadi;
			bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gMoves[i].m_dest.m_x][this.m_gMoves[i].m_dest.m_y].m_pTILE.m_tileRENDER.m_highlight=true;
			i = i + 1;
		} while(!(false));
		retType=0;
		return retType;
	}
	
	/**
	 * Returns the internal array itself, so its entries change on the next generation run; entries
	 * past the count hold the -1 end markers or older data.
	 */
	public final c_sMove[] p_GetList() {
		return this.m_gMoves;
	}
}
