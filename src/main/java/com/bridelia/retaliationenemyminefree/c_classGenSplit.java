/*
 * Finds which adjacent hexes a unit may split into or join with before it has moved, and keeps
 * them as a move list. p_GenSplit fetches the unit's neighbors, filters each through
 * p_IsValidSplit and records each accepted cell with p_SaveMove3. It then calls p_checkOnlyAmbush,
 * which empties a list made only of ambushes. The split and join flags are stored in fields by
 * p_GenSplit and read by p_IsValidSplit, so validation depends on that call having set them.
 * Callers read results through p_GetList and p_GetListNumber, and each saved target also has its
 * tile highlight turned on.
 */
package com.bridelia.retaliationenemyminefree;

class c_classGenSplit extends Object{
	int m_gIndexMove=0;
	/**
	 * Eight slots because the neighbor lookup also writes indices 6 and 7, though at most six hold
	 * real cells.
	 */
	c_sPoint[] m_pCells=new c_sPoint[8];
	/**
	 * Reused between calls; only the first m_gIndexMove entries belong to the latest generation,
	 * and one p_GenSplit call saves at most six of the twenty.
	 */
	c_sMove[] m_gMoves=new c_sMove[20];
	boolean m_bSplit=false;
	boolean m_bJoin=false;
	public final c_classGenSplit m_classGenSplit_new(){
		this.m_gIndexMove=0;
		for(int i=0;i<8;i=i+1){
			this.m_pCells[i]=new c_sPoint().m_sPoint_new();
		}
		for(int i2=0;i2<20;i2=i2+1){
			this.m_gMoves[i2]=new c_sMove().m_sMove_new();
		}
		return this;
	}
	/**
	 * Reads one side flag of the destination tile: dir picks the hex side and find picks the flag
	 * array (31 river, 32 bridge, 29 railroad, 30 road, 33 side mountain, 34 side forest); any
	 * other code yields false.
	 */
	public final boolean p_IsOverlay(c_sPoint dest,int dir,int find){
		int type=find;
		if(type==31){
			return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_river[dir];
		}else if(type==32){
			return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_bridge[dir];
		}else if(type==29){
			return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_railroad[dir];
		}else if(type==30){
			return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_road[dir];
		}else if(type==33){
			return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_sidemountain[dir];
		}else if(type==34){
			return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_sideforest[dir];
		}
		return false;
	}
	public final boolean p_IsValidSplit(c_classUnit unit,c_sPoint origin,c_sPoint dest,int remain,boolean signed){
		boolean valid=false;
		boolean river=false;
		boolean bridge=false;
		boolean sidemountain=false;
		// A cell whose fog entry for the unit's owner is zero is rejected outright.
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_tileRENDER.m_fog[unit.m_player]!=0){
			// Direction is measured from the destination back to the origin, so the flags tested
			// are on the destination's side facing the unit.
			int dir=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(dest,origin,-1);
			if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_existoverlay==true){
				if(river==true || this.p_IsOverlay(dest,dir,31)==true){
					river=true;
				}else{
					river=false;
				}
				if(bridge==true || this.p_IsOverlay(dest,dir,32)==true){
					bridge=true;
				}else{
					bridge=false;
				}
				if(sidemountain==true || this.p_IsOverlay(dest,dir,33)==true){
					sidemountain=true;
				}else{
					sidemountain=false;
				}
			}
			// A side mountain blocks in every case, and a river blocks unless the same side also
			// has a bridge.
			if(sidemountain==false && (river==false || bridge==true)){
				// Climbing more than one elevation level blocks, descending never does: origin 2
				// to destination 3 gives 1 and passes, destination 4 gives 2 and fails.
				if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_elevation-bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[origin.m_x][origin.m_y].m_pTILE.m_elevation<=1){
					if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT!=null){
						if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_player==unit.m_player){
							if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_type==unit.m_type){
								if(unit.m_unitTURN.m_alreadymove==false){
									// Join case: a friendly unit of the same type, the mover not
									// yet moved, joining enabled and the target below its maximum
									// strength.
									if(this.m_bJoin==true && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_strength<bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_maxstrength){
										if(signed==true){
											// The target is marked merged only when signed is
											// true, which lets p_GenSplitPossible probe without
											// marking anything.
											bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_unitRENDER.m_merged=true;
										}
										valid=true;
									}
								}
							}else if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_ghost==true){
								if(unit.m_strength>1){
									if(this.m_bSplit==true){
										valid=true;
									}
								}
							}
						}else if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pUNIT.m_isHidden==true){
							valid=true;
						}
					}else if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_impassableby[unit.m_type]==false){
						if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_elevation-bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[origin.m_x][origin.m_y].m_pTILE.m_elevation<=1){
							if(unit.m_canclimb==false || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_elevation<=1 || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[dest.m_x][dest.m_y].m_pTILE.m_elevation-bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[origin.m_x][origin.m_y].m_pTILE.m_elevation<=1){
								if(unit.m_strength!=1){
									if(this.m_bSplit==true){
										valid=true;
									}
								}
							}
						}
					}
				}
			}
		}
		return valid;
	}
	/**
	 * Appends one move holding copies of the destination and of the origin as the first path
	 * point, plus an ambush flag. The origin cell must hold a unit, since its owner is compared
	 * with the destination's occupant.
	 */
	public final int p_SaveMove3(c_sPoint move,c_sPoint origin){
		this.m_gMoves[this.m_gIndexMove].m_dest=new c_sPoint().m_sPoint_new3(move);
		this.m_gMoves[this.m_gIndexMove].m_pPath[0]=new c_sPoint().m_sPoint_new3(origin);
		this.m_gMoves[this.m_gIndexMove].m_ambush=false;
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[move.m_x][move.m_y].m_pUNIT!=null){
			if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[move.m_x][move.m_y].m_pUNIT.m_player!=bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[origin.m_x][origin.m_y].m_pUNIT.m_player && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[move.m_x][move.m_y].m_pUNIT.m_isHidden==true){
				this.m_gMoves[this.m_gIndexMove].m_ambush=true;
			}
		}
		// Highlights the destination tile; p_checkOnlyAmbush and p_GenSplitPossible turn it back
		// off.
		bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[move.m_x][move.m_y].m_pTILE.m_tileRENDER.m_highlight=true;
		this.m_gIndexMove+=1;
		return 0;
	}
	/**
	 * If every saved move is an ambush, highlights are cleared and the list emptied, so an
	 * ambush-only result counts as no move; one ordinary move keeps the whole list. An empty list
	 * just has its count reset to 0.
	 */
	public final int p_checkOnlyAmbush(){
		for(int i=0;i<this.m_gIndexMove;i=i+1){
			if(this.m_gMoves[i].m_ambush==false){
				return 0;
			}
		}
		for(int i2=0;i2<this.m_gIndexMove;i2=i2+1){
			bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gMoves[i2].m_dest.m_x][this.m_gMoves[i2].m_dest.m_y].m_pTILE.m_tileRENDER.m_highlight=false;
		}
		this.m_gIndexMove=0;
		return 0;
	}
	public final int p_GenSplit(c_classUnit unit,boolean split,boolean join,boolean signed){
		int ret=0;
		// A unit that has already moved gets 0, and the previous list count is left unchanged.
		if(unit.m_unitTURN.m_alreadymove==false){
			this.m_bSplit=split;
			this.m_bJoin=join;
			// Clears visited marks board-wide, then marks only the unit's own cell.
			bb_game.g_cENGINE.m_pHEXBOARD.p_ResetVisited();
			bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[unit.m_pos.m_x][unit.m_pos.m_y].m_visited=true;
			int ctd=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(unit.m_pos.m_x,unit.m_pos.m_y,this.m_pCells);
			this.m_gIndexMove=0;
			for(int i=0;i<ctd;i=i+1){
				int remain=1;
				if(this.p_IsValidSplit(unit,unit.m_pos,this.m_pCells[i],remain,signed)==true){
					this.p_SaveMove3(this.m_pCells[i],unit.m_pos);
				}
			}
			// Must run before the count is read, since it may zero it.
			this.p_checkOnlyAmbush();
			ret=this.m_gIndexMove;
		}
		return ret;
	}
	public final int p_GenSplit2(c_sPoint coord,boolean split,boolean join,boolean signed){
		// An empty cell yields 0 without touching the stored list.
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[coord.m_x][coord.m_y].m_pUNIT==null){
			return 0;
		}
		return this.p_GenSplit(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[coord.m_x][coord.m_y].m_pUNIT,split,join,signed);
	}
	/**
	 * Returns the internal array itself; entries past p_GetListNumber are stale.
	 */
	public final c_sMove[] p_GetList(){
		return this.m_gMoves;
	}
	public final int p_GetListNumber(){
		return this.m_gIndexMove;
	}
	/**
	 * Probe only: generates with signed false so no target is marked merged, then turns each
	 * highlight off and replaces each produced move with a fresh empty one; the result just says
	 * whether any target existed.
	 */
	public final boolean p_GenSplitPossible(c_sPoint coord,boolean split,boolean join){
		boolean ret=false;
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[coord.m_x][coord.m_y].m_pUNIT!=null){
			int ctd=this.p_GenSplit(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[coord.m_x][coord.m_y].m_pUNIT,split,join,false);
			for(int i=0;i<ctd;i=i+1){
				bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gMoves[i].m_dest.m_x][this.m_gMoves[i].m_dest.m_y].m_pTILE.m_tileRENDER.m_highlight=false;
				this.m_gMoves[i]=new c_sMove().m_sMove_new();
			}
			if(ctd>0){
				ret=true;
			}
		}
		return ret;
	}
}
