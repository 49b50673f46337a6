/*
 * Builds the list of cells where a player may place a reinforcement of a given unit type. For each
 * type, a ruleset lookup gives the production cost and a ruleset flag can block the type outright.
 * If the type is allowed and affordable, each of the player's type-6 units offers its own cell and
 * its board neighbours, filtered by p_isValid. Accepted cells are stored in the fixed m_gMoves
 * array by p_SaveMove4, which also highlights the tile, and the list ends with entries set to -1.
 * p_numReinforcement and p_isPossible repeat the same checks to count or test without building the
 * list, and p_GetMove looks up a stored entry.
 */
package com.bridelia.retaliationenemyminefree;

class c_classGenReinforcement {
	/**
	 * Number of moves stored, which is also the index where the next move and the terminators are
	 * written.
	 */
	int m_gIndexMove;
	c_sMove[] m_gMoves;
	/**
	 * Scratch buffer for the neighbour cells plus the unit's own cell, reused on every call.
	 */
	c_sPoint[] m_pCells;
	
	c_classGenReinforcement() {
		m_gIndexMove=0;
		m_gMoves=new c_sMove[100];
		m_pCells=new c_sPoint[8];
	}	
	/**
	 * Fills the preallocated arrays, which the constructor leaves with every slot null, so this
	 * must run before any other method.
	 */
	public final c_classGenReinforcement m_classGenReinforcement_new() {
		m_gIndexMove=0;
		for (int i=0;i < 100;) {
			m_gMoves[i]=new c_sMove().m_sMove_new();
			i=i+1;
		}
		for (int j=0;j < 8;) {
			m_pCells[j]=new c_sPoint().m_sPoint_new();
			j=j+1;
		}
		return this;
	}
	public final boolean p_isValid(c_classUnit t_unit,c_sPoint t_dest,int t_unitType) {
		// A destination is valid when its tile is passable for the type and the cell is either
		// empty or holds a unit of the same player. That unit must be of this type or a ghost, and
		// also below max strength or a ghost. So a damaged friendly unit of the same type accepts
		// reinforcement, but a full-strength one does not.
		return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pTILE.m_impassableby[t_unitType]==false && (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT==null || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT.m_player==t_unit.m_player && (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT.m_type==t_unitType || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT.m_ghost==true) && (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT.m_strength<bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT.m_maxstrength || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_dest.m_x][t_dest.m_y].m_pUNIT.m_ghost==true));
	}
	public final int p_SaveMove4(c_sPoint t_move) {
		m_gMoves[m_gIndexMove].m_dest=new c_sPoint().m_sPoint_new3(t_move);
		m_gIndexMove+=1;
		// The highlight is set here and never cleared by this class.
		bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_move.m_x][t_move.m_y].m_pTILE.m_tileRENDER.m_highlight=true;
		return 0;
	}
	public final int p_Generate2(c_classUnit t_unit,int t_unitType) {
		int t_neighbors=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_unit.m_pos.m_x,t_unit.m_pos.m_y,m_pCells);
		// Appends the unit's own cell after its neighbours, which requires the neighbour count to
		// stay below 8 so that this slot exists.
		m_pCells[t_neighbors]=t_unit.m_pos;
		t_neighbors+=1;
		for (int i=0;i<=t_neighbors-1;) {
			// Capping at 98 leaves slots 98 and 99 for the two terminators below; for example,
			// with 98 saved moves they land at indices 98 and 99.
			if(m_gIndexMove<98 && p_isValid(t_unit,m_pCells[i],t_unitType)) {
				p_SaveMove4(m_pCells[i]);
			}
			i+=1;
		}
		// terminate the move list with two empty entries
		m_gMoves[m_gIndexMove].m_dest.m_x=-1;
		m_gMoves[m_gIndexMove].m_dest.m_y=-1;
		// Because m_gIndexMove is not advanced, the next p_Generate2 call overwrites these
		// entries, so only the pair after the last unit remains.
		m_gMoves[m_gIndexMove+1].m_dest.m_x=-1;
		m_gMoves[m_gIndexMove+1].m_dest.m_y=-1;
		return 0;
	}
	public final int p_GenReinforcement(int t_player,int t_unitType) {
		int t_prodCost=0;
		c_classPlayer t_cPLAYER=bb_game.g_cENGINE.m_pPLAYER[t_player];
		// Reset before the early returns, so a blocked, unaffordable or unitless case reports zero
		// moves; older entries stay in the array beyond the count, and no terminators are written.
		m_gIndexMove=0;
		int t_type=t_unitType;
		// Types other than 0, 1, 4 and 6 keep a cost of 0 and are never blocked by the ruleset.
		if((t_type==0)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(39,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(36,false)) {
				return m_gIndexMove;
			}
		} else 
		if((t_type==1)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(53,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(50,false)) {
				return m_gIndexMove;
			}
		} else 
		if((t_type==4)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(69,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(66,false)) {
				return m_gIndexMove;
			}
		} else 
		if((t_type==6)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(125,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(122,false)) {
				return m_gIndexMove;
			}
		}
		if(t_cPLAYER!=null) {
			if(t_cPLAYER.p_GetUnitNumber()==0) {
				return m_gIndexMove;
			}
			c_List5 t_listUnits=t_cPLAYER.p_GetUnits();
			if(t_cPLAYER.p_GetProduction()<t_prodCost) {
				return m_gIndexMove;
			}
			c_Enumerator t_enumerator=t_listUnits.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()) {
				c_classUnit t_unit=t_enumerator.p_NextObject();
				// Only type-6 units act as sources; a cell next to two of them is saved once per
				// unit, so the list can contain duplicates.
				if(t_unit.p_GetType()==6) {
					p_Generate2(t_unit,t_unitType);
				}
			}
		}
		return m_gIndexMove;
	}
	public final c_sMove[] p_GetList() {
		return m_gMoves;
	}
	/**
	 * Counts the same cells p_Generate2 would accept, but without the 98 cap and without saving or
	 * highlighting anything.
	 */
	public final int p_genPossible(c_classUnit t_unit,int t_unitType) {
		int t_count=0;
		int t_neighbors=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_unit.m_pos.m_x,t_unit.m_pos.m_y,m_pCells);
		m_pCells[t_neighbors]=t_unit.m_pos;
		t_neighbors+=1;
		for (int i=0;i<=t_neighbors-1;) {
			if(p_isValid(t_unit,m_pCells[i],t_unitType)) {
				t_count+=1;
			}
			i+=1;
		}
		return t_count;
	}
	public final int p_numReinforcement(int t_player,int t_unitType) {
		int t_prodCost=0;
		int t_count=0;
		c_classPlayer t_cPLAYER=bb_game.g_cENGINE.m_pPLAYER[t_player];
		int t_type=t_unitType;
		if((t_type==0)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(39,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(36,false)) {
				return 0;
			}
		} else 
		if((t_type==1)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(53,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(50,false)) {
				return 0;
			}
		} else 
		if((t_type==4)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(69,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(66,false)) {
				return 0;
			}
		} else 
		if((t_type==6)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(125,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(122,false)) {
				return 0;
			}
		}
		if(t_cPLAYER!=null) {
			if(t_cPLAYER.p_GetUnitNumber()==0) {
				return 0;
			}
			c_List5 t_listUnits=t_cPLAYER.p_GetUnits();
			if(t_cPLAYER.p_GetProduction()<t_prodCost) {
				return 0;
			}
			c_Enumerator t_enumerator=t_listUnits.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()) {
				c_classUnit t_unit=t_enumerator.p_NextObject();
				if(t_unit.p_GetType()==6) {
					t_count+=p_genPossible(t_unit,t_unitType);
				}
			}
		}
		return t_count;
	}
	/**
	 * Checks only the ruleset block and the production cost, not units or cells; a missing player
	 * counts as possible.
	 */
	public final boolean p_isPossible(int t_player,int t_unitType) {
		boolean t_result=false;
		int t_prodCost=0;
		c_classPlayer t_cPLAYER=bb_game.g_cENGINE.m_pPLAYER[t_player];
		int t_type=t_unitType;
		if((t_type==0)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(39,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(36,false)) {
				return false;
			}
		} else 
		if((t_type==1)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(53,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(50,false)) {
				return false;
			}
		} else 
		if((t_type==4)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(69,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(66,false)) {
				return false;
			}
		} else 
		if((t_type==6)) {
			t_prodCost=bb_game.g_cENGINE.m_pRULESET.p_Get2(125,t_prodCost);
			if(bb_game.g_cENGINE.m_pRULESET.p__If(122,false)) {
				return false;
			}
		}
		if(t_cPLAYER==null || t_cPLAYER.p_GetProduction()>=t_prodCost) {
			t_result=true;
		}
		return t_result;
	}
	public final c_sMove p_GetMove(c_sPoint t_dest) {
		// Linear search over the stored moves only; with duplicates the first match wins, and null
		// means the cell was not generated.
		for (int i=0;i<m_gIndexMove;) {
			if(m_gMoves[i].m_dest.m_x==t_dest.m_x && m_gMoves[i].m_dest.m_y==t_dest.m_y) {
				return m_gMoves[i];
			}
			i+=1;
		}
		return null;
	}
}
