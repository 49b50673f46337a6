/*
 * Draws one frame per call by asking the engine for the current game state and handing the frame
 * to the matching screen renderer. g_RenderStates first refreshes the virtual display and stores
 * the state returned by the engine's p_Main in the shared session. It then tests state ranges in
 * turn: title sequence, two notice screens, registration, menus, loader screens, scenario loading,
 * board animation, in-game menu and game view. Some branches move the session state on themselves,
 * either when a renderer returns true or once 500 ms have passed on the game timer. While
 * g_bRenderFade is set, g_RenderStatesFade draws a fading background over the frame and clears the
 * flag when the fade ends.
 */
package com.bridelia.retaliationenemyminefree;

class bb_rendergame {
    /**
     * Screen renderers that g_RenderStates chooses between by game-state range; none is assigned
     * in this class, so each must be set before the first frame that reaches it.
     */
    static c_classRenderEngine_GameBoardAnim g_renderBOARDANIM;
    static c_classRenderEngine_MainMenu g_renderMAINMENU;
    static c_classRenderEngine_Register g_renderREGISTER;
    static c_classRenderEngine_FacebookMenu g_renderFACEBOOKMENU;
    static c_classRenderEngine_OptionMenu g_renderOPTIONMENU;
    static c_classRenderEngine_LanguageMenu g_renderLANGUAGE;
    static c_classRenderEngine_GameMenuOnGame g_renderONGAMEMENU;
    static c_classRenderEngine_GameLoadScenario g_renderLOADSCENARIO;
    static c_classRenderEngine_Game g_renderGAME;
    static c_classRenderEngine_Title g_renderTITLE;
    /**
     * While true, g_RenderStates draws the fading background over each frame; g_RenderStatesFade
     * sets it back to false once 500 ms have passed.
     */
    static boolean g_bRenderFade;

    // Fades the background image out over 500 ms from the game timer.
    public static int g_RenderStatesFade() {
        // Used as both scale factors in DrawImage2, so the background is drawn at its natural
        // size.
        float size = 1.0f;
        // Fraction of the fade elapsed since g_gGameTimer: 250 ms after the timer gives 0.5, so
        // the image is drawn at alpha 0.5.
        float alpha = (bb_app.g_Millisecs() - bb_game.g_gGameTimer) / 500.0f;
        // A timer set later than the current time gives a negative fraction; clamping it to 0
        // draws the image fully opaque.
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        // Past 500 ms the flag is cleared and nothing is drawn, so the fade is no longer called
        // from the next frame on; at exactly 1.0 the image is still drawn, at alpha 0.
        if (alpha > 1.0f) {
            g_bRenderFade = false;
        } else {
            bb_graphics.g_SetAlpha(1.0f - alpha);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, size, size, 0);
            // Restores full alpha so that later draws are not left translucent.
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }

    public static int g_RenderStates() {
        // Unit scale for the loader image drawn in states 30 and 45.
        float size = 1.0f;
        // Refreshes the virtual display before anything in this frame is drawn.
        bb_autofit.g_UpdateVirtualDisplay(true, true);
        // The engine's p_Main runs first each frame, and its return value becomes the session
        // state that every test below reads.
        bb_session.g_GameSession.m_GameState = bb_game.g_cENGINE.p_Main();
        // For 135, 145 and 158 the returned state is also passed through p_SetState; other values
        // are only written to the field.
        if (bb_session.g_GameSession.m_GameState == 135) {
            bb_session.g_GameSession.p_SetState(135);
        }
        if (bb_session.g_GameSession.m_GameState == 145) {
            bb_session.g_GameSession.p_SetState(145);
        }
        if (bb_session.g_GameSession.m_GameState == 158) {
            bb_session.g_GameSession.p_SetState(158);
        }
        // Title sequence: in each branch the second argument is the current state plus one, so
        // state 3 passes 4 and state 9 passes 10.
        if (bb_session.g_GameSession.m_GameState >= 1 && bb_session.g_GameSession.m_GameState <= 9) {
            int titleState = bb_session.g_GameSession.m_GameState;
            if (titleState == 1) {
                g_renderTITLE.p_Render3(1000, 2);
            } else if (titleState == 2) {
                g_renderLANGUAGE.p_RenderBackground();
                g_renderLANGUAGE.p_Render(3);
            } else if (titleState == 3) {
                g_renderTITLE.p_Render3(2500, 4);
            } else if (titleState == 4) {
                g_renderTITLE.p_Render3(2500, 5);
            } else if (titleState == 5) {
                g_renderTITLE.p_Render3(10000, 6);
            } else if (titleState == 6) {
                g_renderTITLE.p_Render3(2500, 7);
            } else if (titleState == 7) {
                g_renderTITLE.p_Render3(2500, 8);
            } else if (titleState == 8) {
                g_renderTITLE.p_Render3(7500, 9);
            } else if (titleState == 9) {
                // State 9 returns at once, so that frame skips every later block, including the
                // fade overlay and the input p_Init call.
                g_renderTITLE.p_Render3(5000, 10);
                return 0;
            }
        }
        // Two notice screens, each drawn with two fixed text lines; 1001 passes 1 where 1000
        // passes 10000.
        if (bb_session.g_GameSession.m_GameState >= 1000 && bb_session.g_GameSession.m_GameState <= 1001) {
            int steamState = bb_session.g_GameSession.m_GameState;
            if (steamState == 1000) {
                g_renderTITLE.p_Render4(10000, 10000, "Steam must be running", "to play this game.");
            } else if (steamState == 1001) {
                g_renderTITLE.p_Render4(3000, 1, "Steam is offline.", "");
            }
        }
        if (bb_session.g_GameSession.m_GameState == 10) {
            g_renderREGISTER.p_Render2();
        }
        // Menu range: values without a branch here, such as 11, 30 or 45, draw nothing from this
        // chain; 30 and 45 are drawn by the loader blocks below.
        if (bb_session.g_GameSession.m_GameState >= 11 && bb_session.g_GameSession.m_GameState <= 99) {
            int menuState = bb_session.g_GameSession.m_GameState;
            if (menuState == 12) {
                g_renderMAINMENU.p_Render(12);
            } else if (menuState == 85) {
                g_renderMAINMENU.p_Render(85);
            } else if (menuState == 86) {
                g_renderMAINMENU.p_Render(86);
            } else if (menuState == 87) {
                g_renderMAINMENU.p_Render(87);
            } else if (menuState == 13) {
                g_renderMAINMENU.p_Render(13);
            } else if (menuState == 14) {
                g_renderMAINMENU.p_Render(14);
            } else if (menuState == 15) {
                g_renderMAINMENU.p_Render(15);
            } else if (menuState == 16) {
                g_renderMAINMENU.p_Render(16);
            } else if (menuState == 17) {
                g_renderMAINMENU.p_Render(17);
            } else if (menuState == 18) {
                g_renderMAINMENU.p_Render(18);
            } else if (menuState == 19) {
                g_renderMAINMENU.p_Render(19);
            } else if (menuState == 20) {
                g_renderMAINMENU.p_Render(20);
            } else if (menuState == 21) {
                g_renderMAINMENU.p_Render(21);
            } else if (menuState == 22) {
                g_renderMAINMENU.p_Render(22);
            } else if (menuState == 23) {
                g_renderMAINMENU.p_Render(23);
            } else if (menuState == 31) {
                g_renderMAINMENU.p_Render(31);
            } else if (menuState == 60) {
                g_renderMAINMENU.p_Render(60);
            } else if (menuState == 62) {
                g_renderMAINMENU.p_Render(62);
            } else if (menuState == 64) {
                g_renderMAINMENU.p_Render(64);
            } else if (menuState == 61) {
                g_renderMAINMENU.p_Render(61);
            } else if (menuState == 65) {
                g_renderMAINMENU.p_Render(65);
            } else if (menuState == 66) {
                g_renderMAINMENU.p_Render(66);
            } else if (menuState == 69) {
                g_renderMAINMENU.p_Render(69);
            } else if (menuState == 67) {
                g_renderMAINMENU.p_Render(67);
            } else if (menuState == 68) {
                g_renderMAINMENU.p_Render(68);
            } else if (menuState == 70) {
                g_renderMAINMENU.p_Render(70);
            } else if (menuState == 40) {
                g_renderMAINMENU.p_Render(40);
            } else if (menuState == 41) {
                g_renderMAINMENU.p_Render(41);
            } else if (menuState == 42) {
                g_renderMAINMENU.p_Render(42);
            } else if (menuState == 80) {
                g_renderMAINMENU.p_Render(80);
            } else if (menuState == 81) {
                g_renderMAINMENU.p_Render(81);
            } else if (menuState == 35) {
                // In state 35 the language options are drawn after the option menu, so they appear
                // on top of it.
                g_renderOPTIONMENU.p_Render(35);
                g_renderLANGUAGE.p_RenderOption(35);
            } else if (menuState == 36) {
                g_renderOPTIONMENU.p_Render(36);
            } else if (menuState == 37) {
                g_renderOPTIONMENU.p_Render(37);
            } else if (menuState == 38) {
                g_renderOPTIONMENU.p_Render(38);
            } else if (menuState == 75) {
                g_renderFACEBOOKMENU.p_Render(75);
            } else if (menuState == 76) {
                g_renderFACEBOOKMENU.p_Render(76);
            } else if (menuState == 90) {
                g_renderMAINMENU.p_Render(90);
            }
        }
        // Loader screen: the image is centred, and once more than 500 ms have passed on
        // g_gGameTimer the state moves to 31; a timer set at 10000 switches at 10501.
        if (bb_session.g_GameSession.m_GameState == 30) {
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_LOADER, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, size, size, 0);
            if (bb_app.g_Millisecs() - bb_game.g_gGameTimer > 500) {
                bb_session.g_GameSession.p_SetState(31);
            }
        }
        // Same loader timing as state 30, but it leads to state 46.
        if (bb_session.g_GameSession.m_GameState == 45) {
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_LOADER, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, size, size, 0);
            if (bb_app.g_Millisecs() - bb_game.g_gGameTimer > 500) {
                bb_session.g_GameSession.p_SetState(46);
            }
        }
        // p_Render2 is only called in state 130 because of the short-circuit test; when it returns
        // true the state becomes 135 and the else branch, including the fade and input p_Init, is
        // skipped for that frame.
        if (bb_session.g_GameSession.m_GameState == 130 && g_renderLOADSCENARIO.p_Render2()) {
            bb_session.g_GameSession.p_SetState(135);
        } else {
            // The board animation runs for 135 to 137 and moves the state to 137 whenever its
            // p_Render2 returns true.
            if (bb_session.g_GameSession.m_GameState >= 135 && bb_session.g_GameSession.m_GameState <= 137 && g_renderBOARDANIM.p_Render2()) {
                bb_session.g_GameSession.p_SetState(137);
            }
            if (bb_session.g_GameSession.m_GameState >= 100 && bb_session.g_GameSession.m_GameState <= 101) {
                g_renderONGAMEMENU.p_Render2();
            }
            // The game view is drawn for 138 to 221 using the engine renderer's current offset and
            // zoom.
            if (bb_session.g_GameSession.m_GameState >= 138 && bb_session.g_GameSession.m_GameState <= 221) {
                g_renderGAME.p_Render5(bb_game.g_cENGINE.m_pRENDER.m_renderOffset, bb_game.g_cENGINE.m_pRENDER.m_renderZoom);
                if (bb_session.g_GameSession.m_GameState == 12) {
                    bb_session.g_GameSession.p_SetState(12);
                }
                if (bb_session.g_GameSession.m_GameState == 221) {
                    bb_session.g_GameSession.p_SetState(221);
                }
                if (bb_session.g_GameSession.m_GameState == 214) {
                    bb_session.g_GameSession.p_SetState(214);
                }
                if (bb_session.g_GameSession.m_GameState == 215) {
                    bb_session.g_GameSession.p_SetState(215);
                }
            }
            // The fade is drawn after the screen renderers so it lies over whatever this frame
            // drew.
            if (g_bRenderFade) {
                g_RenderStatesFade();
            }
            // Input p_Init is called last, after all drawing in this branch.
            bb_game.g_cENGINE.m_pINPUT.p_Init();
        }
        return 0;
    }
}
