/*
 * Draws the about screen and its credit screen, with p_Render picking one by session state 80 or
 * 81. The about screen draws the background and five text icons from interface group 10, then
 * checks each icon for a click. Icons 0 and 4 change the session state to 81 and 12, while icons 1
 * to 3 open a browser page and return at once. The credit screen goes back to state 80 on any
 * input hit.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_AboutMenu {
    public final c_classRenderEngine_AboutMenu m_classRenderEngine_AboutMenu_new() {
        return this;
    }

    public final int p_RenderAbout() {
        float t_size = 1.0f;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, 1.0f, 1.0f, 0);
        for (int t_t = 0; t_t <= 4; t_t++) {
            c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t, 10);
            float t_size2 = 1.0f;
            // Image frame t_t + 1 selects the text drawn on icon t_t, at the icon's stored
            // position.
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size2, t_size2, t_t + 1);
            // Alpha is reset to 1.0 after each icon is drawn.
            bb_graphics.g_SetAlpha(t_size);
        }
        for (int t_t2 = 0; t_t2 < 5; t_t2++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t2, 10).m_mouse_click) {
                // The icon is reset so that one click is handled only once.
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_t2, 10);
                int t_1 = t_t2;
                if (t_1 == 0) {
                    bb_session.g_GameSession.p_SetState(81);
                    bb_checkkeys.g_DelayKeys();
                } else if (t_1 == 1) {
                    // The browser branches return at once, so input is not reinitialised and the
                    // remaining icons are not checked on this frame.
                    bb_functions.g_LaunchBrowser("http://www.game.example/", true);
                    bb_checkkeys.g_DelayKeys();
                    return 0;
                } else if (t_1 == 2) {
                    bb_functions.g_LaunchBrowser("http://www.partner.example/", true);
                    bb_checkkeys.g_DelayKeys();
                    return 0;
                } else if (t_1 == 3) {
                    bb_functions.g_LaunchBrowser("http://www.studio.example/", true);
                    bb_checkkeys.g_DelayKeys();
                    return 0;
                } else if (t_1 == 4) {
                    bb_session.g_GameSession.p_SetState(12);
                    bb_checkkeys.g_DelayKeys();
                }
                // Reached only after a state change from icon 0 or 4. Input is reinitialised
                // before the next screen reads it.
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    public final int p_RenderAboutCredit() {
        float t_size = 1.0f;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, 1.0f, 1.0f, 0);
        // Any hit reinitialises input and returns to state 80, which is the about screen in
        // p_Render.
        if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_session.g_GameSession.p_SetState(80);
            return 0;
        }
        return 0;
    }

    public final int p_Render(int t__state) {
        // Any other state draws nothing here.
        switch (t__state) {
            case 80:
                p_RenderAbout();
                break;
            case 81:
                p_RenderAboutCredit();
                break;
        }
        return 0;
    }
}
