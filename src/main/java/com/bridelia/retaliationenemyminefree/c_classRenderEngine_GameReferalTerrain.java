/*
 * Draws a clickable image below the screen that slides up and grows when clicked, then slides back
 * down on a second click. The sign of the shared m_timerReferalTerrain holds the state: 0 means
 * resting, a positive value is the start time of the rise, and a negative value is the negated
 * start time of the descent. Interface icon (4,0) is the click area; its rect follows the image
 * and is moved to -1000 whenever the image is not drawn, so it cannot be clicked.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameReferalTerrain {
    public final c_classRenderEngine_GameReferalTerrain m_classRenderEngine_GameReferalTerrain_new() {
        return this;
    }

    public final int p_Render(int t__state) {
        c_sIcon t_pIcon;
        float t_size;
        int t_x = bb_.g_kRETALIATIONEM_WIDTH / 2;
        // The resting centre is 160 pixels below the bottom edge, and t_y_dest is the distance
        // travelled when raised.
        int t_y = bb_.g_kRETALIATIONEM_HEIGHT + 128 + 32;
        int t_y_dest = 416;
        int t_tempo = bb_game.g_cENGINE.m_generalOption.m_timerReferalTerrain;
        float t_alpha = 0.0f;
        if (bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()) {
            t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(4, 0);
            // During a tutorial nothing is drawn and the click area is moved off screen.
            t_pIcon.m_rect.m_left = -1000;
            t_pIcon.m_rect.m_top = -1000;
            t_pIcon.m_rect.m_right = -1000;
            t_pIcon.m_rect.m_bottom = -1000;
        } else {
            bb_graphics.g_SetAlpha(0.5f);
            if (t_tempo == 0) {
                t_size = 1.0f;
            } else if (t_tempo > 0) {
                bb_graphics.g_SetAlpha(1.0f);
                // Progress is elapsed/1000, capped at 1; at 500 ms the size is 1.15 and y has
                // risen 208 of its 416 pixels.
                t_alpha = ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerReferalTerrain)) / 1000.0f;
                if (t_alpha > 1.0f) {
                    t_alpha = 1.0f;
                }
                t_size = 1.0f + (0.3f * t_alpha);
                t_y = (int) (((float) t_y) - (((float) t_y_dest) * t_alpha));
            } else {
                bb_graphics.g_SetAlpha(1.0f);
                // Adding the negated start time gives the elapsed time; at full progress the timer
                // returns to 0, which is the resting state.
                t_alpha = ((float) (bb_app.g_Millisecs() + bb_game.g_cENGINE.m_generalOption.m_timerReferalTerrain)) / 1000.0f;
                if (t_alpha > 1.0f) {
                    t_alpha = 1.0f;
                    bb_game.g_cENGINE.m_generalOption.m_timerReferalTerrain = 0;
                }
                t_size = 1.3f - (0.3f * t_alpha);
                // This is the reverse of the rise: from the raised position back down by 416,
                // while the size goes from 1.3 to 1.0.
                t_y = (int) ((((float) t_y) - ((float) t_y_dest)) + (((float) t_y_dest) * t_alpha));
            }
            t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(4, 0);
            // The click area is 128 by 384 around the current image centre, so it follows the
            // animation.
            t_pIcon.m_rect.m_left = t_x - 64;
            t_pIcon.m_rect.m_top = t_y - 192;
            t_pIcon.m_rect.m_right = t_x + 64;
            t_pIcon.m_rect.m_bottom = t_y + 192;
            if (t_pIcon.m_mouse_click) {
                if (t_tempo == 0) {
                    bb_game.g_cENGINE.m_generalOption.m_timerReferalTerrain = bb_app.g_Millisecs();
                } else if (t_tempo > 0 && t_alpha >= 0.9f) {
                    bb_game.g_cENGINE.m_generalOption.m_timerReferalTerrain = -bb_app.g_Millisecs();
                }
            }
            // In phases 6 and 7 the image is not drawn and its click area is moved off screen.
            if (bb_game.g_cENGINE.p_GetPhase() == 6 || bb_game.g_cENGINE.p_GetPhase() == 7) {
                t_pIcon.m_rect.m_left = -1000;
                t_pIcon.m_rect.m_top = -1000;
                t_pIcon.m_rect.m_right = -1000;
                t_pIcon.m_rect.m_bottom = -1000;
            } else {
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_REFERALTERRAIN, (float) t_x, (float) t_y, 0.0f, t_size * 0.5f, t_size * 0.5f, 0);
                bb_graphics.g_SetAlpha(1.0f);
            }
        }
        return 0;
    }
}
