/*
 * Base for AI strategy actions: each subclass implements p_Execute6 for a unit. The shared helpers
 * below pick targets and moves, writing results into the unit's AI state (destination, target,
 * target HQs) and into one shared return object. They report through codes: 101 means a target or
 * move was chosen, 100 means none was found, -1 means the target is invalid or unreachable, and 0
 * or 1 cover the arrived and no-move cases. Move and cell arrays are read up to a sentinel entry
 * whose x is -1, so callers must terminate them that way.
 */
package com.bridelia.retaliationenemyminefree;

abstract class c_classAIStrategyActionTemplate {
	/**
	 * Output shared by every helper of this instance: p_SetList clears it and p_ReturnParam
	 * exposes it, so results from an earlier call remain until it is cleared.
	 */
	c_sAIStrategyParamReturn m_gParamReturn = (new c_sAIStrategyParamReturn()).m_sAIStrategyParamReturn_new();
	/**
	 * Settings indexed by player id. The array is empty until p_SetClass is called, so
	 * p__mov_get_nearenemyhqat needs p_SetClass first or its index fails.
	 */
	c_sAISetting[] m__pAISetting = new c_sAISetting[0];

	public abstract int p_Execute6(c_classUnit t_pUnit, c_sAIStrategyParam t_pParam);

	public final c_classAIStrategyActionTemplate m_classAIStrategyActionTemplate_new() {
		return this;
	}

	public final c_sAIStrategyParamReturn p_ReturnParam() {
		return m_gParamReturn;
	}

	public final int p_SetClass(c_sAISetting[] t__p_AISetting) {
		m__pAISetting = t__p_AISetting;
		return 0;
	}

	public final int p_SetList() {
		m_gParamReturn.p_Clear();
		return 0;
	}

	/**
	 * Returns the unit in the list with the smallest A* path cost from the point, using the unit's
	 * movement rules and a search limit of 512. A cost of -1 is skipped as unreachable, and only
	 * costs strictly below t_range count. Ties keep the first one found. Example: range 10000 and
	 * costs 5, -1, 3 pick the third unit. Returns null when nothing qualifies or an argument is
	 * null.
	 */
	public final c_classUnit p__search_near(c_classUnit t_pUNIT, c_sPoint t__point, c_List5 t__list, int t_range) {
		c_classUnit t_pReturn = null;
		int t_distance = t_range;
		t__list.p_Count();
		if (t_pUNIT != null && t__point != null && t__list != null) {
			c_Enumerator t_ = t__list.p_ObjectEnumerator();
			while (t_.p_HasNext()) {
				c_classUnit t_pCurrent = t_.p_NextObject();
				int t_value = bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(t__point, t_pCurrent.m_pos, t_pUNIT, 512, true);
				if (t_value > -1) {// reachable
					if (t_distance > t_value) {// nearer than the best so far
						t_distance = t_value;
						t_pReturn = t_pCurrent;
					}
				}
			}
		}
		return t_pReturn;
	}

	/**
	 * Keeps or picks an enemy HQ as the unit's move target and sets the destination to a copy of
	 * its position (101). Returns 100 with the destination left at (-1,-1) when no enemy HQ is
	 * reachable.
	 */
	public final int p__mov_get_nearenemyhqat(c_classUnit t_pUnit, int t_enemy) {
		t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new2(-1, -1);
		// checkeo si es valido
		if (t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ != null) {
			if (bb_game.g_cENGINE.m_pAI.m_listHQEnemy.p_Find4(t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ) == null) {
				t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ = null;
			}
		}
		// With a sworn enemy set, a cached HQ of another player is discarded. The fresh search
		// below scans the whole enemy list and does not apply this filter.
		if (m__pAISetting[t_pUnit.m_player].m_SwornEnemyId != -1 && t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ != null) {
			if (t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ.m_player != m__pAISetting[t_pUnit.m_player].m_SwornEnemyId) {
				t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ = null;
			}
		}
		// se non esiste lo rigenero
		if (t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ == null) {
			t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ = this.p__search_near(t_pUnit, t_pUnit.m_pos,
					bb_game.g_cENGINE.m_pAI.m_listHQEnemy, 10000);
			if (t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ == null) {
				return 100;
			}
		}
		t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new3(t_pUnit.m_unitAI.m_pTargetMoveEnemyHQ.m_pos);
		return 101;
	}

	/**
	 * For each move up to the sentinel, every path cell up to the sentinel is checked. Among
	 * non-merge moves that land on the path, the one farthest from the unit by cell distance wins,
	 * and that distance is stored in m_remain. Example: matching moves at distances 1 and 3 give
	 * the move at 3 with m_remain 3. Ties keep the first. With no match the result has dest
	 * (-1,-1) and m_remain 0.
	 */
	public final c_sMove p__closestmove_amongpath(c_sMove[] t_pMove, c_sPoint[] t_pCell, c_classUnit t_pUNIT) {
		int t_indiceCell = 0, t_indiceMove = 0;
		c_sMove t_retMove = (new c_sMove()).m_sMove_new();
		t_retMove.m_dest.m_x = -1;
		t_retMove.m_dest.m_y = -1;
		t_retMove.m_remain = 0;
		while (t_pMove[t_indiceMove].m_dest.m_x != -1) {
			t_indiceCell = 0;
			while (t_pCell[t_indiceCell].m_x != -1) {
				if (t_pMove[t_indiceMove].m_dest.m_x == t_pCell[t_indiceCell].m_x
						&& t_pMove[t_indiceMove].m_dest.m_y == t_pCell[t_indiceCell].m_y) {
					if (t_pMove[t_indiceMove].m_merge) {// if i can merge i
														// search for another
														// quicker movement
					} else {
						int t_distance = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY
								.p_GetCellDistance(t_pMove[t_indiceMove].m_dest, t_pUNIT.m_pos);
						if (t_distance > t_retMove.m_remain) {
							// nuovo miglior candidato a raggiungere la
							// destinazione
							t_retMove = (new c_sMove()).m_sMove_new3(t_pMove[t_indiceMove]);
							t_retMove.m_remain = t_distance;
						}
					}
				}
				t_indiceCell += 1;
			}
			t_indiceMove += 1;
		}
		return t_retMove;
	}

	/**
	 * Same choice as p__closestmove_amongpath, but against a single cell, so only non-merge moves
	 * ending exactly on t_pCell compete.
	 */
	public final c_sMove p__closestmove_amongpath2(c_sMove[] t_pMove, c_sPoint t_pCell, c_classUnit t_pUNIT) {
		int t_indiceMove = 0;
		c_sMove t_retMove = (new c_sMove()).m_sMove_new();
		t_retMove.m_dest.m_x = -1;
		t_retMove.m_dest.m_y = -1;
		t_retMove.m_remain = 0;
		while (t_pMove[t_indiceMove].m_dest.m_x != -1) {
			if (t_pMove[t_indiceMove].m_dest.m_x == t_pCell.m_x
					&& t_pMove[t_indiceMove].m_dest.m_y == t_pCell.m_y) {
				if (t_pMove[t_indiceMove].m_merge) {// if i can merge i search
													// for another quicker
													// movement
				} else {
					int t_distance = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY
							.p_GetCellDistance(t_pMove[t_indiceMove].m_dest, t_pUNIT.m_pos);
					if (t_distance > t_retMove.m_remain) {
						// nuovo miglior candidato a raggiungere la destinazione
						t_retMove = (new c_sMove()).m_sMove_new3(t_pMove[t_indiceMove]);
						t_retMove.m_remain = t_distance;
					}
				}
			}
			t_indiceMove += 1;
		}
		return t_retMove;
	}

	/**
	 * Steps the unit toward t_target. Returns -1 if the tile does not exist, blocks the unit's
	 * type, or has no path, and 0 if the unit already stands on it. Returns 101 after storing the
	 * farthest move lying on the A* path into the shared return move and the destination. Returns
	 * 1 when no move could be generated or none lands on the path.
	 */
	public final int p__mov_reach_tile(c_classUnit t_pUnit, c_sMove[] t_pMoves, c_sPoint t_target) {
		int retCod = 1, t_number, t_number2;
		c_classTile t_pDest = bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(t_target.m_x, t_target.m_y);
		if (t_pDest == null) {
			// il target proprio non esiste
			t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new2(-1, -1);
			retCod = -1;
		} else if (t_pUnit.m_pos.m_x == t_target.m_x && t_pUnit.m_pos.m_y == t_target.m_y) {
			// ritorno SE HO GIA SUL TARGET
			t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new2(-1, -1);
			retCod = 0;
		} else if (t_pDest.m_impassableby[t_pUnit.m_type]) {
			// la cella di destinazione NON mi permette di transitare attraverso
			t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new2(-1, -1);
			retCod = -1;
		} else {
			// creo destinazione reale
			if (t_pMoves[0].m_dest.m_x == -1 || t_pMoves[0].m_dest.m_y == -1) {
				// A move list whose first entry has x or y at -1 is replaced by freshly generated
				// free moves from the unit's position. The reassignment only changes the local
				// reference.
				t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_pUnit.m_pos);// //GENERO
																								// MOSSE
																								// LIBERE
																								// salvo
																								// il
																								// # di
																								// mosse
																								// libere
																								// generate
				if (t_number == 0) {// UNITA BLOCCATA
					t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new2(-1, -1);
					// retCod is still 1 here, so a blocked unit returns 1 with its destination
					// cleared.
					return retCod;
				}
				t_pMoves = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();// recupero
																				// mosse
																				// libere.
			}
			if (t_pMoves[0].m_dest.m_x == -1 && t_pMoves[0].m_dest.m_y == -1) {
				return retCod;
			}
			// cerco un percorso
			t_number2 = bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_Path(t_pUnit.m_pos, t_target, t_pUnit, 1023, true);
			if (t_number2 <= 0) {
				// se da -1 non può raggiungere SICURAMENTE target
				retCod = -1;
			} else {
				c_sPoint[] t_path = bb_game.g_cENGINE.m_pHEXBOARD.m_pASTAR.p_GetPath();// richiedo
																						// e
																						// recupero
																						// path
				// cerco QUALE mia mossa PIU VELOCE FANTE la distanza più grande
				// a quella destinazione.
				c_sMove t_move = (new c_sMove()).m_sMove_new3(p__closestmove_amongpath(t_pMoves, t_path, t_pUnit));
				if (t_move.m_dest.m_x != -1 || t_move.m_dest.m_x != -1) {
					// registro la miglior mossa.
					m_gParamReturn.m_move = (new c_sMove()).m_sMove_new3(t_move);
					t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new3(t_move.m_dest);
					retCod = 101;
				}
			}
		}
		return retCod;
	}

	/**
	 * Always re-searches the nearest own HQ and stores it. On 100 the destination is left as it
	 * was, unlike p__mov_get_nearenemyhqat, which resets it first.
	 */
	public final int p__mov_get_nearhqat(c_classUnit t_pUnit) {
		t_pUnit.m_unitAI.m_pTargetMoveOwnHQ = this.p__search_near(t_pUnit, t_pUnit.m_pos,
				bb_game.g_cENGINE.m_pAI.m_listHQOwn, 10000);
		if (t_pUnit.m_unitAI.m_pTargetMoveOwnHQ == null) {
			return 100;
		} else {
			t_pUnit.m_unitAI.m_pDestination = (new c_sPoint()).m_sPoint_new3(t_pUnit.m_unitAI.m_pTargetMoveOwnHQ.m_pos);
			return 101;
		}
	}

	/**
	 * Keeps the unit's current target only if it occupies the destination of some move in
	 * t_pMoves, otherwise clears it. Returns 101 when a target remains and 100 otherwise.
	 */
	public final int p__com_get_last_target(c_classUnit t_pUnit, c_sMove[] t_pMoves, boolean t_onlyifnowtargetflag) {
		int t_indice = 0, limit = -1;
		c_classUnit t_pTargetSelect = null;
		c_classUnit t_pTargetUnit;
		boolean t_esci = false;
		if (t_pUnit.m_unitAI.m_pTarget != null) {
			// si controlla radice ---potrebbe non essere più nella condizione
			// di mine o bersaglio---------------------------
			while (t_pMoves[t_indice].m_dest.m_x != limit && t_esci == false) {
				t_pTargetUnit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pMoves[t_indice].m_dest.m_x,
						t_pMoves[t_indice].m_dest.m_y, -1);
				if (t_pTargetUnit != null) {
					if (t_pTargetUnit == t_pUnit.m_unitAI.m_pTarget) {
						t_pTargetSelect = t_pTargetUnit;
						t_esci = true;
					}
				}
				t_indice += 1;
			}
		}
		t_pUnit.m_unitAI.m_pTarget = t_pTargetSelect;
		if (t_pUnit.m_unitAI.m_pTarget == null) {
			return 100;
		}
		return 101;
	}

	/**
	 * Scans moves up to the sentinel and takes the first destination holding a non-ghost unit
	 * whose p_GetType is 6. That unit becomes the target, the shared return move's destination
	 * refers to the same position object as the unit, and true is returned. Otherwise returns
	 * false and leaves the target unchanged.
	 */
	public final boolean p_checkCombat(c_classUnit t_pUnit, c_sMove[] t_pMoves) {
		int t_indice = 0;
		c_classUnit t_pTargetUnit;
		boolean t_trovato = false;
		while (t_pMoves[t_indice].m_dest.m_x != -1) {
			t_pTargetUnit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pMoves[t_indice].m_dest.m_x,
					t_pMoves[t_indice].m_dest.m_y, -1);
			if (t_pTargetUnit != null && t_pTargetUnit.p_GetType() == 6 && t_pTargetUnit.m_ghost == false) {
				t_pUnit.m_unitAI.m_pTarget = t_pTargetUnit;
				m_gParamReturn.m_move.m_dest = t_pUnit.m_unitAI.m_pTarget.m_pos;
				t_trovato = true;
				return t_trovato;
			}
			t_indice += 1;
		}
		return t_trovato;
	}

	/**
	 * Acts once the cell targeted this turn is empty or holds only a ghost. Returns 0 if the unit
	 * stands on an own HQ, and 101 with the return destination set to a copy of that cell if an
	 * enemy HQ is there, else 100. Returns -1 when no target cell is set or a non-ghost unit still
	 * occupies it.
	 */
	public final int p_checkCasuality(c_classUnit t_pUnit) {
		c_classUnit t_unit2;
		if (t_pUnit.m_unitTURN.m_target_cell.m_x != -1 && t_pUnit.m_unitTURN.m_target_cell.m_y != -1
				&& (bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pUnit.m_unitTURN.m_target_cell.m_x,
						t_pUnit.m_unitTURN.m_target_cell.m_y, -1) == null
						|| bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_pUnit.m_unitTURN.m_target_cell.m_x,
								t_pUnit.m_unitTURN.m_target_cell.m_y, -1).m_ghost)) {

			// vedo se fosse una casa
			c_Enumerator t_ = bb_game.g_cENGINE.m_pAI.m_listHQOwn.p_ObjectEnumerator();
			while (t_.p_HasNext()) {
				t_unit2 = t_.p_NextObject();
				// Own HQs are matched against the unit's own position, not the target cell.
				if (t_unit2.m_pos.m_x == t_pUnit.m_pos.m_x && t_unit2.m_pos.m_y == t_pUnit.m_pos.m_y) {
					return 0;
				}
			}
			t_ = bb_game.g_cENGINE.m_pAI.m_listHQEnemy.p_ObjectEnumerator();
			while (t_.p_HasNext()) {
				t_unit2 = t_.p_NextObject();
				if (t_unit2.m_pos.m_x == t_pUnit.m_unitTURN.m_target_cell.m_x
						&& t_unit2.m_pos.m_y == t_pUnit.m_unitTURN.m_target_cell.m_y) {
					m_gParamReturn.m_move.m_dest = (new c_sPoint()).m_sPoint_new3(t_pUnit.m_unitTURN.m_target_cell);
					return 101;
				}
			}
			return 100;
		}
		return -1;
	}
}
