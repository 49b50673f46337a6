/*
 * Computes every hex a unit can reach this turn and stores each as a move with its remaining
 * movement, path and terrain flags. p_GenMoves seeds one move per neighbour from the unit's turn
 * state. Each step passes p_IsValid (terrain, occupants, elevation, and road and rail bonuses via
 * p_IsRoadRail), then p_IsForcedMarch, then p_SaveMove, before p_GenerateMove2 recurses from the
 * new cell. The board's visited marks tell p_SaveMove whether to append an entry or improve one,
 * and the shared m_gPath array holds the current branch's steps. Results are read through the list
 * and river accessors until the next generation.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Holds the results of the last generation in fixed, pooled arrays. m_classGenMove_new must run
 * before use, because the field initializers leave every array slot null.
 */
class c_classGenMove {
    /**
     * Number of valid entries in m_gMoves; slots at and beyond this index are scratch or sentinel
     * entries.
     */
    int m_gIndexMove = 0;
    /**
     * Number of river crossings appended to m_gRiver during the last generation.
     */
    int m_gIndexRiver = 0;
    /**
     * When false, a cell held by a friendly non-ghost unit is rejected before the join test is
     * reached.
     */
    boolean m_bJoinEnabled = false;
    /**
     * Cell marked visited before generation so it never gets a list entry; (-1,-1) means no
     * exclusion.
     */
    c_sPoint m_gExclude = null;
    c_sMove[] m_gMoves = new c_sMove[100];
    /**
     * Scratch path indexed by a move's m_numPath. At depth n, slots 0..n-1 hold the destinations
     * of the steps taken along the current branch, and p_SaveMove copies them into each saved
     * move, so branch depth is bounded by the array length of 10.
     */
    c_sPoint[] m_gPath = new c_sPoint[10];
    /**
     * Source and destination pairs of river moves, appended by p_SaveMove.
     */
    c_sPointVector[] m_gRiver = new c_sPointVector[100];

    c_classGenMove() {
    }

    /**
     * Builds all pooled objects once and enables joining. Every stored move starts with
     * destination (-1,-1), the same marker p_GenMoves writes after the last entry.
     */
    public final c_classGenMove m_classGenMove_new() {
        this.m_gIndexMove = 0;
        this.m_gIndexRiver = 0;
        this.m_bJoinEnabled = true;
        this.m_gExclude = new c_sPoint().m_sPoint_new2(-1, -1);
        int t_t = 0;
        while (t_t < 100) {
            this.m_gMoves[t_t] = new c_sMove().m_sMove_new();
            this.m_gMoves[t_t].m_dest.m_x = -1;
            this.m_gMoves[t_t].m_dest.m_y = -1;
            t_t++;
        }
        int t_t2 = 0;
        while (t_t2 < 10) {
            this.m_gPath[t_t2] = new c_sPoint().m_sPoint_new();
            t_t2++;
        }
        int t_t3 = 0;
        while (t_t3 < 100) {
            this.m_gRiver[t_t3] = new c_sPointVector().m_sPointVector_new();
            t_t3++;
        }
        return this;
    }

    /**
     * Affects only later calls to p_IsValid and p_IsRoadRail; the current list stays as generated.
     * Always returns 0.
     */
    public final int p_SetJoin(boolean t_bEnabled) {
        this.m_bJoinEnabled = t_bEnabled;
        return 0;
    }

    /**
     * Linear search over the first m_gIndexMove entries for a matching destination. A hit is
     * returned as a new c_sMove built from the stored entry with m_sMove_new3, and null means the
     * cell is not in the current list.
     */
    public final c_sMove p_GetMoveFromCoords(c_sPoint t_dest) {
        c_sMove t_retMove;
        for (int t_t = 0; t_t <= this.m_gIndexMove - 1; t_t++) {
            if (this.m_gMoves[t_t].m_dest.m_x == t_dest.m_x && this.m_gMoves[t_t].m_dest.m_y == t_dest.m_y) {
                t_retMove = new c_sMove().m_sMove_new3(this.m_gMoves[t_t]);
                return t_retMove;
            }
        }
        t_retMove = null;
        return t_retMove;
    }

    // t_find selects the overlay kind: 29 railroad, 30 road, 31 river, 32 bridge, 33 side mountain, 34 side forest
    public final boolean p_IsOverlay(c_sPoint t_pDest, int t_Dir, int t_find) {
        int t_2 = t_find;
        if (t_2 == 31) {
            return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_river[t_Dir];
        }
        if (t_2 == 32) {
            return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_bridge[t_Dir];
        }
        // Road and railroad also count when the tile's connect flag is set, whatever direction is
        // asked for, so a connecting tile reports that overlay on every side.
        if (t_2 == 29) {
            if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_railroad[t_Dir] || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_connect_railroad) {
                return true;
            }
            return false;
        } else if (t_2 == 30) {
            if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_road[t_Dir] || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_connect_road) {
                return true;
            }
            return false;
        } else if (t_2 == 33) {
            return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_sidemountain[t_Dir];
        } else {
            if (t_2 == 34) {
                return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pDest.m_x][t_pDest.m_y].m_pTILE.m_sideforest[t_Dir];
            }
            // Any other code reports no overlay.
            return false;
        }
    }

    /**
     * Applies the move's road and railroad bonus counters to one step from t_pSorg to the
     * destination and reports whether bonus movement alone can pay for it. The boolean arguments
     * describe the destination edge facing the source, as found by p_IsValid; the source tile's
     * overlay is looked up here. It writes m_bonus_road, m_bonus_railroad, m_road, m_railroad and
     * m_ambush, and p_IsValid relies on those writes even when it ignores the result.
     */
    public final boolean p_IsRoadRail(c_classUnit t_pUnit, c_sPoint t_pSorg, c_sMove t_pMove, boolean t_road, boolean t_railroad, boolean t_sideforest, boolean t_sidemountain, boolean t_river, boolean t_bridge) {
        boolean t_road_execute = false;
        boolean t_railroad_execute = false;
        // The direction runs from source to destination, the reverse of the one p_IsValid uses, so
        // the source tile's edge toward the step is checked.
        int t_dir = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(t_pSorg, t_pMove.m_dest, -1);
        boolean t_sorg_road = p_IsOverlay(t_pSorg, t_dir, 30);
        boolean t_sorg_railroad = p_IsOverlay(t_pSorg, t_dir, 29);
        // A bonus survives only if both ends of the step carry that overlay. For example, a road
        // on the destination but not on the source's facing edge drops m_bonus_road to 0.
        if (!t_sorg_road || !t_road) {
            t_pMove.m_bonus_road = 0;
        }
        if (!t_sorg_railroad || !t_railroad) {
            t_pMove.m_bonus_railroad = 0;
        }
        // Terrain barred to this unit type, an unbridged river edge, a side forest edge or a side
        // mountain edge ends all bonus movement for this move.
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_impassableby[t_pUnit.m_type]) {
            t_pMove.m_bonus_road = 0;
            t_pMove.m_bonus_railroad = 0;
            return false;
        } else if (t_river && !t_bridge) {
            t_pMove.m_bonus_road = 0;
            t_pMove.m_bonus_railroad = 0;
            return false;
        } else if (t_sideforest) {
            t_pMove.m_bonus_road = 0;
            t_pMove.m_bonus_railroad = 0;
            return false;
        } else if (t_sidemountain) {
            t_pMove.m_bonus_road = 0;
            t_pMove.m_bonus_railroad = 0;
            return false;
        } else {
            // With no bonus left the step cannot be paid for here, and the method returns false at
            // the end.
            if (t_pMove.m_bonus_road > 0 || t_pMove.m_bonus_railroad > 0) {
                // A visible enemy that is not a ghost blocks the step and clears both bonuses. A
                // ghost enemy lets the step through, marks which overlays carried it and uses up
                // the bonuses. A hidden enemy only sets m_ambush, and the step continues as if the
                // cell were free.
                if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT != null) {
                    if (!(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player == t_pUnit.m_player)) {
                        if (!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_isHidden) {
                            if (!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_ghost) {
                                t_pMove.m_bonus_road = 0;
                                t_pMove.m_bonus_railroad = 0;
                                return false;
                            }
                            if (t_pMove.m_bonus_road != 0) {
                                t_pMove.m_road = true;
                            }
                            if (t_pMove.m_bonus_railroad != 0) {
                                t_pMove.m_railroad = true;
                            }
                            t_pMove.m_bonus_road = 0;
                            t_pMove.m_bonus_railroad = 0;
                            return true;
                        } else {
                            t_pMove.m_ambush = true;
                        }
                    }
                    // Both results of this conditional are false, so a friendly non-ghost unit on
                    // the destination always refuses a bonus step, whether joining is enabled or
                    // not.
                    if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player == t_pUnit.m_player && !bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_ghost) {
                        if (!this.m_bJoinEnabled) {
                            return false;
                        }
                        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player == t_pUnit.m_player) {
                            return (!(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_type == t_pUnit.m_type && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_strength < bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_maxstrength) || t_pMove.m_numPath != 0 || t_pUnit.m_unitTURN.m_alreadymove) ? false : false;
                        }
                    }
                }
                // Each rail step costs one point of m_bonus_railroad. With the starting value 4
                // from p_IsValid, the fourth rail step brings it to 0, clears both bonuses and
                // still succeeds with m_railroad set, so it is the last step paid by rail.
                if (t_pMove.m_bonus_railroad > 0) {
                    if (!t_railroad) {
                        t_pMove.m_bonus_railroad = 0;
                        if (t_sorg_railroad) {
                            t_railroad_execute = true;
                        }
                    } else {
                        t_pMove.m_bonus_railroad--;
                        t_railroad_execute = true;
                        if (t_pMove.m_bonus_railroad <= 0) {
                            t_pMove.m_bonus_road = 0;
                            t_pMove.m_bonus_railroad = 0;
                            t_pMove.m_railroad = true;
                            return true;
                        }
                    }
                }
                // Road steps work the same way, but using up the road bonus ends bonus movement
                // only when no rail bonus is left. For example, road bonus 1 and rail bonus 2
                // leave rail movement available after this step.
                if (t_pMove.m_bonus_road > 0) {
                    if (!t_road) {
                        t_pMove.m_bonus_road = 0;
                        if (t_sorg_road) {
                            t_road_execute = true;
                        }
                    } else {
                        t_pMove.m_bonus_road--;
                        t_road_execute = true;
                        if (t_pMove.m_bonus_road <= 0) {
                            t_pMove.m_bonus_road = 0;
                            if (t_pMove.m_bonus_railroad == 0) {
                                t_pMove.m_bonus_road = 0;
                                t_pMove.m_bonus_railroad = 0;
                                t_pMove.m_road = true;
                                return true;
                            }
                        }
                    }
                }
                if (!t_road_execute && !t_railroad_execute) {
                    return false;
                }
                // The move is flagged with each overlay that paid for this step.
                if (t_road_execute) {
                    t_pMove.m_road = true;
                }
                if (t_railroad_execute) {
                    t_pMove.m_railroad = true;
                }
                // A tile that stops this unit type accepts the step but ends any further bonus
                // movement from it.
                if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_stopsunits[t_pUnit.m_type]) {
                    t_pMove.m_bonus_road = 0;
                    t_pMove.m_bonus_railroad = 0;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Decides whether the step from t_pSorg to t_pMove.m_dest is legal for t_pUnit. On success it
     * rewrites m_remain to the movement left after the step and sets the flags that p_SaveMove
     * stores. On entry m_remain is the movement left before the step, and t_remain keeps that
     * value for the cost arithmetic even where branches overwrite the field. A false result may
     * still have changed the bonus and remain fields.
     */
    public final boolean p_IsValid(c_classUnit t_pUnit, c_sPoint t_pSorg, c_sMove t_pMove) {
        int t_value_int;
        int t_remain = t_pMove.m_remain;
        boolean t_river = false;
        boolean t_bridge = false;
        boolean t_road = false;
        boolean t_railroad = false;
        boolean t_sidemountain = false;
        boolean t_sideforest = false;
        boolean t_climb = false;
        boolean t_flags = false;
        // These flags are cleared so they describe only this step. m_railroad, m_ambush and
        // m_forced_march are not cleared here and keep whatever the caller set.
        t_pMove.m_river = false;
        t_pMove.m_merge = false;
        t_pMove.m_incomplete = false;
        t_pMove.m_stop = false;
        t_pMove.m_road = false;
        // Stepping back onto the unit's own cell is never a move, and a destination whose fog
        // value for this player is 0 is rejected.
        if (t_pUnit.m_pos.m_x == t_pMove.m_dest.m_x && t_pUnit.m_pos.m_y == t_pMove.m_dest.m_y) {
            return false;
        }
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_tileRENDER.m_fog[t_pUnit.m_player] == 0) {
            return false;
        }
        // The direction from destination toward source selects the destination edge the unit
        // enters through, and every overlay test below uses that edge.
        int t_dir = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(t_pMove.m_dest, t_pSorg, -1);
        bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetInvertDirection(t_dir);
        // Tiles without overlays still report road or rail through their connect flags, so a plain
        // connected tile grants the same bonuses.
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
            if (t_sideforest || p_IsOverlay(t_pMove.m_dest, t_dir, 34)) {
                t_sideforest = true;
            } else {
                t_sideforest = false;
            }
            if (t_sidemountain || p_IsOverlay(t_pMove.m_dest, t_dir, 33)) {
                t_sidemountain = true;
            } else {
                t_sidemountain = false;
            }
            if (t_road || p_IsOverlay(t_pMove.m_dest, t_dir, 30)) {
                t_road = true;
            } else {
                t_road = false;
            }
            if (t_railroad || p_IsOverlay(t_pMove.m_dest, t_dir, 29)) {
                t_railroad = true;
            } else {
                t_railroad = false;
            }
        } else {
            t_road = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_connect_road;
            t_railroad = bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_connect_railroad;
        }
        // Bonuses are seeded only on the first step of a turn in which the unit has not yet moved;
        // later steps keep the counters of the move they extend. For example, move range 3 gives
        // m_bonus_road 4, or 6 with forced-march range 5, and rail on the entered edge gives 4
        // rail steps.
        if (!t_pUnit.m_unitTURN.m_alreadymove && t_pMove.m_numPath == 0) {
            if (t_road) {
                t_pMove.m_bonus_road = t_pUnit.m_moverange + 1;
                if (t_pUnit.m_forcedmarchrange > 0) {
                    t_pMove.m_bonus_road = t_pUnit.m_forcedmarchrange + 1;
                }
            } else {
                t_pMove.m_bonus_road = 0;
            }
            if (t_railroad) {
                t_pMove.m_bonus_railroad = 4;
            } else {
                t_pMove.m_bonus_railroad = 0;
            }
        }
        // With no ordinary movement left, only a road or rail bonus can carry the step, so the
        // bonus check decides the result.
        if (t_pMove.m_remain <= 0) {
            if (t_pMove.m_bonus_road > 0 || t_pMove.m_bonus_railroad > 0) {
                return p_IsRoadRail(t_pUnit, t_pSorg, t_pMove, t_road, t_railroad, t_sideforest, t_sidemountain, t_river, t_bridge);
            }
            return false;
        }
        // Called only for its side effects. It updates the bonus counters, m_road and m_railroad
        // for this step before the ordinary movement rules run.
        p_IsRoadRail(t_pUnit, t_pSorg, t_pMove, t_road, t_railroad, t_sideforest, t_sidemountain, t_river, t_bridge);
        // Occupant rules are skipped when a side mountain edge is entered. A visible non-ghost
        // enemy blocks. A ghost enemy sets t_flags, which sends the step through the stricter
        // rules below. A hidden enemy sets m_ambush, and the cell is treated as empty.
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT != null && !t_sidemountain) {
            if (!(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player == t_pUnit.m_player)) {
                if (!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_isHidden) {
                    if (!bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_ghost) {
                        return false;
                    }
                    t_flags = true;
                } else {
                    t_pMove.m_ambush = true;
                }
            }
            if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player == t_pUnit.m_player && !bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_ghost) {
                if (!this.m_bJoinEnabled) {
                    return false;
                }
                if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_player == t_pUnit.m_player) {
                    // As in p_IsRoadRail, every branch of this conditional yields false, so a
                    // friendly non-ghost unit on the destination always makes the cell invalid.
                    return (!(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_type == t_pUnit.m_type && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_strength < bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pUNIT.m_maxstrength) || t_pMove.m_numPath != 0 || t_pUnit.m_unitTURN.m_alreadymove) ? false : t_sidemountain ? false : (t_river && !t_bridge) ? false : false;
                }
            }
        }
        // Terrain barred to this unit type rejects the step, and so does a rise of more than one
        // elevation level from the source.
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_impassableby[t_pUnit.m_type]) {
            return false;
        }
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_elevation - bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pSorg.m_x][t_pSorg.m_y].m_pTILE.m_elevation > 1) {
            return false;
        }
        // A climbing unit may enter a tile above elevation 1 by a rise of exactly 1, but t_climb
        // makes that step use up all remaining movement.
        if (t_pUnit.m_canclimb && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_elevation > 1 && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_elevation - bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pSorg.m_x][t_pSorg.m_y].m_pTILE.m_elevation == 1) {
            t_climb = true;
        }
        // This splits off the plain case. A tile that stops this unit type, entered without an
        // unbridged river, side mountain or side forest edge, is accepted and ends the move in the
        // final else branch. The first term reduces to an unbridged river edge.
        if ((t_river && (!t_river || !t_bridge)) || t_sidemountain || t_sideforest || !bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_stopsunits[t_pUnit.m_type]) {
            // Entering a cell shared with a ghost enemy: a side mountain edge always refuses, and
            // a side forest edge refuses unless at least the full move range is left. Every
            // accepted case here sets m_remain to 0, so the move ends on that cell.
            if (t_flags && t_pMove.m_remain > 0) {
                if (t_sidemountain) {
                    return false;
                }
                if (t_sideforest && t_pMove.m_remain < t_pUnit.m_moverange) {
                    return false;
                }
                if (t_river && !t_bridge) {
                    if (t_pMove.m_remain == t_pUnit.m_moverange) {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        t_pMove.m_river = true;
                        return true;
                    } else if (t_pUnit.m_forcedmarchrange <= 0 || t_pMove.m_remain != t_pUnit.m_forcedmarchrange) {
                        return false;
                    } else {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        t_pMove.m_river = true;
                        return true;
                    }
                } else if (t_pUnit.m_moverange == 1) {
                    t_pMove.m_remain = 0;
                    t_pMove.m_bonus_road = 0;
                    t_pMove.m_bonus_railroad = 0;
                    return true;
                } else if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_movementeffect + t_remain <= 0) {
                    return false;
                } else {
                    // Without bonuses the ghost-occupied cell is accepted outright. With a bonus
                    // it must also be affordable after paying one point plus the tile effect.
                    if ((t_pMove.m_bonus_road <= 0 && t_pMove.m_bonus_railroad <= 0) || (t_pMove.m_remain - 1) + bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_movementeffect >= 0) {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        return true;
                    }
                    return false;
                }
            } else if (t_pMove.m_remain == 0) {
                return false;
            } else {
                // Without a river edge, a side mountain edge refuses the step. A side forest edge
                // is entered only with the unit's full range, which is the forced-march range when
                // the unit has one, and the unit stops there.
                if (!t_river) {
                    if (t_sidemountain) {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        return false;
                    } else if (t_sideforest) {
                        t_value_int = t_pUnit.m_moverange;
                        if (t_pUnit.m_forcedmarchrange > 0) {
                            t_value_int = t_pUnit.m_forcedmarchrange;
                        }
                        if (t_value_int == t_pMove.m_remain) {
                            t_pMove.m_remain = 0;
                            t_pMove.m_bonus_road = 0;
                            t_pMove.m_bonus_railroad = 0;
                            t_pMove.m_stop = true;
                            return true;
                        }
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        return false;
                    } else if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_stopsunits[t_pUnit.m_type]) {
                        if (t_pMove.m_remain > 1) {
                            t_pMove.m_stop = true;
                        }
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        return true;
                    }
                }
                // An unbridged river is crossed only with exactly the full move range or exactly
                // the forced-march range left. The crossing uses up all movement and sets m_river
                // so p_SaveMove records it. For example, with move range 3 and forced march 5,
                // remain 3 or 5 crosses and remain 4 does not.
                if (t_river && !t_bridge) {
                    if (t_pMove.m_remain == t_pUnit.m_moverange) {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        t_pMove.m_river = true;
                        return true;
                    } else if (t_pUnit.m_forcedmarchrange <= 0 || t_pMove.m_remain != t_pUnit.m_forcedmarchrange) {
                        return false;
                    } else {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        t_pMove.m_river = true;
                        return true;
                    }
                } else if (t_sidemountain) {
                    return false;
                } else {
                    // Ordinary cost is one point per hex plus the tile's m_movementeffect. For
                    // example, 3 left with effect -1 gives 3-1-1 = 1. With 3 left and effect -2
                    // the result is 0 and m_incomplete is set, because the tile effect took the
                    // last points. Units with both ranges at most 1 always pay, even into a
                    // negative result.
                    if (!t_sideforest) {
                        t_remain--;
                        if ((t_pUnit.m_moverange <= 1 && t_pUnit.m_forcedmarchrange <= 1) || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_movementeffect + t_remain >= 0) {
                            t_remain += bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_movementeffect;
                            if (!(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_movementeffect == 0 || t_remain != 0)) {
                                t_pMove.m_incomplete = true;
                            }
                            if (t_climb) {
                                t_remain = 0;
                            }
                            t_pMove.m_remain = t_remain;
                            return true;
                        }
                        // If the tile costs more than is left, the step can still be taken on a
                        // road or rail bonus, with ordinary movement set to 0.
                        t_pMove.m_remain = 0;
                        return t_pMove.m_bonus_road > 0 || t_pMove.m_bonus_railroad > 0;
                    } else if (t_pMove.m_remain == t_pUnit.m_moverange) {
                        t_pMove.m_remain = 0;
                        t_pMove.m_bonus_road = 0;
                        t_pMove.m_bonus_railroad = 0;
                        t_pMove.m_stop = true;
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } else {
            // A tile that stops this unit type is entered with any remaining movement and ends the
            // move. m_stop is set only when more than one point is given up.
            if (t_pMove.m_remain > 1) {
                t_pMove.m_stop = true;
            }
            t_pMove.m_remain = 0;
            return true;
        }
    }

    /**
     * Checks the step against forced-march rules and sets m_forced_march on moves that use the
     * extra forced-march range. A unit with forced-march range 0 is never limited. The margin is
     * m_forcedmarchrange - m_moverange. For example, range 3 and forced march 5 give a margin of
     * 2, so with 5 points remaining a destination 4 hexes away (5-4 = 1 < 2) counts as forced
     * march, and so does a path of 4 steps.
     */
    public final boolean p_IsForcedMarch(c_classUnit t_pUnit, c_sMove t_pMove) {
        if (t_pUnit.m_forcedmarchrange == 0) {
            return true;
        }
        int t_dist = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(t_pUnit.m_pos, t_pMove.m_dest);
        if (t_pUnit.m_unitTURN.m_moveremaining - t_dist < t_pUnit.m_forcedmarchrange - t_pUnit.m_moverange || t_pUnit.m_unitTURN.m_moveremaining - (t_pMove.m_numPath + 1) < t_pUnit.m_forcedmarchrange - t_pUnit.m_moverange) {
            t_pMove.m_forced_march = true;
            // Rail movement is exempt, and so is road movement whose remaining road bonus still
            // covers the margin.
            if (t_pMove.m_railroad) {
                t_pMove.m_forced_march = false;
            }
            if (t_pMove.m_road && t_pMove.m_bonus_road >= t_pUnit.m_forcedmarchrange - t_pUnit.m_moverange) {
                t_pMove.m_forced_march = false;
            }
        }
        // For units whose m_type is 3 the expression reduces to m_remain < margin, a test on
        // movement left after the step. A stopping move whose step count stays within the margin
        // is exempt, and so are rail moves and road moves with enough bonus.
        if (t_pUnit.m_type == 3 && t_pUnit.m_unitTURN.m_moveremaining - (t_pUnit.m_unitTURN.m_moveremaining - t_pMove.m_remain) < t_pUnit.m_forcedmarchrange - t_pUnit.m_moverange) {
            t_pMove.m_forced_march = true;
            if (t_pMove.m_stop && t_pUnit.m_unitTURN.m_moveremaining - (t_pMove.m_numPath + 1) >= t_pUnit.m_forcedmarchrange - t_pUnit.m_moverange) {
                t_pMove.m_forced_march = false;
            }
            if (t_pMove.m_railroad) {
                t_pMove.m_forced_march = false;
            }
            if (t_pMove.m_road && t_pMove.m_bonus_road >= t_pUnit.m_forcedmarchrange - t_pUnit.m_moverange) {
                t_pMove.m_forced_march = false;
            }
        }
        // m_forced_march is never cleared on entry, so a flag already set on the incoming move
        // stays set unless an exemption above clears it.
        if (!t_pMove.m_forced_march) {
            return true;
        }
        // A forced-march move may not end on tiles of type 25, 22 or 17, nor make a river move. In
        // those cases the flag is cleared and the step is rejected.
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_type == 25 || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_type == 22 || bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_pTILE.m_type == 17) {
            t_pMove.m_forced_march = false;
            return false;
        } else if (!t_pMove.m_river) {
            return true;
        } else {
            t_pMove.m_forced_march = false;
            return false;
        }
    }

    /**
     * Answers whether the unit has at least one legal first step. It uses the same seeding and
     * checks as p_GenMoves but saves nothing and stops at the first success. It resets the board's
     * visited marks, the state a generation relies on, and returns false for a null unit.
     */
    public final boolean p_CanMoves(c_classUnit t_pUnit) {
        boolean z = false;
        c_sMove t_setMove = new c_sMove().m_sMove_new();
        c_sPoint[] t_pCells = new c_sPoint[8];
        for (int t_t = 0; t_t < 8; t_t++) {
            t_pCells[t_t] = new c_sPoint().m_sPoint_new();
        }
        if (t_pUnit != null) {
            bb_game.g_cENGINE.m_pHEXBOARD.p_ResetVisited();
            bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pUnit.m_pos.m_x][t_pUnit.m_pos.m_y].m_visited = true;
            if (this.m_gExclude.m_x >= 0 && this.m_gExclude.m_y >= 0) {
                bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gExclude.m_x][this.m_gExclude.m_y].m_visited = true;
            }
            int t_neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_pUnit.m_pos.m_x, t_pUnit.m_pos.m_y, t_pCells);
            for (int t_t2 = 0; t_t2 < t_neighbor; t_t2++) {
                // Each neighbour starts from the unit's turn state: remaining movement plus any
                // road or rail bonus already carried into this turn.
                t_setMove.m_remain = t_pUnit.m_unitTURN.m_moveremaining;
                t_setMove.m_bonus_road = t_pUnit.m_unitTURN.m_bonus_road;
                t_setMove.m_bonus_railroad = t_pUnit.m_unitTURN.m_bonus_railroad;
                t_setMove.m_merge = false;
                t_setMove.m_river = false;
                t_setMove.m_stop = false;
                t_setMove.m_incomplete = false;
                t_setMove.m_road = false;
                t_setMove.m_railroad = false;
                t_setMove.m_forced_march = false;
                t_setMove.m_dest = new c_sPoint().m_sPoint_new3(t_pCells[t_t2]);
                t_setMove.m_numPath = 0;
                if (p_IsValid(t_pUnit, new c_sPoint().m_sPoint_new3(t_pUnit.m_pos), t_setMove) && p_IsForcedMarch(t_pUnit, t_setMove)) {
                    return true;
                }
            }
        }
        return z;
    }

    /**
     * Records an accepted step. A destination not yet visited gets a new entry at m_gIndexMove,
     * and an already visited one only updates matching entries when the new route is better. The
     * excluded cell is marked visited before generation and has no entry, so it is never listed,
     * though routes may continue through it.
     */
    public final int p_SaveMove(c_sPoint t_pSorg, c_sMove t_pMove) {
        boolean t_change = false;
        // m_gPath[n] holds this step's destination for the deeper steps of the branch. The saved
        // path copies only slots 0..n-1, the cells before this one.
        this.m_gPath[t_pMove.m_numPath] = new c_sPoint().m_sPoint_new3(t_pMove.m_dest);
        // The next free slot is cleared on every call, even when only an existing entry is
        // updated.
        this.m_gMoves[this.m_gIndexMove].p_Clear();
        c_sMove t_pMOVE2;
        if (bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_visited) {
            for (int t_indice = 0; t_indice <= this.m_gIndexMove - 1; t_indice++) {
                t_pMOVE2 = this.m_gMoves[t_indice];
                if (t_pMOVE2.m_dest.m_x == t_pMove.m_dest.m_x && t_pMOVE2.m_dest.m_y == t_pMove.m_dest.m_y) {
                    // An existing entry is replaced when the new route leaves more movement or
                    // uses fewer steps. A route without a river crossing always beats one that
                    // needs it, and a river route never replaces a non-river one. For example,
                    // stored remain 1 over 3 steps against new remain 2 over 2 steps, neither a
                    // river move, is replaced.
                    if (t_pMOVE2.m_remain < t_pMove.m_remain || t_pMOVE2.m_numPath > t_pMove.m_numPath) {
                        t_change = true;
                    }
                    if (t_pMOVE2.m_river || t_pMove.m_river) {
                        if (t_pMove.m_river && !t_pMOVE2.m_river) {
                            t_change = false;
                        }
                        if (!t_pMove.m_river && t_pMOVE2.m_river) {
                            t_change = true;
                        }
                    }
                    if (t_change) {
                        t_pMOVE2.m_remain = t_pMove.m_remain;
                        t_pMOVE2.m_bonus_road = t_pMove.m_bonus_road;
                        t_pMOVE2.m_bonus_railroad = t_pMove.m_bonus_railroad;
                        t_pMOVE2.m_river = t_pMove.m_river;
                        t_pMOVE2.m_stop = t_pMove.m_stop;
                        t_pMOVE2.m_incomplete = t_pMove.m_incomplete;
                        t_pMOVE2.m_merge = t_pMove.m_merge;
                        t_pMOVE2.m_forced_march = t_pMove.m_forced_march;
                        t_pMOVE2.m_road = t_pMove.m_road;
                        t_pMOVE2.m_railroad = t_pMove.m_railroad;
                        for (int t_t = 0; t_t <= t_pMove.m_numPath - 1; t_t++) {
                            t_pMOVE2.m_pPath[t_t] = new c_sPoint().m_sPoint_new3(this.m_gPath[t_t]);
                        }
                        t_pMOVE2.m_numPath = t_pMove.m_numPath;
                    }
                }
            }
        } else {
            t_pMOVE2 = this.m_gMoves[this.m_gIndexMove];
            t_pMOVE2.m_dest = new c_sPoint().m_sPoint_new3(t_pMove.m_dest);
            t_pMOVE2.m_remain = t_pMove.m_remain;
            t_pMOVE2.m_river = t_pMove.m_river;
            t_pMOVE2.m_bonus_road = t_pMove.m_bonus_road;
            t_pMOVE2.m_bonus_railroad = t_pMove.m_bonus_railroad;
            t_pMOVE2.m_stop = t_pMove.m_stop;
            t_pMOVE2.m_incomplete = t_pMove.m_incomplete;
            t_pMOVE2.m_merge = t_pMove.m_merge;
            t_pMOVE2.m_forced_march = t_pMove.m_forced_march;
            t_pMOVE2.m_road = t_pMove.m_road;
            t_pMOVE2.m_railroad = t_pMove.m_railroad;
            for (int t_t2 = 0; t_t2 <= t_pMove.m_numPath - 1; t_t2++) {
                t_pMOVE2.m_pPath[t_t2] = new c_sPoint().m_sPoint_new3(this.m_gPath[t_t2]);
            }
            t_pMOVE2.m_numPath = t_pMove.m_numPath;
            this.m_gIndexMove++;
        }
        bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pMove.m_dest.m_x][t_pMove.m_dest.m_y].m_visited = true;
        // Every accepted river move is appended, including ones to a destination already listed,
        // so m_gRiver may hold several entries for one cell.
        if (t_pMove.m_river) {
            this.m_gRiver[this.m_gIndexRiver].m_sorg = new c_sPoint().m_sPoint_new3(t_pSorg);
            this.m_gRiver[this.m_gIndexRiver].m_dest = new c_sPoint().m_sPoint_new3(t_pMove.m_dest);
            this.m_gIndexRiver++;
        }
        return 0;
    }

    /**
     * Depth-first extension of an accepted move. Each neighbour of its destination is tried with a
     * new move built from the current one, and every valid step is saved and extended in turn.
     * Visited marks do not stop the search; a branch ends when a step is rejected or the move has
     * neither movement nor bonus left.
     */
    public final int p_GenerateMove2(c_classUnit t_pUnit, c_sMove t_pMove) {
        if (t_pMove.m_remain > 0 || t_pMove.m_bonus_road > 0 || t_pMove.m_bonus_railroad > 0) {
            c_sPoint[] t_pCells = new c_sPoint[8];
            for (int t_t = 0; t_t < 8; t_t++) {
                t_pCells[t_t] = new c_sPoint().m_sPoint_new();
            }
            int t_neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_pMove.m_dest.m_x, t_pMove.m_dest.m_y, t_pCells);
            for (int t_t2 = 0; t_t2 < t_neighbor; t_t2++) {
                c_sMove t_setMove = new c_sMove().m_sMove_new3(t_pMove);
                t_setMove.m_dest = new c_sPoint().m_sPoint_new3(t_pCells[t_t2]);
                if (p_IsValid(t_pUnit, new c_sPoint().m_sPoint_new3(t_pMove.m_dest), t_setMove) && p_IsForcedMarch(t_pUnit, t_setMove)) {
                    p_SaveMove(t_pMove.m_dest, t_setMove);
                    // m_numPath is raised after saving, so the saved entry keeps the path before
                    // this step, while the extended branch writes its destination one slot further
                    // into m_gPath.
                    t_setMove.m_numPath++;
                    p_GenerateMove2(t_pUnit, t_setMove);
                }
            }
        }
        return 0;
    }

    /**
     * Rebuilds the move list for the unit and returns how many entries it holds. The visited marks
     * are reset, the unit's cell and the excluded cell are marked, and both counters return to 0,
     * so every earlier result is discarded.
     */
    public final int p_GenMoves(c_classUnit t_pUnit) {
        c_sMove t_setMove = new c_sMove().m_sMove_new();
        c_sPoint[] t_pCells = new c_sPoint[8];
        for (int t_t = 0; t_t < 8; t_t++) {
            t_pCells[t_t] = new c_sPoint().m_sPoint_new();
        }
        bb_game.g_cENGINE.m_pHEXBOARD.p_ResetVisited();
        bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_pUnit.m_pos.m_x][t_pUnit.m_pos.m_y].m_visited = true;
        if (this.m_gExclude.m_x >= 0 && this.m_gExclude.m_y >= 0) {
            bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gExclude.m_x][this.m_gExclude.m_y].m_visited = true;
        }
        int t_neighbor = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_pUnit.m_pos.m_x, t_pUnit.m_pos.m_y, t_pCells);
        this.m_gIndexMove = 0;
        this.m_gIndexRiver = 0;
        for (int t_t2 = 0; t_t2 < t_neighbor; t_t2++) {
            t_setMove.m_remain = t_pUnit.m_unitTURN.m_moveremaining;
            t_setMove.m_bonus_road = t_pUnit.m_unitTURN.m_bonus_road;
            t_setMove.m_bonus_railroad = t_pUnit.m_unitTURN.m_bonus_railroad;
            t_setMove.m_merge = false;
            t_setMove.m_river = false;
            t_setMove.m_stop = false;
            t_setMove.m_incomplete = false;
            t_setMove.m_road = false;
            t_setMove.m_railroad = false;
            t_setMove.m_forced_march = false;
            t_setMove.m_dest = new c_sPoint().m_sPoint_new3(t_pCells[t_t2]);
            t_setMove.m_numPath = 0;
            if (p_IsValid(t_pUnit, new c_sPoint().m_sPoint_new3(t_pUnit.m_pos), t_setMove) && p_IsForcedMarch(t_pUnit, t_setMove)) {
                p_SaveMove(new c_sPoint().m_sPoint_new3(t_pUnit.m_pos), t_setMove);
                t_setMove.m_numPath++;
                p_GenerateMove2(t_pUnit, t_setMove);
            }
        }
        // Two sentinel destinations of (-1,-1) follow the last entry, so readers of p_GetList can
        // stop without the count.
        this.m_gMoves[this.m_gIndexMove].m_dest.m_x = -1;
        this.m_gMoves[this.m_gIndexMove].m_dest.m_y = -1;
        this.m_gMoves[this.m_gIndexMove + 1].m_dest.m_x = -1;
        this.m_gMoves[this.m_gIndexMove + 1].m_dest.m_y = -1;
        return this.m_gIndexMove;
    }

    /**
     * Generates moves for whatever unit stands on t_coord. Negative coordinates or an empty cell
     * return 0 and leave the previous list untouched.
     */
    public final int p_GenMoves2(c_sPoint t_coord) {
        if (t_coord.m_x >= 0 && t_coord.m_y >= 0 && bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_coord.m_x][t_coord.m_y].m_pUNIT != null) {
            return p_GenMoves(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_coord.m_x][t_coord.m_y].m_pUNIT);
        }
        return 0;
    }

    /**
     * Marks every listed destination for highlighting. It only sets flags and clears none, and
     * always returns 0.
     */
    public final int p_SetHighLight() {
        for (int t_t = 0; t_t <= this.m_gIndexMove - 1; t_t++) {
            bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[this.m_gMoves[t_t].m_dest.m_x][this.m_gMoves[t_t].m_dest.m_y].m_pTILE.m_tileRENDER.m_highlight = true;
        }
        return 0;
    }

    /**
     * Sets the cell the next generation must not list. Passing null stores (-1,-1), which
     * p_GenMoves and p_CanMoves treat as no exclusion. The coordinates are written into the
     * existing point.
     */
    public final int p_Exclude(c_sPoint t__cell) {
        if (t__cell == null) {
            this.m_gExclude.m_x = -1;
            this.m_gExclude.m_y = -1;
        } else {
            this.m_gExclude.m_x = t__cell.m_x;
            this.m_gExclude.m_y = t__cell.m_y;
        }
        return 0;
    }

    /**
     * Entry count from the last generation.
     */
    public final int p_GetListNumber() {
        return this.m_gIndexMove;
    }

    /**
     * Returns the internal array itself. Only the first p_GetListNumber entries are valid, and
     * they change on the next generation.
     */
    public final c_sMove[] p_GetList() {
        return this.m_gMoves;
    }

    /**
     * Count of river moves recorded by the last generation.
     */
    public final int p_GetRiverMovesNumber() {
        return this.m_gIndexRiver;
    }

    /**
     * Returns the internal array. Only the first p_GetRiverMovesNumber entries belong to the last
     * generation.
     */
    public final c_sPointVector[] p_GetRiverMoves() {
        return this.m_gRiver;
    }
}
