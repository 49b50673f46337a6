/*
 * Draws the tutorial menu screens and turns clicks on their icons into session state changes.
 * p_Render draws the background, then, for menu 40, 41 or 42, one icon page, the shared
 * three-button bar and the helper sprite. Each page method first draws its icons at positions held
 * by the engine's interface, then polls those icons' click flags. For a clicked icon it clears the
 * icon, acts on it and reinitialises engine input. Icons are addressed by index and row: row 7
 * holds the page icons and row 4 the button bar.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_TutorialMenu {
    c_classRenderEngine_TutorialMenu() {
    }

    public final c_classRenderEngine_TutorialMenu m_classRenderEngine_TutorialMenu_new() {
        return this;
    }

    /**
     * Draws icons 0 and 1 of row 7 with menu icon frames 0 and 1, since t_y stays 0, while the
     * click loop polls icons 0 through 2. Icon 0 moves to state 41 and icon 1 to state 42, which
     * are the quick-start and rules pages that p_Render handles.
     */
    public final int p_RenderMainTutorial() {
        c_sIcon t_IconStructure;
        int t_y = 0;
        for (int t_x = 0; t_x <= 1; t_x++) {
            t_IconStructure = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_x, 7);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, (float) t_IconStructure.m_pos.m_x, (float) t_IconStructure.m_pos.m_y, 0.0f, 1.0f, 1.0f, t_y + t_x);
        }
        for (int t_x2 = 0; t_x2 <= 2; t_x2++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_x2, 7).m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_x2, 7);
                switch (t_x2) {
                    case 0:
                        bb_session.g_GameSession.p_SetState(41);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 1:
                        bb_session.g_GameSession.p_SetState(42);
                        bb_checkkeys.g_DelayKeys();
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 2:
                        bb_checkkeys.g_DelayKeys();
                        break;
                }
                // Runs inside the loop for each clicked icon, so input is reinitialised once per
                // click handled in this frame.
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    /**
     * Draws buttons 1 to 3 of row 4 using image frames 1 to 3 at half alpha. A zero
     * t_Previous_Menu or t_Next_Menu makes button 1 or 2 fully transparent, and a click on that
     * button only delays keys. Button 3 always sets state 12.
     */
    public final int p_RenderButton3(int t_Previous_Menu, int t_Next_Menu) {
        float t_ButtonX;
        float t_TransparentLevel;
        c_sIcon t_IconStructure;
        float t_ImageSize = 1.0f;
        for (int t_x = 1; t_x <= 3; t_x++) {
            t_IconStructure = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_x, 4);
            t_ButtonX = (float) t_IconStructure.m_pos.m_x;
            t_TransparentLevel = 0.5f;
            if (t_Previous_Menu == 0 && t_x == 1) {
                t_TransparentLevel = 0.0f;
            }
            if (t_Next_Menu == 0 && t_x == 2) {
                t_TransparentLevel = 0.0f;
            }
            bb_graphics.g_SetAlpha(t_TransparentLevel);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUBUTTON, t_ButtonX, (float) t_IconStructure.m_pos.m_y, 0.0f, t_ImageSize, t_ImageSize, t_x + 0);
        }
        // Restores full alpha so that anything drawn after this bar is not left half transparent.
        bb_graphics.g_SetAlpha(1.0f);
        for (int t_x2 = 1; t_x2 <= 3; t_x2++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_x2, 4).m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_x2, 4);
                switch (t_x2) {
                    case 1:
                        // A nonzero target state is entered and the method returns at once, so
                        // later buttons are not polled and the input reset below is not run for
                        // this click.
                        if (t_Previous_Menu != 0) {
                            bb_session.g_GameSession.p_SetState(t_Previous_Menu);
                            return 0;
                        }
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 2:
                        if (t_Next_Menu != 0) {
                            bb_session.g_GameSession.p_SetState(t_Next_Menu);
                            return 0;
                        }
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 3:
                        bb_session.g_GameSession.p_SetState(12);
                        bb_checkkeys.g_DelayKeys();
                        break;
                }
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    /**
     * Icons 3 to 6 of row 7 are drawn at 1.25 scale with frames 0 to 3 (index minus 3). A click on
     * icon n selects tutorial n minus 3, for example icon 5 gives tutorial 2, and then enters
     * state 45.
     */
    public final int p_RenderQuickStart() {
        c_sIcon t_IconStructure;
        float t_ImageSize = 1.25f;
        for (int t_y = 3; t_y <= 6; t_y++) {
            t_IconStructure = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_y, 7);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, (float) t_IconStructure.m_pos.m_x, (float) t_IconStructure.m_pos.m_y, 0.0f, t_ImageSize, t_ImageSize, t_y - 3);
        }
        for (int t_y2 = 3; t_y2 <= 6; t_y2++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_y2, 7).m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_y2, 7);
                switch (t_y2) {
                    case 3:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(0);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 4:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(1);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 5:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(2);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 6:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(3);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                }
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    /**
     * Follows the quick-start pattern for icons 7 to 10, using frames 0 to 3 (index minus 7). Icon
     * n selects tutorial n plus 3, for example icon 8 gives tutorial 11, before entering state 45.
     */
    public final int p_RenderRules() {
        c_sIcon t_IconStructure;
        float t_ImageSize = 1.25f;
        for (int t_y = 7; t_y <= 10; t_y++) {
            t_IconStructure = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_y, 7);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, (float) t_IconStructure.m_pos.m_x, (float) t_IconStructure.m_pos.m_y, 0.0f, t_ImageSize, t_ImageSize, t_y - 7);
        }
        for (int t_y2 = 7; t_y2 <= 10; t_y2++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_y2, 7).m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_y2, 7);
                switch (t_y2) {
                    case 7:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(10);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 8:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(11);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 9:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(12);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 10:
                        bb_game.g_cENGINE.m_pTUTORIAL.p_SetTutorial(13);
                        bb_session.g_GameSession.p_SetState(45);
                        bb_checkkeys.g_DelayKeys();
                        break;
                }
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    /**
     * Draws helper sprite frame 0 at x 128, 128 pixels above g_kRETALIATIONEM_HEIGHT, then sets
     * alpha back to full.
     */
    public final int p_RenderHelper3() {
        float t_ImageSize = 1.0f;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HELPERS, 128.0f, (bb_.g_kRETALIATIONEM_HEIGHT - 128), 0.0f, t_ImageSize, t_ImageSize, 0);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    /**
     * Draws the background at half the game width and height (integer halves), then the page for
     * t_Menu. Menu 40 passes zero for both bar targets, while 41 and 42 make button 1 return to
     * 40. Any other value draws only the background and no helper sprite.
     */
    public final int p_Render(int t_Menu) {
        boolean t_Helpers = false;
        float t_ImageSize = 1.0f;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_ImageSize, t_ImageSize, 0);
        switch (t_Menu) {
            case 40:
                p_RenderMainTutorial();
                p_RenderButton3(0, 0);
                t_Helpers = true;
                break;
            case 41:
                p_RenderQuickStart();
                p_RenderButton3(40, 0);
                t_Helpers = true;
                break;
            case 42:
                p_RenderRules();
                p_RenderButton3(40, 0);
                t_Helpers = true;
                break;
        }
        if (t_Helpers) {
            p_RenderHelper3();
        }
        return 0;
    }
}
