/*
 * Draws a half-transparent pointing hand as a tutorial hint, over a map hex or over an interface
 * button. p_Render (state 196) and p_RenderButton4 (state 198) each draw only when the engine's
 * wait-system cell has neither coordinate at -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_Mouse {
    public final c_classRenderEngine_Mouse m_classRenderEngine_Mouse_new() {
        return this;
    }

    /**
     * Converts the wait-system hex cell to screen coordinates and draws the hand there, tilted 45
     * degrees at 75% alpha.
     */
    public final int p_RenderMouseTile() {
        c_sPoint pos = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_pCOORDSTOHEX.p_HexToCoord(bb_game.g_cENGINE.m_waitSystem.m_cells));
        bb_graphics.g_SetAlpha(0.75f);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HAND, pos.m_x, pos.m_y, 45.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    public final int p_Render(int state) {
        int currentState = state;
        if (currentState != 196 || bb_game.g_cENGINE.m_waitSystem.m_cells.m_x == -1 || bb_game.g_cENGINE.m_waitSystem.m_cells.m_y == -1) {
            return 0;
        }
        p_RenderMouseTile();
        return 0;
    }

    /**
     * Draws only when the tutorial button id is 1000, then points at icon 2 of group 0. The icon's
     * position is refreshed first, and the hand is tilted -45 degrees.
     */
    public final int p_RenderMouseButton() {
        c_sIcon icon = null;
        if (bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialButton() == 1000) {
            icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(2, 0);
            icon.p_RefreshPos();
        }
        if (icon == null) {
            return 0;
        }
        bb_graphics.g_SetAlpha(0.75f);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HAND, icon.m_pos.m_x, icon.m_pos.m_y, -45.0f, 1.0f, 1.0f, 0);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    public final int p_RenderButton4(int state) {
        int currentState = state;
        if (currentState != 198 || bb_game.g_cENGINE.m_waitSystem.m_cells.m_x == -1 || bb_game.g_cENGINE.m_waitSystem.m_cells.m_y == -1) {
            return 0;
        }
        p_RenderMouseButton();
        return 0;
    }
}
