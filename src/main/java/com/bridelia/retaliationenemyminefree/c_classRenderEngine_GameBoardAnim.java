/*
 * Plays a board reveal animation. p_Render2 draws the background, then fits the whole hex board to
 * the game area and centers it. p_RenderBoard then draws each cell under a frame-2 layer that
 * fades out after that cell's own delay. The returned flag becomes true once every cell has faded.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameBoardAnim {
    public final c_classRenderEngine_GameBoardAnim m_classRenderEngine_GameBoardAnim_new() {
        return this;
    }

    /**
     * Uses the same hex layout as the game board renderer. Each cell's top layer fades over 500 ms
     * once the timer passes m_rot_delay: with a delay of 200 and a timer of 450, alpha is 1 -
     * 250/500 = 0.5. A cell counts as faded only when alpha drops below zero, not when it reaches
     * exactly zero.
     */
    public final boolean p_RenderBoard() {
        c_sPoint position = new c_sPoint().m_sPoint_new2(0, 0);
        c_sPoint start = new c_sPoint().m_sPoint_new2(0, 0);
        float timer = bb_game.g_cENGINE.m_pRENDER.p_GetTimerMill();
        int fadedCount = 0;
        for (int y = 0; y < bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y; y++) {
            position.m_y = y * (start.m_y + 126);
            for (int x = 0; x < bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x; x++) {
                c_classTileRENDER tileRender = bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(x, y);
                c_classTile tile = bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(x, y);
                position.m_x = start.m_x + (x * 108);
                if (tileRender != null) {
                    float alpha = 1.0f;
                    if (timer > tileRender.m_rot_delay) {
                        alpha = 1.0f - ((timer - tileRender.m_rot_delay) / 500.0f);
                    }
                    if (alpha < 0.0f) {
                        alpha = 0.0f;
                        fadedCount++;
                    }
                    bb_graphics.g_SetAlpha(1.0f);
                    // Beneath the fading layer, hidden cells show the frame-3 cover and visible
                    // ones their terrain texture.
                    if (tileRender.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] == 0) {
                        bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 3);
                    } else if (tile.m_texture > -1) {
                        bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, tile.m_texture);
                    }
                    bb_graphics.g_SetAlpha(alpha);
                    bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TILES, position.m_x, position.m_y, 2);
                }
            }
            start.m_y = -30;
            start.m_x = 0;
            if (y % 2 == 0) {
                start.m_x = 54;
            }
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        // Animation is finished once every tile has fully faded
        return fadedCount >= bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y * bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x;
    }

    /**
     * Scales the board by the smaller of the width and height ratios so it fits both ways, then
     * centers the leftover space. With a 1024x768 game area and a 2000x1000 board, the ratio is
     * min(0.512, 0.768) = 0.512, giving offsets of 0 and 128.
     */
    public final boolean p_Render2() {
        c_sPoint dimension = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pHEXBOARD.p_GetDimension());
        c_sPoint boardPos = bb_game.g_cENGINE.m_pRENDER.m_pCOORDTOHEX.p_GetBoardDim(dimension);
        float animRatio = bb_game.g_cENGINE.m_pRENDER.p_GetTimerMill() / 1000.0f;
        float ratio = ((float) bb_.g_Retaliation.m_GameWidth) / boardPos.m_x;
        float ratioY = ((float) bb_.g_Retaliation.m_GameHeight) / boardPos.m_y;
        if (ratioY < ratio) {
            ratio = ratioY;
        }
        boardPos.m_x = (int) ((bb_.g_Retaliation.m_GameWidth - boardPos.m_x * ratio) / 2.0f);
        boardPos.m_y = (int) ((bb_.g_Retaliation.m_GameHeight - boardPos.m_y * ratio) / 2.0f);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_kRETALIATIONEM_WIDTH / 2, bb_.g_kRETALIATIONEM_HEIGHT / 2, 0.0f, 1.0f, 1.0f, 0);
        // The background above is drawn unscaled. The push and pop pair keeps the board's
        // translation and scale from leaking into later drawing.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate((float) boardPos.m_x, (float) boardPos.m_y);
        bb_graphics.g_Scale(ratio, ratio);
        boolean finished = p_RenderBoard();
        bb_graphics.g_PopMatrix();
        return finished;
    }
}
