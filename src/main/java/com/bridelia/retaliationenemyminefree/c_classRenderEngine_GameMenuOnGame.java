/*
 * Draws the in-game menu screen: a centred background, a tooltip picture picked by the current
 * interface mode, and six icons from interface icon group 12, with the dialog renderer drawn last
 * on top. Icons 0 and 1 are buttons that change the session state. Icons 2 to 5 each apply a fixed
 * preset of general options for interface modes 0 to 3. The tooltip image lives in the shared
 * global g_IMG_MISSION_TOOLTIP, and m_strFilename records which file was last loaded into it so
 * the file is only reloaded when the path changes. m_classRenderEngine_GameMenuOnGame_new must run
 * before p_Render2, because it creates the dialog renderer that p_Render2 uses.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameMenuOnGame {
    /**
     * Created only by m_classRenderEngine_GameMenuOnGame_new; p_Render2 calls p_Render on it
     * without a null check.
     */
    c_classRenderEngine_GameDialog m_cRENDER_DIALOG = null;
    /**
     * Resolved path of the last tooltip loaded by p_LoadTooltip, compared against the newly
     * resolved path on each call to decide whether to reload.
     */
    String m_strFilename = "";

    /**
     * Returns this, so creation and initialisation chain as new
     * c_classRenderEngine_GameMenuOnGame().m_classRenderEngine_GameMenuOnGame_new().
     */
    public final c_classRenderEngine_GameMenuOnGame m_classRenderEngine_GameMenuOnGame_new() {
        this.m_cRENDER_DIALOG = new c_classRenderEngine_GameDialog().m_classRenderEngine_GameDialog_new();
        return this;
    }

    /**
     * Builds the name by prefixing "00" to the number, so 3 gives "003.png", then resolves it
     * through g_GetFileLanguage under "tooltips/gamemenu". It loads the image at 512x256 only when
     * that resolved path differs from the cached one. It always returns 0.
     */
    public final int p_LoadTooltip(int t__number) {
        String t_filename = "";
        String t_num = "";
        t_num = t_num + "00" + String.valueOf(t__number);
        t_filename = t_filename + t_num + ".png";
        t_filename = bb_game.g_GetFileLanguage("tooltips/gamemenu", t_filename);
        // p_RenderHelper calls this every frame, so this comparison keeps the same file from being
        // loaded again on each frame.
        if (this.m_strFilename.compareTo(t_filename) != 0) {
            // The cache in m_strFilename only tracks loads made here; it is updated after the
            // global is replaced, so both change together.
            bb_defaultmedia.g_IMG_MISSION_TOOLTIP = bb_graphics.g_LoadImage2(t_filename, 512, 256, 1, 1);
            this.m_strFilename = t_filename;
        }
        return 0;
    }

    /**
     * Loads the tooltip for the given number, then draws a frame at 0.75 alpha and the tooltip at
     * 0.95 scale over it, both centred horizontally near the bottom of the screen. Nothing is
     * drawn while the global image is null.
     */
    public final int p_RenderHelper(int t__tooltip) {
        p_LoadTooltip(t__tooltip);
        if (bb_defaultmedia.g_IMG_MISSION_TOOLTIP != null) {
            bb_graphics.g_SetAlpha(0.75f);
            // The frame sits 4 pixels above the tooltip; for a height of 480 the frame is at y 348
            // and the tooltip at y 352.
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME, bb_.g_kRETALIATIONEM_WIDTH / 2, ((bb_.g_kRETALIATIONEM_HEIGHT - 128) - 4), 0.0f, 1.0f, 1.0f, 0);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MISSION_TOOLTIP, bb_.g_kRETALIATIONEM_WIDTH / 2, bb_.g_kRETALIATIONEM_HEIGHT - 128, 0.0f, 0.95f, 0.95f, 0);
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }

    /**
     * Draws the background, then the tooltip for the current interface mode, then the six icons. A
     * preset chosen by a click is stored before the next frame's p_RenderHelper call, so its
     * tooltip appears one frame later. The method always returns 0.
     */
    public final int p_RenderMenu() {
        bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_kRETALIATIONEM_WIDTH / 2, bb_.g_kRETALIATIONEM_HEIGHT / 2, 0);
        // The interface mode number doubles as the tooltip number, so mode 2 loads "002.png".
        p_RenderHelper(bb_game.g_cENGINE.m_generalOption.m_interfaceMode);
        bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1, 12);
        // Each icon starts at 0.8 scale and 0.75 alpha and grows to 1.2 while hovered; a t_frame
        // or t_button left at -1 means that image is not drawn for the icon.
        for (int t_t = 0; t_t < 6; t_t++) {
            c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t, 12);
            float t_size = 0.8f;
            float t_alpha = 0.75f;
            int t_frame = -1;
            int t_button = -1;
            if (t_pIcon.m_mouse_on) {
                t_size = 1.2f;
            }
            int t_index = t_t;
            // Icon 0 uses button frame 1; a click moves the session to the engine's next state.
            if (t_index == 0) {
                t_frame = -1;
                t_button = 1;
                if (t_pIcon.m_mouse_click) {
                    bb_session.g_GameSession.p_SetState(bb_game.g_cENGINE.p_GetStateNext());
                }
            } else if (t_index == 1) {
                t_frame = -1;
                t_button = 3;
                if (t_pIcon.m_mouse_click) {
                    bb_session.g_GameSession.p_SetState(204);
                }
            } else if (t_index == 2) {
                t_frame = 0;
                if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 0) {
                    t_size = 1.2f;
                    t_alpha = 1.0f;
                }
                // Every preset assigns the same 20 option fields, interface mode included, so
                // switching modes never leaves an option set by the previous mode.
                if (t_pIcon.m_mouse_click) {
                    bb_game.g_cENGINE.m_generalOption.m_interfaceMode = 0;
                    bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame = true;
                    bb_game.g_cENGINE.m_generalOption.m_bViewPath = true;
                    bb_game.g_cENGINE.m_generalOption.m_ViewUnitExpand = 1;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoZoom = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoScroll = true;
                    bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmMove = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack = true;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmSplit = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAIWait = true;
                    bb_game.g_cENGINE.m_generalOption.m_bResultWait = true;
                    bb_game.g_cENGINE.m_generalOption.m_bCardWait = true;
                    bb_game.g_cENGINE.m_generalOption.m_bRiverWarning = true;
                    bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAttackReport = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAIStateView = false;
                    bb_game.g_cENGINE.m_generalOption.m_bClickToPass = true;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledStrategyCard = true;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledTacticalCard = true;
                }
            } else if (t_index == 3) {
                t_frame = 1;
                if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 1) {
                    t_size = 1.2f;
                    t_alpha = 1.0f;
                }
                // Compared with mode 0, mode 1 sets unit expand to 0, turns off auto zoom, attack
                // confirmation and result waiting, and keeps the rest the same.
                if (t_pIcon.m_mouse_click) {
                    bb_game.g_cENGINE.m_generalOption.m_interfaceMode = 1;
                    bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame = true;
                    bb_game.g_cENGINE.m_generalOption.m_bViewPath = true;
                    bb_game.g_cENGINE.m_generalOption.m_ViewUnitExpand = 0;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoZoom = false;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoScroll = true;
                    bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmMove = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmSplit = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAIWait = true;
                    bb_game.g_cENGINE.m_generalOption.m_bResultWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bCardWait = true;
                    bb_game.g_cENGINE.m_generalOption.m_bRiverWarning = true;
                    bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAttackReport = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAIStateView = false;
                    bb_game.g_cENGINE.m_generalOption.m_bClickToPass = true;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledStrategyCard = true;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledTacticalCard = true;
                }
            } else if (t_index == 4) {
                t_frame = 2;
                if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 2) {
                    t_size = 1.2f;
                    t_alpha = 1.0f;
                }
                // Mode 2 turns off in-game help, the waits for AI, results and cards, and both
                // card types, while enabling the camera's AI ignore flag and the AI state view.
                if (t_pIcon.m_mouse_click) {
                    bb_game.g_cENGINE.m_generalOption.m_interfaceMode = 2;
                    bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame = false;
                    bb_game.g_cENGINE.m_generalOption.m_bViewPath = true;
                    bb_game.g_cENGINE.m_generalOption.m_ViewUnitExpand = 2;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoZoom = false;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoScroll = true;
                    bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI = true;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmMove = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmSplit = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAIWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bResultWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bCardWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bRiverWarning = true;
                    bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAttackReport = true;
                    bb_game.g_cENGINE.m_generalOption.m_bAIStateView = true;
                    bb_game.g_cENGINE.m_generalOption.m_bClickToPass = true;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledStrategyCard = false;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledTacticalCard = false;
                }
            } else if (t_index == 5) {
                t_frame = 3;
                if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 3) {
                    t_size = 1.2f;
                    t_alpha = 1.0f;
                }
                // Mode 3 turns off every flag in the preset except bClickToPass, and sets unit
                // expand to 2.
                if (t_pIcon.m_mouse_click) {
                    bb_game.g_cENGINE.m_generalOption.m_interfaceMode = 3;
                    bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame = false;
                    bb_game.g_cENGINE.m_generalOption.m_bViewPath = false;
                    bb_game.g_cENGINE.m_generalOption.m_ViewUnitExpand = 2;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoZoom = false;
                    bb_game.g_cENGINE.m_generalOption.m_bAutoScroll = false;
                    bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmMove = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack = false;
                    bb_game.g_cENGINE.m_generalOption.m_bConfirmSplit = false;
                    bb_game.g_cENGINE.m_generalOption.m_bAIWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bResultWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bCardWait = false;
                    bb_game.g_cENGINE.m_generalOption.m_bRiverWarning = false;
                    bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack = false;
                    bb_game.g_cENGINE.m_generalOption.m_bAttackReport = false;
                    bb_game.g_cENGINE.m_generalOption.m_bAIStateView = false;
                    bb_game.g_cENGINE.m_generalOption.m_bClickToPass = true;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledStrategyCard = false;
                    bb_game.g_cENGINE.m_generalOption.m_bEnabledTacticalCard = false;
                }
            }
            // p_ResetIcon is called only for a clicked icon, after that click's action above has
            // run in this frame.
            if (t_pIcon.m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_t, 12);
            }
            bb_graphics.g_SetAlpha(t_alpha);
            // Mode icons draw from g_IMG_ONGAMEMENUICON and icons 0 and 1 from g_IMG_MENUBUTTON,
            // both with the size and alpha worked out above.
            if (t_frame >= 0) {
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_ONGAMEMENUICON, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, t_frame);
            }
            if (t_button >= 0) {
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUBUTTON, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, t_button);
            }
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        // Alpha is restored once after the loop, so later drawing is not left at an icon's alpha.
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    /**
     * The menu is drawn first so the dialog, rendered for the engine's current state, appears on
     * top. The method always returns 0.
     */
    public final int p_Render2() {
        p_RenderMenu();
        this.m_cRENDER_DIALOG.p_Render(bb_game.g_cENGINE.p_GetState());
        return 0;
    }
}
