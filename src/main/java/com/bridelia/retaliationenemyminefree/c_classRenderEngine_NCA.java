/*
 * Draws the action bar for the main player's selected unit and sizes the interface hit areas for
 * it. p_Render calls p_RenderNCA, which returns 0 without drawing, and then p_RenderNCASelect,
 * which does the drawing.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_NCA {
    public final c_classRenderEngine_NCA m_classRenderEngine_NCA_new() {
        return this;
    }

    public final int p_RenderNCA(int state) {
        return 0;
    }

    public final int p_RenderNCASelect(int state) {
        int x = bb_.g_Retaliation.m_GameWidth / 2;
        int y = bb_.g_Retaliation.m_GameHeight / 2 + 192;
        float size = 1.0f;
        // The bar shows only in states 182 or 183, on the main player's own turn (the current
        // player's colour equals the main player), while a unit is selected.
        if ((bb_game.g_cENGINE.p_GetState() == 182 || bb_game.g_cENGINE.p_GetState() == 183) && bb_game.g_cENGINE.p_GetCurrentPlayer() != null && bb_game.g_cENGINE.p_GetMainPlayer() == bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor() && bb_game.g_cENGINE.m_unitSelect != null) {
            bb_graphics.g_SetAlpha(0.5f);
            bb_graphics.g_DrawRect(0.0f, y, bb_.g_Retaliation.m_GameWidth, 80.0f);
            bb_graphics.g_SetAlpha(1.0f);
            c_sIcon barIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0, 16);
            // Icon 0 of group 16 covers the whole 80-pixel bar, e.g. on an 800x600 screen the bar
            // spans y 492 to 572.
            barIcon.m_rect.m_left = 0;
            barIcon.m_rect.m_top = y;
            barIcon.m_rect.m_right = bb_.g_Retaliation.m_GameWidth;
            barIcon.m_rect.m_bottom = y + 80;
            int actionY = y + 40;
            if (bb_game.g_cENGINE.p_GetCurrentPlayer() != null) {
                c_sIcon actionIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1, 16);
                // Icon 1 of group 16 is a 64x64 square centred on the action button, 40 pixels
                // down into the bar.
                actionIcon.m_rect.m_left = x - 32;
                actionIcon.m_rect.m_top = actionY - 32;
                actionIcon.m_rect.m_right = x + 32;
                actionIcon.m_rect.m_bottom = actionY + 32;
                bb_graphics.g_SetAlpha(0.5f);
                // Pulse the button while the tutorial points at it
                if (bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial() && bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialButton() == 1001) {
                    // Scale climbs from 1.0 to just under 2.0 over each second and then snaps
                    // back, e.g. at 12345 ms it is 1 + 345/1000 = 1.345.
                    size = 1.0f + (bb_app.g_Millisecs() % 1000 * 1.0f / 1000.0f);
                }
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_NCA_ACTION, x, actionY, 0.0f, size, size, 0);
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                bb_graphics.g_SetAlpha(1.0f);
            }
        }
        return 0;
    }

    public final int p_Render(int state) {
        p_RenderNCA(state);
        p_RenderNCASelect(state);
        return 0;
    }
}
