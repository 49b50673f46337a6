/*
 * Draws movement overlays on the hex board. One overlay shows arrows along each generated move of
 * the main player's selected unit. The other shows dice icons at river crossings. Both read lists
 * from the move generator in m_pHEXBOARD.m_pGENMOVE, turn hex cells into screen points with
 * p_HexToCoord, and place each icon at the midpoint between two cells. Each is gated by an engine
 * state range and an option flag. p_Render2 runs them in order and skips both when the board
 * reports no highlight.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GamePath {
    public final c_classRenderEngine_GamePath m_classRenderEngine_GamePath_new() {
        return this;
    }

    public final int p_RenderPath() {
        c_sPoint t_pos = new c_sPoint().m_sPoint_new();
        c_sPoint t_dest = new c_sPoint().m_sPoint_new();
        c_sPoint t_sorg = new c_sPoint().m_sPoint_new();
        c_classUnit t_pUnitSelect = bb_game.g_cENGINE.p_GetCurrentUnit();
        // Draws only when a unit is selected, the state is 148 to 151, path viewing is on, and the
        // unit belongs to the main player.
        if (t_pUnitSelect != null && ((bb_game.g_cENGINE.p_GetState() >= 148 && bb_game.g_cENGINE.p_GetState() <= 151) && bb_game.g_cENGINE.m_generalOption.m_bViewPath && bb_game.g_cENGINE.p_GetMainPlayer() == t_pUnitSelect.m_player)) {
            int t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetListNumber();
            if (t_number != 0) {
                c_sMove[] t_listMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetList();
                bb_graphics.g_SetAlpha(0.66f);
                // Each move is walked from the unit's position through its path cells. The loop is
                // inclusive, so there are m_numPath + 1 segments, and the last segment ends at
                // m_dest rather than a path cell.
                for (int t_x = 0; t_x < t_number; t_x++) {
                    t_sorg = new c_sPoint().m_sPoint_new3(t_pUnitSelect.m_pos);
                    for (int t_path = 0; t_path <= t_listMove[t_x].m_numPath; t_path++) {
                        t_dest = new c_sPoint().m_sPoint_new3(t_listMove[t_x].m_pPath[t_path]);
                        if (t_path == t_listMove[t_x].m_numPath) {
                            t_dest = new c_sPoint().m_sPoint_new3(t_listMove[t_x].m_dest);
                        }
                        int t_angle = bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellAngle(t_sorg, t_dest);
                        c_sPoint t_pos_sorg = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(t_sorg));
                        c_sPoint t_pos_dest = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(t_dest));
                        // Each arrow is placed midway between the two cells' screen points; for
                        // example, points (100,40) and (140,60) give (120,50). It is rotated by
                        // the negated cell angle.
                        t_pos.m_x = t_pos_sorg.m_x + ((t_pos_dest.m_x - t_pos_sorg.m_x) / 2);
                        t_pos.m_y = t_pos_sorg.m_y + ((t_pos_dest.m_y - t_pos_sorg.m_y) / 2);
                        // Later checks override earlier ones, so the texture priority is stop (3),
                        // then road or railroad (4), then incomplete (2), then river (1), else 0.
                        // The flags belong to the move, so every segment of a move uses the same
                        // texture.
                        int t_texture = 0;
                        if (t_listMove[t_x].m_river) {
                            t_texture = 1;
                        }
                        if (t_listMove[t_x].m_incomplete) {
                            t_texture = 2;
                        }
                        if (t_listMove[t_x].m_road || t_listMove[t_x].m_railroad) {
                            t_texture = 4;
                        }
                        if (t_listMove[t_x].m_stop) {
                            t_texture = 3;
                        }
                        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_PATH, t_pos.m_x, t_pos.m_y, -t_angle, 0.5f, 0.5f, t_texture);
                        // The destination becomes the next segment's source, chaining the segments
                        // along the path.
                        t_sorg = new c_sPoint().m_sPoint_new3(t_dest);
                    }
                    // Forced marches get an extra full-size marker, frame 5, drawn on the
                    // destination cell itself.
                    if (t_listMove[t_x].m_forced_march) {
                        c_sPoint t_pos_dest2 = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(t_listMove[t_x].m_dest));
                        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_PATH, t_pos_dest2.m_x, t_pos_dest2.m_y, 0.0f, 1.0f, 1.0f, 5);
                    }
                }
                bb_graphics.g_SetAlpha(1.0f);
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            }
        }
        return 0;
    }

    public final int p_RenderXRiver() {
        c_sPoint t_pos = new c_sPoint().m_sPoint_new();
        // Runs when river warnings are on and the state is 146 to 156. Icons are drawn only if
        // there is a current player and a current unit, and that unit belongs to the main player.
        if (bb_game.g_cENGINE.m_generalOption.m_bRiverWarning && (bb_game.g_cENGINE.p_GetState() >= 146 && bb_game.g_cENGINE.p_GetState() <= 156)) {
            int t_number = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetRiverMovesNumber();
            if (t_number != 0) {
                c_sPointVector[] t_listRiverMove = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetRiverMoves();
                c_classUnit t_pCurrUnit = bb_game.g_cENGINE.p_GetCurrentUnit();
                c_classPlayer t_pCurrPlayer = bb_game.g_cENGINE.p_GetCurrentPlayer();
                if (t_pCurrPlayer != null && t_pCurrUnit != null && bb_game.g_cENGINE.p_GetMainPlayer() == t_pCurrUnit.m_player) {
                    bb_graphics.g_SetColor(200.0f, 200.0f, 255.0f);
                    for (int t_x = 0; t_x < t_number; t_x++) {
                        // A crossing defaults to 5. For the crossing matching the unit's
                        // m_destriver it becomes 4 - m_fordriver; for example, m_fordriver 1 gives
                        // 3.
                        int t_value = 5;
                        if (t_pCurrUnit != null && t_pCurrUnit.m_unitTURN.m_destriver.m_x == t_listRiverMove[t_x].m_dest.m_x && t_pCurrUnit.m_unitTURN.m_destriver.m_y == t_listRiverMove[t_x].m_dest.m_y) {
                            t_value = (5 - t_pCurrUnit.m_unitTURN.m_fordriver) - 1;
                        }
                        c_sPoint t_pos_sorg = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(t_listRiverMove[t_x].m_sorg));
                        c_sPoint t_pos_dest = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(t_listRiverMove[t_x].m_dest));
                        t_pos.m_x = t_pos_sorg.m_x + ((t_pos_dest.m_x - t_pos_sorg.m_x) / 2);
                        t_pos.m_y = t_pos_sorg.m_y + ((t_pos_dest.m_y - t_pos_sorg.m_y) / 2);
                        c_classTileRENDER t_pTileSorg = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_listRiverMove[t_x].m_sorg.m_x, t_listRiverMove[t_x].m_sorg.m_y);
                        c_classTileRENDER t_pTileDest = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_listRiverMove[t_x].m_dest.m_x, t_listRiverMove[t_x].m_dest.m_y);
                        // A crossing is drawn only when both of its cells have fog value 2 for the
                        // current player's colour.
                        if (t_pCurrPlayer != null && t_pTileSorg.m_fog[t_pCurrPlayer.p_GetColor()] == 2 && t_pTileDest.m_fog[t_pCurrPlayer.p_GetColor()] == 2) {
                            // No-luck mode marks the unit's target crossing with dice frame 8 and
                            // other crossings with frame 7, both at 0.75 alpha.
                            if (bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode) {
                                bb_graphics.g_SetAlpha(0.75f);
                                if (t_pCurrUnit != null) {
                                    if (t_pCurrUnit.m_unitTURN.m_destriver.m_x == t_listRiverMove[t_x].m_dest.m_x && t_pCurrUnit.m_unitTURN.m_destriver.m_y == t_listRiverMove[t_x].m_dest.m_y) {
                                        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DICE, t_pos.m_x, t_pos.m_y, 0.0f, 0.5f, 0.5f, 8);
                                    } else {
                                        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DICE, t_pos.m_x, t_pos.m_y, 0.0f, 0.5f, 0.5f, 7);
                                    }
                                }
                                bb_graphics.g_SetAlpha(1.0f);
                            } else if (bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode) {
                                // Videogamer mode maps value 5 to frame 9, value 4 to frame 10,
                                // and anything lower to frame 11.
                                int t_texture = 11;
                                if (t_value == 5) {
                                    t_texture = 9;
                                } else if (t_value == 4) {
                                    t_texture = 10;
                                }
                                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DICE, t_pos.m_x, t_pos.m_y, 0.0f, 0.5f, 0.5f, t_texture);
                            } else {
                                // The default mode shows the value as a dice face at frame value -
                                // 1, so value 3 draws frame 2, at one third scale.
                                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DICE, t_pos.m_x, t_pos.m_y, 0.0f, 0.33f, 0.33f, t_value - 1);
                            }
                        }
                    }
                    bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                }
            }
        }
        return 0;
    }

    /**
     * Paths are drawn before river icons, so the icons appear on top of the path arrows. The
     * method always returns 0.
     */
    public final int p_Render2() {
        if (!bb_game.g_cENGINE.m_pHEXBOARD.p_IsNoHighlight()) {
            p_RenderPath();
            p_RenderXRiver();
        }
        return 0;
    }
}
