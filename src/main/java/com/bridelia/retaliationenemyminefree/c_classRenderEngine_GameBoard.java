/*
 * Draws the hex game board each frame in three passes. p_RenderTile walks each cell and draws
 * terrain, fog, markers and overlays. While it does so, it collects bridge overlays and
 * tutorial-highlighted tiles into two lists, and p_RenderBridge and p_RenderHighLight then draw
 * those lists on top. p_RenderTile clears and refills both lists, so the two later passes only
 * make sense after it in the same frame, which is the order p_Render2 uses. The tutorial list also
 * carries state across frames: its size at the start of p_RenderTile decides whether
 * non-highlighted tiles are darkened.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameBoard {
    /**
     * Bridge overlay tiles found during the latest p_RenderTile pass, drawn afterwards by
     * p_RenderBridge.
     */
    c_List7 m_listBridgeTile = null;
    /**
     * Render records of tiles whose tutorial highlight is set, gathered by p_RenderTile with their
     * screen positions and drawn by p_RenderHighLight; its size carries over into the next frame.
     */
    c_List14 m_listTutorialHighLight = null;

    /**
     * Creates both lists; every render method dereferences them, so this must run before any of
     * them.
     */
    public final c_classRenderEngine_GameBoard m_classRenderEngine_GameBoard_new() {
        this.m_listBridgeTile = new c_List7().m_List_new();
        this.m_listTutorialHighLight = new c_List14().m_List_new();
        return this;
    }

    /**
     * Lays cells out on a hex grid: columns are 108 pixels apart, rows 96 apart (126 minus a 30
     * overlap), and odd rows shift right by 54, so cell (2, 1) lands at (54 + 216, 96) = (270,
     * 96). The main player's fog value picks the path per cell: 0 draws only the frame-3 cover,
     * any other value draws the terrain and its extras, with 1 adding translucent frame-4 layers
     * and 2 enabling the attack, selection and move markers.
     */
    public final int p_RenderTile() {
        c_sPoint start = new c_sPoint().m_sPoint_new2(0, 0);
        c_sPoint position = new c_sPoint().m_sPoint_new2(0, 0);
        c_sPoint tilePosition = new c_sPoint().m_sPoint_new2(0, 0);
        float multiplier = 1.0f;
        boolean obscure = false;
        bb_game.g_cENGINE.m_pHEXBOARD.p_IsNoHighlight();
        this.m_listBridgeTile.p_Clear();
        // Tiles outside the tutorial highlight are darkened while a highlight was active last frame
        if (this.m_listTutorialHighLight.p_Count() > 0) {
            obscure = true;
        }
        // Cleared only after its size was read above; this frame's highlighted tiles are re-added
        // further down.
        this.m_listTutorialHighLight.p_Clear();
        for (int y = 0; y < bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y; y++) {
            position.m_y = y * (start.m_y + 126);
            for (int x = 0; x < bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x; x++) {
                c_classTile tile = bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(x, y);
                c_classTileRENDER tileRender = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(x, y);
                c_classUnit unit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(x, y, -1);
                position.m_x = start.m_x + (x * 108);
                if (tileRender != null) {
                    if (tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] != 0) {
                        // The shadow is frame 15 offset 8 pixels down and right, drawn only when
                        // the graphics option allows it.
                        if (tileRender.m_shadow && bb_game.g_cENGINE.m_generalOption.m_bGfxShadow) {
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x + 8, position.m_y + 8, 15);
                        }
                        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, tile.m_texturerotation, 1.0f, 1.0f, tile.m_texture);
                        if (tile.m_texture >= 5) {
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 1);
                        }
                        if (tile.m_structure != -1) {
                            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESOVERLAY, position.m_x, position.m_y, tile.m_structurerotation, 1.0f, 1.0f, tile.m_structure);
                        }
                        if (tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] == 1) {
                            bb_graphics.g_SetAlpha(0.25f);
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 4);
                            bb_graphics.g_SetAlpha(1.0f);
                        }
                        // The attack marker needs a positive attack value, full visibility (fog 2)
                        // and no hidden unit on the cell. The dice frame is m_attack - 1, so an
                        // attack of 3 uses frame 2. multiplier is 1, so the dice are drawn at 0.75
                        // scale.
                        if (!(tileRender.m_attack <= 0 || tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] != 2 || (unit != null && unit.m_isHidden))) {
                            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_ATTACK, position.m_x, position.m_y, 0.0f, 0.75f, 0.75f, 0);
                            if (bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack) {
                                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_ATTACK_FORGE, position.m_x, position.m_y + 24, 0.0f, 0.75f * multiplier, 0.75f * multiplier, tileRender.m_attack - 1);
                            }
                        }
                        if (tileRender.m_selected && tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] == 2 && (unit == null || !unit.m_isHidden)) {
                            tilePosition.m_x = position.m_x;
                            tilePosition.m_y = position.m_y;
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 25);
                        }
                        // Fire steps through 16 frames, one every 50 ms (800 ms per loop), raised
                        // by half the image height.
                        if (tileRender.m_anim == 6) {
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_FIRE, position.m_x, position.m_y - (bb_defaultmedia.g_IMG_FIRE.p_Height() / 2), (bb_app.g_Millisecs() / 50) % 16);
                        }
                        for (int number = 0; number < bb_game.g_cENGINE.m_pHEXBOARD.p_GetOverlayNumber(x, y); number++) {
                            c_classTile tileOverlay = bb_game.g_cENGINE.m_pHEXBOARD.p_GetOverlay(x, y, number);
                            c_classTileRENDER tileRenderOverlay = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderOverlay(x, y, number);
                            float rotate = 0.0f;
                            float scaleX = 1.0f;
                            float scaleY = 1.0f;
                            if (tileOverlay != null) {
                                // Bridges are collected and drawn later, on top of the board
                                if (tileOverlay.m_texture == 40) {
                                    tileRenderOverlay.m_pos.m_x = position.m_x;
                                    tileRenderOverlay.m_pos.m_y = position.m_y;
                                    tileRenderOverlay.m_alpha = 1.0f;
                                    // A bridge under partial fog (1) is stored at 0.3 alpha, which
                                    // p_RenderBridge applies later.
                                    if (tileRenderOverlay.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] == 1) {
                                        tileRenderOverlay.m_alpha = 0.3f;
                                    }
                                    this.m_listBridgeTile.p_AddLast7(tileOverlay);
                                } else if (tileOverlay.m_texture >= 0) {
                                    // Flip and mirror are done with negative scales, and the
                                    // rotation is applied negated.
                                    if (tileOverlay.m_textureflip) {
                                        scaleX = -1.0f;
                                    }
                                    if (tileOverlay.m_texturemirror) {
                                        scaleY = -1.0f;
                                    }
                                    if (tileOverlay.m_texturerotation != 0) {
                                        rotate = 0 - tileOverlay.m_texturerotation;
                                    }
                                    bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESOVERLAY, position.m_x, position.m_y, rotate, scaleX, scaleY, tileOverlay.m_texture);
                                }
                            }
                        }
                        // The move highlight shows only on the main player's turn: a current
                        // player must exist and its color must equal the main player index.
                        if (tileRender.m_highlight && tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] == 2 && bb_game.g_cENGINE.p_GetCurrentPlayer() != null && bb_game.g_cENGINE.p_GetMainPlayer() == bb_game.g_cENGINE.p_GetCurrentPlayer().m_color) {
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 24);
                        }
                        // Tutorial tiles are not drawn here; only their position is saved for
                        // p_RenderHighLight. When obscure is set, other tiles get the frame-26
                        // darkening unless they carry a move highlight or have a texture below 5.
                        if (tileRender.m_tutorial_highlight) {
                            tileRender.m_pos.m_x = position.m_x;
                            tileRender.m_pos.m_y = position.m_y;
                            this.m_listTutorialHighLight.p_AddLast14(tileRender);
                        } else if (obscure) {
                            if (!(tileRender.m_highlight || tile.m_texture < 5)) {
                                bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 26);
                            }
                        }
                        if (tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] == 1 && tile.m_texture != 0) {
                            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                            bb_graphics.g_SetAlpha(0.66f);
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 4);
                            bb_graphics.g_SetAlpha(1.0f);
                        }
                        if (tileRender.m_anim_unhide) {
                            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                            bb_graphics.g_SetAlpha(0.66f);
                            // The reveal overlay fades linearly over one second from m_anim_timer,
                            // so after 250 ms alpha is 0.75. Once alpha goes below zero, the flag
                            // and timer are reset and the overlay stops being drawn.
                            float alpha = 1.0f - (((float) (bb_app.g_Millisecs() - tileRender.m_anim_timer)) / 1000.0f);
                            if (alpha < 0.0f) {
                                alpha = 0.0f;
                                tileRender.m_anim_timer = 0;
                                tileRender.m_anim_unhide = false;
                            }
                            bb_graphics.g_SetAlpha(alpha);
                            bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 3);
                            bb_graphics.g_SetAlpha(1.0f);
                        }
                    } else {
                        // Fog 0 hides the cell entirely: only the cover image is drawn, with no
                        // terrain or markers.
                        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                        bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 3);
                    }
                }
            }
            // Hex rows overlap vertically; every other row is shifted by half a tile
            start.m_y = -30;
            start.m_x = 0;
            if (y % 2 == 0) {
                start.m_x = 54;
            }
        }
        // Color and alpha are restored so later drawing is not affected by the last cell's
        // settings.
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    /**
     * Draws the bridges collected by the latest p_RenderTile on top of the board. It uses the
     * position and alpha held by each tile's m_tileRENDER, with the same flip, mirror and negated
     * rotation as other overlays. Null tiles and negative textures are skipped.
     */
    public final int p_RenderBridge() {
        c_Enumerator2 enumerator = this.m_listBridgeTile.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_classTile tile = enumerator.p_NextObject();
            if (!(tile == null || tile.m_texture < 0)) {
                c_classTileRENDER tileRender = tile.m_tileRENDER;
                float rotate = 0.0f;
                float scaleX = 1.0f;
                float scaleY = 1.0f;
                if (tile.m_textureflip) {
                    scaleX = -1.0f;
                }
                if (tile.m_texturemirror) {
                    scaleY = -1.0f;
                }
                if (tile.m_texturerotation != 0) {
                    rotate = 0 - tile.m_texturerotation;
                }
                // Alpha is reset after each bridge so a fogged bridge's 0.3 does not carry over to
                // the next one.
                bb_graphics.g_SetAlpha(tileRender.m_alpha);
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESOVERLAY, tileRender.m_pos.m_x, tileRender.m_pos.m_y, rotate, scaleX, scaleY, tile.m_texture);
                bb_graphics.g_SetAlpha(1.0f);
            }
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    /**
     * Draws a pulsing marker for each tutorial tile. Its scale grows from 1.0 toward 1.3 over each
     * second and then snaps back, so 500 ms into a second it is 1.15. Color 1 uses frame 27; any
     * other value uses frame 24.
     */
    public final int p_RenderHighLight() {
        c_Enumerator12 enumerator = this.m_listTutorialHighLight.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_classTileRENDER tileRender = enumerator.p_NextObject();
            float scale = 1.0f + 0.3f * (bb_app.g_Millisecs() % 1000) / 1000.0f;
            if (tileRender.m_tutorial_highlight_color == 1) {
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILES, tileRender.m_pos.m_x, tileRender.m_pos.m_y, 0.0f, scale, scale, 27);
            } else {
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILES, tileRender.m_pos.m_x, tileRender.m_pos.m_y, 0.0f, scale, scale, 24);
            }
            // Once the timer passes, the flag is cleared and the next p_RenderTile no longer lists
            // the tile. When no tile remains, the darkening of other tiles stops one frame after
            // that.
            if (bb_app.g_Millisecs() > tileRender.m_tutorial_highlight_timer) {
                tileRender.m_tutorial_highlight = false;
            }
        }
        return 0;
    }

    /**
     * Runs the passes in the order the lists need: tiles fill them, then bridges and highlights
     * are drawn over the board. It always returns false.
     */
    public final boolean p_Render2() {
        p_RenderTile();
        p_RenderBridge();
        p_RenderHighLight();
        return false;
    }
}
