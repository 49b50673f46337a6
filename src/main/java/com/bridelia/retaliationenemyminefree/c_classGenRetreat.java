/*
 * Builds every retreat path a unit can take on the hex board and then picks one.
 * p_SelectRetreatPath calls p_GenRetreat, which tries each neighbour of the unit's cell, ordered
 * by the direction from the retreat source to the unit, and extends each valid first step
 * depth-first through p_GenerateRetreat. Every step is checked by p_IsValidRetreat, which reads
 * tile edge flags through p_IsOverlay. Cells of the branch being explored are kept in the shared
 * m_gPath by depth, and each finished path is copied into the m_gMoves pool at m_gIndexMove, so
 * the pool only holds the results of the latest p_GenRetreat call.
 */
package com.bridelia.retaliationenemyminefree;

class c_classGenRetreat {
    /**
     * Number of moves saved so far, which is also the next slot p_SaveMove5 writes; p_GenRetreat
     * resets it to 0 and returns it.
     */
    int m_gIndexMove = 0;
    /**
     * Fixed pool of 50 result moves; entries past m_gIndexMove keep data from earlier runs, which
     * is why p_GenRetreat marks the end with -1 destinations.
     */
    c_sMove[] m_gMoves = new c_sMove[50];
    /**
     * Scratch path indexed by depth and shared across the recursion: a deeper step overwrites only
     * its own slot, so slots 0 to m_numPath-1 always hold the branch currently being explored.
     */
    c_sPoint[] m_gPath = new c_sPoint[10];

    /**
     * Must run before p_GenRetreat, which calls p_Clear on pool entries and writes into them in
     * place.
     */
    public final c_classGenRetreat m_classGenRetreat_new() {
        m_gIndexMove = 0;
        for (int t_t = 0; t_t < 50; t_t++) {
            m_gMoves[t_t] = new c_sMove().m_sMove_new();
        }
        return this;
    }

    //***** EXIST OVERLAY ***************************************************************************************/

    public final boolean p_IsOverlay(c_sPoint t_pDest, int t_Dir, int t_find) {
        // Returns one flag of the tile at t_pDest for edge t_Dir, chosen by t_find: 31 river, 32
        // bridge, 29 railroad, 30 road, 33 side mountain, 34 side forest; any other code gives
        // false. Railroad and road are also true whenever the tile's matching connect flag is set,
        // whatever the edge.
        boolean z = false;
        int t_1 = t_find;
        if (t_1 == 31) {
            z = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_river[t_Dir];
        } else if (t_1 == 32) {
            z = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_bridge[t_Dir];
        } else if (t_1 == 29) {
            z = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_railroad[t_Dir] || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_connect_railroad;
        } else if (t_1 == 30) {
            z = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_road[t_Dir] || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_connect_road;
        } else if (t_1 == 33) {
            z = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_sidemountain[t_Dir];
        } else if (t_1 == 34) {
            z = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_sideforest[t_Dir];
        }
        return z;
    }

    //******************** IS VALID **************************************************************************/

    public final boolean p_IsValidRetreat(c_classUnit t_pUnit, c_sPoint t_pSorg, c_sMove t_pMove) {
        // Decides whether stepping from t_pSorg onto t_pMove.m_dest is allowed and updates
        // t_pMove's m_remain, m_river, m_ambush and m_stop in place. The check against m_pos
        // compares object references, not coordinates.
        boolean z = false;
        int t_remain = t_pMove.m_remain;
        boolean t_river = false;
        boolean t_bridge = false;
        boolean t_sidemountain = false;
        // Cleared first so the flag describes only this step, not one inherited from the copied
        // parent move.
        t_pMove.m_river = false;
        if (t_pUnit.m_pos != t_pMove.m_dest) {
            if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT != null) {
                // a hidden enemy unit on the destination ends the retreat in an ambush
                if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player != t_pUnit.m_player && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_isHidden) {
                    // Setting m_remain to 0 makes p_GenerateRetreat save the path at this cell on
                    // its next call.
                    t_pMove.m_ambush = true;
                    t_pMove.m_remain = 0;
                    return true;
                }
                // only an own ghost unit lets the retreat pass through an occupied cell
                if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player != t_pUnit.m_player || !bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_ghost) {
                    // Any other occupant, including an own unit that is not a ghost, blocks the
                    // step.
                    return z;
                }
            }
            // A destination whose fog value for this unit's player is 0 is rejected outright.
            if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_tileRENDER.m_fog[t_pUnit.m_player] != 0) {
                // Direction from the destination back toward the source, so the overlay flags read
                // are those of the edge being crossed.
                int t_dir = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(t_pMove.m_dest, t_pSorg, -1);
                // Without any overlay on the tile, river, bridge and side mountain all stay false.
                if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_existoverlay) {
                    if (t_river || p_IsOverlay(t_pMove.m_dest, t_dir, 31)) {
                        t_river = true;
                    } else {
                        t_river = false;
                    }
                    if (t_bridge || p_IsOverlay(t_pMove.m_dest, t_dir, 32)) {
                        t_bridge = true;
                    } else {
                        t_bridge = false;
                    }
                    if (t_sidemountain || p_IsOverlay(t_pMove.m_dest, t_dir, 33)) {
                        t_sidemountain = true;
                    } else {
                        t_sidemountain = false;
                    }
                }
                if (!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_impassableby[t_pUnit.m_type]) {
                    // Example: source elevation 2, destination 3 gives a difference of 1 and
                    // passes; destination 4 gives 2 and is rejected unless the unit can climb.
                    // Moving downhill always passes.
                    if (t_pUnit.m_canclimb || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_elevation - bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pSorg.m_x][t_pSorg.m_y].m_pTILE.m_elevation <= 1) {
                        // An unbridged river sends a stopping tile down the river branch below
                        // instead of the stop branch; a stopping tile with no such river goes to
                        // the else branch.
                        if ((t_river && !t_bridge) || !bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_stopsunits[t_pUnit.m_type]) {
                            // A side mountain on the crossed edge rejects the step, and z stays
                            // false.
                            if (!t_sidemountain) {
                                if (!t_river || t_bridge) {
                                    // A normal step costs one cell, e.g. remain 3 becomes 2.
                                    t_remain--;
                                    t_pMove.m_remain = t_remain;
                                    z = true;
                                } else {
                                    // Crossing a river with no bridge ends the retreat here and
                                    // marks the move so the selector ranks it after plain
                                    // retreats.
                                    t_pMove.m_remain = 0;
                                    t_pMove.m_river = true;
                                    z = true;
                                }
                            }
                        } else {
                            // A stopping tile ends the retreat on that cell.
                            t_pMove.m_stop = true;
                            t_pMove.m_remain = 0;
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }

    //*****  SAVE PATH     ***********************************************************************************/

    public final int p_SavePath(c_sPoint t_pDest, int t_level) {
        // Stored by depth, so a sibling branch at the same level overwrites the previous one.
        m_gPath[t_level] = t_pDest;
        return 0;
    }

    //*****  SAVE MOVE    ************************************************************************************/

    public final int p_SaveMove5(c_sMove t_pMove) {
        // Copies the finished move into the current pool slot, then rebuilds its path as new
        // points made from m_gPath slots 0 to m_numPath-1.
        m_gMoves[m_gIndexMove].p_Clear();
        m_gMoves[m_gIndexMove] = new c_sMove().m_sMove_new3(t_pMove);
        for (int t_t = 0; t_t <= t_pMove.m_numPath - 1; t_t++) {
            m_gMoves[m_gIndexMove].m_pPath[t_t] = new c_sPoint().m_sPoint_new3(m_gPath[t_t]);
        }
        m_gMoves[m_gIndexMove].m_ambush = t_pMove.m_ambush;
        m_gMoves[m_gIndexMove].m_numPath = t_pMove.m_numPath;
        m_gIndexMove++;
        return 0;
    }

    //***** GENERATE RETREAT **************************************************************************************************/

    public final int p_GenerateRetreat(c_classUnit t_pUnit, c_sMove t_pMove, int t_dir) {
        // A move is saved only once its remain reaches 0; a branch that runs out of valid
        // neighbours with cells still left to cover saves nothing. Example: starting at remain 2,
        // a valid first step leaves remain 1 and numPath 1, a second valid step leaves remain 0
        // and numPath 2, and the next call saves that two-cell path.
        int t_neighbor;
        c_sPoint[] t_pCells = new c_sPoint[8];
        for (int t_t = 0; t_t < 8; t_t++) {
            t_pCells[t_t] = new c_sPoint().m_sPoint_new();
        }
        if (t_pMove.m_remain <= 0) {
            p_SaveMove5(t_pMove);
        } else {
            // Neighbours of the current cell, ordered by the same direction for the whole
            // recursion.
            t_neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighborSortDir(t_pMove.m_dest, t_dir, t_pCells);
            for (int t_t2 = 0; t_t2 <= t_neighbor - 1; t_t2++) {
                // Each neighbour gets its own copy, so siblings never share remain or flags.
                c_sMove t_setMove = new c_sMove().m_sMove_new3(t_pMove);
                t_setMove.m_dest = t_pCells[t_t2];
                if (p_IsValidRetreat(t_pUnit, t_pMove.m_dest, t_setMove)) {
                    // The slot index is the depth before the increment, so the first step goes to
                    // slot 0.
                    p_SavePath(t_setMove.m_dest, t_setMove.m_numPath);
                    t_setMove.m_numPath++;
                    p_GenerateRetreat(t_pUnit, t_setMove, t_dir);
                }
            }
        }
        return 0;
    }

    //*****  GEN RETREAT  ****************************************************************************************************/

    public final int p_GenRetreat(c_classUnit t_pUnit, c_classUnit t_pRetreatSorg, int t_numcellretreat) {
        int t_nummoves;
        c_sMove t_setMove = new c_sMove().m_sMove_new();
        c_sPoint[] t_pCells = new c_sPoint[8];
        for (int t_t = 0; t_t < 8; t_t++) {
            t_pCells[t_t] = new c_sPoint().m_sPoint_new();
        }
        // Clears visited flags, then marks the unit's cell and the retreat source's cell.
        bb_game.g_cENGINE.m_pHEXBOARD.p_ResetVisited();
        bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pUnit.m_pos.m_x][t_pUnit.m_pos.m_y].m_visited = true;
        bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pRetreatSorg.m_pos.m_x][t_pRetreatSorg.m_pos.m_y].m_visited = true;
        int t_direction = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(t_pRetreatSorg.m_pos, t_pUnit.m_pos, -1);
        m_gIndexMove = 0;
        t_nummoves = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighborSortDir(t_pUnit.m_pos, t_direction, t_pCells);
        m_gIndexMove = 0;
        for (int t_t2 = 0; t_t2 < t_nummoves; t_t2++) {
            // One move object is reused for every first step, so all its fields are reset here;
            // p_GenerateRetreat copies it before changing anything.
            t_setMove.m_remain = t_numcellretreat;
            t_setMove.m_river = false;
            t_setMove.m_ambush = false;
            t_setMove.m_dest = new c_sPoint().m_sPoint_new3(t_pCells[t_t2]);
            t_setMove.m_numPath = 0;
            if (p_IsValidRetreat(t_pUnit, new c_sPoint().m_sPoint_new3(t_pUnit.m_pos), t_setMove)) {
                p_SavePath(new c_sPoint().m_sPoint_new3(t_setMove.m_dest), t_setMove.m_numPath);
                t_setMove.m_numPath++;
                p_GenerateRetreat(t_pUnit, t_setMove, t_direction);
            }
        }
        // Marks the two entries after the last saved move with (-1,-1); with 3 moves, slots 3 and
        // 4 are marked.
        m_gMoves[m_gIndexMove].m_dest.m_x = -1;
        m_gMoves[m_gIndexMove].m_dest.m_y = -1;
        m_gMoves[m_gIndexMove + 1].m_dest.m_x = -1;
        m_gMoves[m_gIndexMove + 1].m_dest.m_y = -1;
        return m_gIndexMove;
    }

    //*****  GET RETREAT LIST  **************************************************************************************************************************************************/

    public final c_sMove[] p_GetList() {
        // Returns the live pool, not a copy; its contents change on the next generation.
        return m_gMoves;
    }

    //******* SELECT RETREAT PATH **********************************************************************************************************************************************/

    public final c_sMove p_SelectRetreatPath(c_classUnit t_pUnit, c_classUnit t_pRetreatSorg, int t_numcellretreat, c_sPoint t_excluded) {
        // Picks the move whose destination is farthest from the unit, in three passes of falling
        // priority, skipping any move that ends on t_excluded. Because of the strict comparison,
        // ties keep the earliest move: distances 2, 3, 3 select index 1.
        c_sMove move;
        int t__select = -1;
        int t_dist;
        int t_select_dist = -1;
        int t_num_mosse = p_GenRetreat(t_pUnit, t_pRetreatSorg, t_numcellretreat);

        if (t_num_mosse == 0) {
            move = null;
        } else {
            p_GetList();

            for (int t_t = 0; t_t < t_num_mosse; t_t++) {
                // First pass: moves that neither stopped at a river nor ended in an ambush,
                // including ones halted by a stopping tile.
                if (!m_gMoves[t_t].m_river && !m_gMoves[t_t].m_ambush && !(m_gMoves[t_t].m_dest.m_x == t_excluded.m_x && m_gMoves[t_t].m_dest.m_y == t_excluded.m_y)) {
                    t_dist = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(new c_sPoint().m_sPoint_new3(t_pUnit.m_pos), new c_sPoint().m_sPoint_new3(m_gMoves[t_t].m_dest));
                    if (t_select_dist < t_dist) {
                        t_select_dist = t_dist;
                        t__select = t_t;
                    }
                }
            }

            if (t__select != -1) {
                // Returned as a new move built from the pool entry, separate from the reused pool
                // slot.
                move = new c_sMove().m_sMove_new3(m_gMoves[t__select]);//RETURN SELECTED PATH
            } else {
                t_select_dist = -1;
                t__select = -1;
                for (int t_t2 = 0; t_t2 < t_num_mosse; t_t2++) {
                    // Second pass, used only when the first finds nothing: retreats that ended at
                    // a river.
                    if (m_gMoves[t_t2].m_river && !m_gMoves[t_t2].m_ambush && !(m_gMoves[t_t2].m_dest.m_x == t_excluded.m_x && m_gMoves[t_t2].m_dest.m_y == t_excluded.m_y)) {

                        t_dist = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUnit.m_pos, m_gMoves[t_t2].m_dest);

                        if (t_select_dist < t_dist) {
                            t_select_dist = t_dist;
                            t__select = t_t2;
                        }
                    }
                }
                if (t__select != -1) {
                    move = new c_sMove().m_sMove_new3(m_gMoves[t__select]);//return selected path
                } else {
                    t_select_dist = -1;
                    t__select = -1;
                    for (int t_t3 = 0; t_t3 < t_num_mosse; t_t3++) {
                        // Last pass: retreats ending in an ambush.
                        if (m_gMoves[t_t3].m_ambush && !(m_gMoves[t_t3].m_dest.m_x == t_excluded.m_x && m_gMoves[t_t3].m_dest.m_y == t_excluded.m_y)) {

                            t_dist = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUnit.m_pos, m_gMoves[t_t3].m_dest);

                            if (t_select_dist < t_dist) {
                                t_select_dist = t_dist;
                                t__select = t_t3;
                            }
                        }
                    }
                    if (t__select != -1) {
                        move = new c_sMove().m_sMove_new3(m_gMoves[t__select]);//return selected path
                    } else {
                        // Reached when every move ends on the excluded cell.
                        move = null;
                    }
                }
            }
        }
        return move;
    }

}
