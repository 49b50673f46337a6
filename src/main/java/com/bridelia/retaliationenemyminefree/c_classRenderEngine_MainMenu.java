/*
 * Draws the main menu screens and sends each menu state to the sub-menu renderer that owns it.
 * p_Render is the entry point and acts only on the state number passed to it. For state 12 it
 * draws the main menu itself: background, text buttons, logo, social and audio icons, and avatar.
 * For other states it hands the number to one of six sub-menu renderers created with this object.
 * The buttons are interface icons in group 1, and a click on one calls SetState on the game
 * session. p_LoadMap and p_LoadTutorial set up a scenario through the global engine.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_MainMenu {
    /**
     * The sub-menu renderers are built once with this object and reused on every p_Render call.
     * Each one is reached only through its own state branches in p_Render.
     */
    c_classRenderEngine_MultiplayerMenu m_renderMULTIPLAYERMENU = new c_classRenderEngine_MultiplayerMenu().m_classRenderEngine_MultiplayerMenu_new();
    c_classRenderEngine_CampaignMenu m_renderCAMPAIGNMENU = new c_classRenderEngine_CampaignMenu().m_classRenderEngine_CampaignMenu_new();
    c_classRenderEngine_PlayMenu m_renderPLAYMENU = new c_classRenderEngine_PlayMenu().m_classRenderEngine_PlayMenu_new();
    c_classRenderEngine_OptionMenu m_renderOPTIONMENU = new c_classRenderEngine_OptionMenu().m_classRenderEngine_OptionMenu_new();
    c_classRenderEngine_TutorialMenu m_renderTUTORIALMENU = new c_classRenderEngine_TutorialMenu().m_classRenderEngine_TutorialMenu_new();
    c_classRenderEngine_AboutMenu m_renderABOUTMENU = new c_classRenderEngine_AboutMenu().m_classRenderEngine_AboutMenu_new();
    /**
     * Returns this instance so that creation can be chained as new ...().m_..._new(), the same
     * pattern the fields above use.
     */
    public final c_classRenderEngine_MainMenu m_classRenderEngine_MainMenu_new() {
        return this;
    }
    /**
     * Loads a random scenario sized by mapDim: 1 picks from the small list, 2 from the medium list
     * and 3 from the large list. GetRndMap chooses an index for numPlayer and Get7 fetches that
     * mission. The tutorial is switched off first, and any other mapDim loads nothing. The return
     * value is always 0.
     */
    public final int p_LoadMap(int mapDim, int numPlayer) {
        c_sMission mission;
        bb_game.g_cENGINE.m_pTUTORIAL.p_Enabled(false);
        if (mapDim == 1) {
            mission = bb_game.g_cENGINE.m_pMAPSMALL.p_Get7(bb_game.g_cENGINE.m_pMAPSMALL.p_GetRndMap(numPlayer));
            bb_game.g_cENGINE.p_loadScenario(mission.m_stFile, mission, true, "", false);
        }
        if (mapDim == 2) {
            mission = bb_game.g_cENGINE.m_pMAPMEDIUM.p_Get7(bb_game.g_cENGINE.m_pMAPMEDIUM.p_GetRndMap(numPlayer));
            bb_game.g_cENGINE.p_loadScenario(mission.m_stFile, mission, true, "", false);
        }
        // mapDim 1 and 2 have already loaded a scenario by this point, so they leave here. Only 3
        // goes on to the large list.
        if (mapDim != 3) {
            return 0;
        }
        mission = bb_game.g_cENGINE.m_pMAPLARGE.p_Get7(bb_game.g_cENGINE.m_pMAPLARGE.p_GetRndMap(numPlayer));
        bb_game.g_cENGINE.p_loadScenario(mission.m_stFile, mission, true, "", false);
        return 0;
    }

    /**
     * Loads the tutorial map with no mission object and the flag false, then loads the tutorial's
     * own file. Last, it clears the videogamer and no-luck modes in the general options.
     */
    public final int p_LoadTutorial() {
        bb_game.g_cENGINE.p_loadScenario(bb_game.g_cENGINE.m_pTUTORIAL.p_GetTutorialMap(), null, false, "", false);
        bb_game.g_cENGINE.m_pTUTORIAL.p_Load2(bb_game.g_cENGINE.m_pTUTORIAL.p_GetTutorialFileName());
        bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode = false;
        bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode = false;
        return 0;
    }

    public final int p_RenderMainMenu() {
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, 1.0f, 1.0f, 0);
        // Icon i of group 1 is drawn with frame i + 1 of the menu text strip, e.g. icon 0 uses
        // frame 1 and icon 6 uses frame 7.
        for (int iconIndex = 0; iconIndex <= 6; iconIndex++) {
            c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconIndex, 1);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, icon.m_pos.m_x, icon.m_pos.m_y, 0.0f, 1.0f, 1.0f, iconIndex + 1);
            bb_graphics.g_SetAlpha(1.0f);
        }
        // Clicks are handled in a second pass after all seven buttons are drawn. A clicked icon is
        // reset and mapped to a new session state; icon 6 leaves the game instead. Key input is
        // then delayed and the input system reinitialised.
        for (int iconIndex = 0; iconIndex <= 6; iconIndex++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconIndex, 1).m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconIndex, 1);
                switch (iconIndex) {
                    case 0:
                        bb_session.g_GameSession.p_SetState(13);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 1:
                        bb_session.g_GameSession.p_SetState(85);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 2:
                        bb_session.g_GameSession.p_SetState(35);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 3:
                        bb_session.g_GameSession.p_SetState(60);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 4:
                        bb_session.g_GameSession.p_SetState(40);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 5:
                        bb_session.g_GameSession.p_SetState(80);
                        bb_checkkeys.g_DelayKeys();
                        break;
                    case 6:
                        bb_.g_Retaliation.p_ExitRetaliation();
                        bb_checkkeys.g_DelayKeys();
                        break;
                }
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    /**
     * Draws the logo at 75% scale on icon 7 of group 1. A click on it resets the icon, opens a
     * browser page, delays keys and reinitialises input.
     */
    public final int p_RenderMainMenu_Logo() {
        int selected = -1;
        for (int iconIndex = 7; iconIndex <= 7; iconIndex++) {
            c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconIndex, 1);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_LOGO, icon.m_pos.m_x, icon.m_pos.m_y, 0.0f, 0.75f, 0.75f, 1);
        }
        if (selected > -1) {
            bb_graphics.g_SetAlpha(0.75f);
            bb_graphics.g_SetAlpha(1.0f);
        }
        for (int iconIndex = 7; iconIndex <= 7; iconIndex++) {
            if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(iconIndex, 1).m_mouse_click) {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(iconIndex, 1);
                if (iconIndex == 7) {
                    bb_functions.g_LaunchBrowser("http://www.product.example/", true);
                    bb_checkkeys.g_DelayKeys();
                }
                bb_game.g_cENGINE.m_pINPUT.p_Init();
            }
        }
        return 0;
    }

    /**
     * Icon 8 of group 1 shows frame 0 of the social sprite, at full size while hovered and at 75%
     * otherwise. A click resets the icon and input and switches to state 75, and the sprite is
     * still drawn on that frame.
     */
    public final int p_RenderMainMenu_Facebook() {
        float size = 0.75f;
        c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(8, 1);
        if (icon.m_mouse_on) {
            size = 1.0f;
        }
        if (icon.m_mouse_click) {
            bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(8, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_session.g_GameSession.p_SetState(75);
        }
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SOCIAL, icon.m_pos.m_x, icon.m_pos.m_y, 0.0f, size, size, 0);
        return 0;
    }

    /**
     * Icon 9 uses frame 1 of the same sprite with the same hover scaling. On a click frame it only
     * resets the icon and input and draws nothing.
     */
    public final int p_RenderMainMenu_FacebookRequest() {
        float size = 0.75f;
        c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(9, 1);
        if (icon.m_mouse_on) {
            size = 1.0f;
        }
        if (icon.m_mouse_click) {
            bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(9, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
        } else {
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SOCIAL, icon.m_pos.m_x, icon.m_pos.m_y, 0.0f, size, size, 1);
        }
        return 0;
    }

    public final int p_RenderMainMenu_Audio() {
        float size = 0.75f;
        // Frame 1 shows the muted icon, frame 0 the active one
        int audioFrame = 1;
        // Sound and music share one toggle. On each call both flags are first forced to agree,
        // both on if either was on, so that one icon can show and flip both.
        if (bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled || bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled) {
            audioFrame = 0;
            bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = true;
            bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = true;
        } else {
            bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = false;
            bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = false;
        }
        c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(10, 1);
        if (icon.m_mouse_on) {
            size = 1.0f;
        }
        // A click flips both flags together and pauses or resumes the music to match. The icon is
        // not drawn on the frame of the click.
        if (icon.m_mouse_click) {
            bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(10, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            if (bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled || bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled) {
                bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = false;
                bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = false;
                bb_game.g_cENGINE.m_pSOUND.p_MusicPause();
            } else {
                bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = true;
                bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = true;
                bb_game.g_cENGINE.m_pSOUND.p_MusicResume();
            }
        } else {
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, icon.m_pos.m_x, icon.m_pos.m_y, 0.0f, size, size, audioFrame);
        }
        return 0;
    }

    /**
     * The credit state draws only the background image, centred on the screen.
     */
    public final int p_RenderMainMenu_Credit() {
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, 1.0f, 1.0f, 0);
        return 0;
    }

    /**
     * Confirmation dialog. Icons 0 and 1 of group 13 get their y set to 32 pixels below the screen
     * centre on every call, then frame 2 of the dialog window is drawn at 75% alpha over the
     * background. Confirm ends the application at once; cancel sets state 12, the main menu branch
     * of p_Render. Both buttons are drawn at half alpha, frame 0 for confirm and frame 1 for
     * cancel.
     */
    public final int p_RenderMainMenu_Exit() {
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, 1.0f, 1.0f, 0);
        int x = bb_.g_Retaliation.m_GameWidth / 2;
        int y = bb_.g_Retaliation.m_GameHeight / 2;
        bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0, 13).m_pos.m_y = y + 32;
        bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1, 13).m_pos.m_y = y + 32;
        bb_graphics.g_SetAlpha(0.75f);
        bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_DIALOGWINDOW, x, y, 2);
        c_sIcon confirmIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0, 13);
        bb_graphics.g_SetAlpha(0.5f);
        if (confirmIcon.m_mouse_click) {
            bb_app.g_EndApp();
        } else {
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DIALOGBUTTON, confirmIcon.m_pos.m_x, confirmIcon.m_pos.m_y, 0.0f, 1.0f, 1.0f, 0);
            c_sIcon cancelIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1, 13);
            bb_graphics.g_SetAlpha(0.5f);
            if (cancelIcon.m_mouse_click) {
                bb_session.g_GameSession.p_SetState(12);
            }
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_DIALOGBUTTON, cancelIcon.m_pos.m_x, cancelIcon.m_pos.m_y, 0.0f, 1.0f, 1.0f, 1);
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }

    /**
     * State 12 draws the main menu layers in order, with the avatar last so it lands on top.
     * States 85 to 87 go to the campaign menu: 86 draws the mission view with false, 87 with true.
     * Ranges 13–23, 35–37, 40–42, 60–70 and 80–81 pass their number to the play, option, tutorial,
     * multiplayer and about renderers. 31 and 90 draw the credit and exit screens here; any other
     * state draws nothing.
     */
    public final int p_Render(int state) {
        int currentState = state;
        if (currentState == 12) {
            p_RenderMainMenu();
            p_RenderMainMenu_Logo();
            p_RenderMainMenu_Facebook();
            p_RenderMainMenu_FacebookRequest();
            p_RenderMainMenu_Audio();
            bb_game.g_cENGINE.m_pAUTH.p_DrawAvatar();
        } else if (currentState == 85) {
            this.m_renderCAMPAIGNMENU.p_Render(85);
        } else if (currentState == 86) {
            this.m_renderCAMPAIGNMENU.p_Render_Mission(false);
        } else if (currentState == 87) {
            this.m_renderCAMPAIGNMENU.p_Render_Mission(true);
        } else if (currentState == 13) {
            this.m_renderPLAYMENU.p_Render(13);
        } else if (currentState == 14) {
            this.m_renderPLAYMENU.p_Render(14);
        } else if (currentState == 15) {
            this.m_renderPLAYMENU.p_Render(15);
        } else if (currentState == 16) {
            this.m_renderPLAYMENU.p_Render(16);
        } else if (currentState == 17) {
            this.m_renderPLAYMENU.p_Render(17);
        } else if (currentState == 18) {
            this.m_renderPLAYMENU.p_Render(18);
        } else if (currentState == 19) {
            this.m_renderPLAYMENU.p_Render(19);
        } else if (currentState == 20) {
            this.m_renderPLAYMENU.p_Render(20);
        } else if (currentState == 21) {
            this.m_renderPLAYMENU.p_Render(21);
        } else if (currentState == 22) {
            this.m_renderPLAYMENU.p_Render(22);
        } else if (currentState == 23) {
            this.m_renderPLAYMENU.p_Render(23);
        } else if (currentState == 31) {
            p_RenderMainMenu_Credit();
        } else if (currentState == 35) {
            this.m_renderOPTIONMENU.p_Render(35);
        } else if (currentState == 36) {
            this.m_renderOPTIONMENU.p_Render(36);
        } else if (currentState == 37) {
            this.m_renderOPTIONMENU.p_Render(37);
        } else if (currentState == 40) {
            this.m_renderTUTORIALMENU.p_Render(40);
        } else if (currentState == 41) {
            this.m_renderTUTORIALMENU.p_Render(41);
        } else if (currentState == 42) {
            this.m_renderTUTORIALMENU.p_Render(42);
        } else if (currentState == 60) {
            this.m_renderMULTIPLAYERMENU.p_Render(60);
        } else if (currentState == 61) {
            this.m_renderMULTIPLAYERMENU.p_Render(61);
        } else if (currentState == 62) {
            this.m_renderMULTIPLAYERMENU.p_Render(62);
        } else if (currentState == 63) {
            this.m_renderMULTIPLAYERMENU.p_Render(63);
        } else if (currentState == 64) {
            this.m_renderMULTIPLAYERMENU.p_Render(64);
        } else if (currentState == 65) {
            this.m_renderMULTIPLAYERMENU.p_Render(65);
        } else if (currentState == 66) {
            this.m_renderMULTIPLAYERMENU.p_Render(66);
        } else if (currentState == 69) {
            this.m_renderMULTIPLAYERMENU.p_Render(69);
        } else if (currentState == 67) {
            this.m_renderMULTIPLAYERMENU.p_Render(67);
        } else if (currentState == 68) {
            this.m_renderMULTIPLAYERMENU.p_Render(68);
        } else if (currentState == 70) {
            this.m_renderMULTIPLAYERMENU.p_Render(70);
        } else if (currentState == 80) {
            this.m_renderABOUTMENU.p_Render(80);
        } else if (currentState == 81) {
            this.m_renderABOUTMENU.p_Render(81);
        } else if (currentState == 90) {
            p_RenderMainMenu_Exit();
        }
        return 0;
    }
}
