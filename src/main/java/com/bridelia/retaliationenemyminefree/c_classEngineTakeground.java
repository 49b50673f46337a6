/*
 * Builds and carries out the take-ground step of a turn on the hex board. p_GenTaking scans the
 * active player's units and keeps those whose pending target cell passes its checks and
 * p_VerifyPath, storing them in a fixed pool of 100 moves, and it clears the target of every unit
 * that fails. p_SetTakeGround and p_ClearTakeGround write those pending targets. p_Execute4 turns
 * one command into a rendered move, and p_Complete commits that move to the board and rebuilds the
 * list. Callers read the list through p_GetList and p_GetListNumber.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineTakeground
{
	public final c_classEngineTakeground m_classEngineTakeground_new()
	{
		this.m_gIndexMove = 0;
		// Each slot is allocated once here and then reused, because p_GenTaking overwrites the
		// slot fields in place.
		for(int t_ii=0;t_ii<100;t_ii=t_ii+1){
			this.m_gMoves[t_ii]=new c_sMove().m_sMove_new();
		}
		return this;
	}
	/**
	 * Count of valid entries at the front of m_gMoves, reset to 0 at the start of every
	 * p_GenTaking.
	 */
	int m_gIndexMove;
	c_sMove[] m_gMoves=new c_sMove[100];
	/**
	 * Allows a step only to an adjacent cell (distance at most 1) that the unit's type can enter,
	 * at most one elevation level above the unit's tile, and not across a mountain side of the
	 * current tile in that direction; for example, elevation 2 to 4 fails and 2 to 3 passes.
	 */
	public final boolean p_VerifyPath(c_classUnit t_u,c_sPoint t_destination)
	{
		boolean t_res=false;
		if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_destination.m_x][t_destination.m_y].m_pTILE.m_impassableby[t_u.m_type]==false){
			if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_destination.m_x][t_destination.m_y].m_pTILE.m_elevation-bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_u.m_pos.m_x][t_u.m_pos.m_y].m_pTILE.m_elevation<=1){
				if(t_u.m_canclimb==false || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_destination.m_x][t_destination.m_y].m_pTILE.m_elevation<=1 || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_destination.m_x][t_destination.m_y].m_pTILE.m_elevation-bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_u.m_pos.m_x][t_u.m_pos.m_y].m_pTILE.m_elevation<=1){
					int t_distance=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_u.m_pos,t_destination);
					if(t_distance<=1){
						int t_direction=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(t_u.m_pos,t_destination,-1);
						if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_u.m_pos.m_x][t_u.m_pos.m_y].m_pTILE.m_sidemountain[t_direction]==false){
							t_res=true;
						}
					}
				}
			}
		}
		return t_res;
	}
	public final boolean p_GenTaking()
	{
		boolean t_res=false;
		c_classUnit t_unit=null;
		if(bb_game.g_cENGINE.m_currPLAYERActive!=null){
			bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
			this.m_gIndexMove=0;
			c_Enumerator t_=bb_game.g_cENGINE.m_currPLAYERActive.p_GetUnits().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				this.m_unitSelect=t_.p_NextObject();
				boolean t_clean=true;
				// A target cell of (-1,-1) means none, so only units with a set target and
				// m_cantakeground are considered.
				if(this.m_unitSelect.m_unitTURN.m_target_cell.m_x!=-1 && this.m_unitSelect.m_unitTURN.m_target_cell.m_y!=-1 && this.m_unitSelect.m_cantakeground==true){
					t_unit=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(this.m_unitSelect.m_unitTURN.m_target_cell.m_x,this.m_unitSelect.m_unitTURN.m_target_cell.m_y,-1);
					// A ghost unit standing on the target does not block it.
					if(t_unit==null || t_unit.m_ghost==true){
						if(this.m_unitSelect.m_unitTURN.m_target_takeground!=0){
							if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_unitSelect.m_unitTURN.m_target_cell.m_x][this.m_unitSelect.m_unitTURN.m_target_cell.m_y].m_pTILE.m_impassableby[this.m_unitSelect.m_type]==false){
								if(p_VerifyPath(this.m_unitSelect,this.m_unitSelect.m_unitTURN.m_target_cell)){
									bb_game.g_cENGINE.m_pHEXBOARD.p_SetHighlight(this.m_unitSelect.m_pos.m_x,this.m_unitSelect.m_pos.m_y,true);
									bb_game.g_cENGINE.m_pHEXBOARD.p_SetHighlight(this.m_unitSelect.m_unitTURN.m_target_cell.m_x,this.m_unitSelect.m_unitTURN.m_target_cell.m_y,true);
									// m_dest holds the unit's current cell and pPath[0] the cell
									// to take, which lets p_GetUnit4 map a target back to its
									// unit.
									this.m_gMoves[this.m_gIndexMove].m_dest=new c_sPoint().m_sPoint_new3(this.m_unitSelect.m_pos);
									this.m_gMoves[this.m_gIndexMove].m_pPath[0]=new c_sPoint().m_sPoint_new3(this.m_unitSelect.m_unitTURN.m_target_cell);
									this.m_gMoves[this.m_gIndexMove].m_numPath=1;
									this.m_gMoves[this.m_gIndexMove].m_type=this.m_unitSelect.m_unitTURN.m_target_type;
									this.m_gMoves[this.m_gIndexMove].m_player=this.m_unitSelect.m_unitTURN.m_target_player;
									this.m_gMoves[this.m_gIndexMove].m_stop=false;
									if(bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(this.m_gMoves[this.m_gIndexMove].m_pPath[0].m_x,this.m_gMoves[this.m_gIndexMove].m_pPath[0].m_y).m_anim==6){
										this.m_gMoves[this.m_gIndexMove].m_stop=true;
									}
									this.m_gIndexMove+=1;
									t_res=true;
									t_clean=false;
								}
							}
						}
					}
				}
				// Any unit that produced no move loses its target, so a target can't survive a
				// rebuild unless it still passes every check.
				if(t_clean==true){
					this.m_unitSelect.m_unitTURN.m_target_cell.m_x=-1;
					this.m_unitSelect.m_unitTURN.m_target_cell.m_y=-1;
				}
			}
		}
		return t_res;
	}
	/**
	 * Returns the unit on the start cell of the first move whose target is t_u, or null if no move
	 * targets it; for example, a move from (3,4) to (3,5) makes t_u=(3,5) return the unit at
	 * (3,4).
	 */
	public final c_classUnit p_GetUnit4(c_sPoint t_u)
	{
		for(int t_i=0;t_i<this.m_gIndexMove;t_i=t_i+1){
			if(this.m_gMoves[t_i].m_pPath[0].m_x==t_u.m_x && this.m_gMoves[t_i].m_pPath[0].m_y==t_u.m_y){
				return bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(this.m_gMoves[t_i].m_dest.m_x,this.m_gMoves[t_i].m_dest.m_y,-1);
			}
		}
		return null;
	}
	/**
	 * Stores t_cell only when the player's p_CheckTakeground returns false and t_percentage is at
	 * least the stored value, so the highest claim wins and a tie goes to the later call: with 40
	 * stored, 40 replaces it and 30 is ignored.
	 */
	public final int p_SetTakeGround(c_classUnit t_unit,c_sPoint t_cell,int t_percentage)
	{
		if(t_unit!=null && t_cell!=null){
			if(bb_game.g_cENGINE.m_pPLAYER[t_unit.m_player].p_CheckTakeground(t_unit,t_cell,t_percentage)==false){
				if(t_percentage>=t_unit.m_unitTURN.m_target_takeground){
					t_unit.m_unitTURN.m_target_cell=new c_sPoint().m_sPoint_new3(t_cell);
					t_unit.m_unitTURN.m_target_takeground=t_percentage;
				}
			}
		}
		return 0;
	}
	public final int p_ClearTakeGround(c_classUnit t_unit)
	{
		if(t_unit!=null){
			// (-1,-1) with a percentage of 0 is the no-target state that p_GenTaking and
			// p_Execute4 test for.
			t_unit.m_unitTURN.m_target_cell=new c_sPoint().m_sPoint_new2(-1,-1);
			t_unit.m_unitTURN.m_target_takeground=0;
		}
		return 0;
	}
	public final boolean p_Init()
	{
		this.m_bAnimation=false;
		return p_GenTaking();
	}
	public final boolean p_Execute4(c_sCommand t_command)
	{
		boolean t_retval=true;
		if(t_command!=null){
			// Rebuilds the list first, then replaces the source unit's target with the command's
			// first click.
			p_GenTaking();
			this.m_unitAnimation=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
			if(this.m_unitAnimation!=null){
				this.m_unitAnimation.m_unitTURN.m_target_cell.m_x=t_command.m_click[0].m_x;
				this.m_unitAnimation.m_unitTURN.m_target_cell.m_y=t_command.m_click[0].m_y;
			}
			c_sMove t_move=new c_sMove().m_sMove_new();
			// The loop condition is always true, so the loop ends only by break: after one move is
			// issued the target is cleared, and the next pass leaves at the target check.
			do{
				if(this.m_unitAnimation==null){
					t_retval=true;
					break;
				}
				if(this.m_unitAnimation.m_ghost==true){
					t_retval=true;
					break;
				}
				if(this.m_unitAnimation.m_unitTURN.m_target_cell.m_x==-1 || this.m_unitAnimation.m_unitTURN.m_target_cell.m_y==-1){
					t_retval=true;
					break;
				}
				t_move.m_dest=new c_sPoint().m_sPoint_new3(this.m_unitAnimation.m_unitTURN.m_target_cell);
				// p_Complete later commits the unit's m_unitRENDER.m_moveStored to the board.
				bb_game.g_cENGINE.m_pRENDER.p_SetUnitMove(this.m_unitAnimation,t_move);
				this.m_unitAnimation.p_StoreMove(t_move);
				this.m_unitAnimation.m_unitTURN.m_target_cell.m_x=-1;
				this.m_unitAnimation.m_unitTURN.m_target_cell.m_y=-1;
				// Tells p_Complete that a move is waiting to be applied.
				this.m_bAnimation=true;
				t_retval=true;
			}while(!(false));
		}
		if(t_command==null){
			p_GenTaking();
		}
		// Every path returns true.
		return t_retval;
	}
	/**
	 * Call after p_Execute4: a pending move is executed on the board and the units refreshed
	 * before the list is rebuilt, and the result says whether any take-ground moves remain.
	 */
	public final boolean p_Complete()
	{
		boolean t_res=false;
		if(this.m_bAnimation==true){
			bb_game.g_cENGINE.m_pHEXBOARD.p_MoveExecute(this.m_unitAnimation,this.m_unitAnimation.m_unitRENDER.m_moveStored);
			this.m_bAnimation=false;
			bb_game.g_cENGINE.m_pHEXBOARD.p_RefreshUnit(true);
			t_res=p_GenTaking();
		}else{
			t_res=p_GenTaking();
		}
		return t_res;
	}
	/**
	 * Returns the live pool, and only the first p_GetListNumber entries are current.
	 */
	public final c_sMove[] p_GetList()
	{
		return this.m_gMoves;
	}
	public final int p_GetListNumber()
	{
		return this.m_gIndexMove;
	}
	/**
	 * Set by p_GenTaking to each unit in turn, and left on the last unit scanned.
	 */
	c_classUnit m_unitSelect;
	boolean m_bAnimation;
	c_classUnit m_unitAnimation;
}
