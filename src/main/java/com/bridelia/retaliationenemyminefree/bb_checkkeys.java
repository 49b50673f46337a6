/*
 * Turns touch, mouse and keyboard input into flag values kept in static fields of bb_game, and
 * maps keys to camera moves, session-state changes and debug actions. g_DelayKeys clears the flags
 * and stamps g_timePress, which opens a 100 ms window in which both check methods zero hit, press
 * and release and skip every key shortcut. g_CheckKeysMenu handles touches plus keys 27 and 112,
 * while g_CheckKeys also pans, zooms and triggers game shortcuts. Release and double tap depend on
 * values left by the previous call, so the check methods carry state from one call to the next.
 * g_GetKeyBoardChar holds one character in g_bKeyChar until g_DelayKeyBoards clears it.
 */
package com.bridelia.retaliationenemyminefree;

class bb_checkkeys {
    /**
     * Clears every flag and resets g_timeDoubleTap to 0, so the next hit is compared with time
     * zero and is not taken as a double tap unless the clock is below 250 ms.
     */
    public static int g_DelayKeys() {
        bb_game.g_bKeyPress = 0;
        bb_game.g_bKeyLongPress = 0;
        bb_game.g_bKeyHit = 0;
        bb_game.g_bKeyDoubleTap = 0;
        bb_game.g_bKeyRelease = 0;
        bb_game.g_bKeyPinch = 0;
        bb_game.g_bKeyOnGameMenu = 0;
        bb_game.g_bKeyCancel = 0;
        bb_game.g_timePress = bb_app.g_Millisecs();
        bb_game.g_timeDoubleTap = 0;
        bb_game.g_cENGINE.m_pINPUT.p_Init();
        return 0;
    }

    /**
     * Empties the held character so the next g_GetKeyBoardChar call reads a new one.
     */
    public static int g_DelayKeyBoards() {
        bb_game.g_bKeyChar = 0;
        return 0;
    }

    /**
     * Handles the same touches as g_CheckKeys, but its only key shortcuts are 27 and 112.
     */
    public static int g_CheckKeysMenu() {
        bb_game.g_bKeyHit = bb_input.g_TouchHit(0);
        bb_game.g_bKeyDoubleTap = 0;
        // A hit within 250 ms of the previous hit counts as a double tap: hits at 1000 and 1200 ms
        // give 200 < 250. The time is updated on every hit, so three quick hits give two double
        // taps.
        if (bb_game.g_bKeyHit != 0) {
            if (bb_app.g_Millisecs() - bb_game.g_timeDoubleTap < 250) {
                bb_game.g_bKeyDoubleTap = 1;
            }
            bb_game.g_timeDoubleTap = bb_app.g_Millisecs();
        }
        // Release goes up on the call that sees the touch lift after a press and stays up until
        // the next touch-down, a second-finger hit or a delay window clears it.
        if (bb_input.g_TouchDown(0) != 0) {
            bb_game.g_bKeyPress = 1;
            bb_game.g_bKeyRelease = 0;
        } else {
            if (bb_game.g_bKeyPress == 1) {
                bb_game.g_bKeyRelease = 1;
            }
            bb_game.g_bKeyPress = 0;
        }
        if (bb_input.g_TouchDown(1) == 0) {
            bb_game.g_bKeyPinch = 0;
        }
        // A second finger landing while the first is down counts as one hit and clears press,
        // double tap and release, so the pinch is not also read as a tap.
        if (bb_input.g_TouchDown(0) != 0 && bb_input.g_TouchHit(1) != 0) {
            bb_game.g_bKeyPinch = 1;
            bb_game.g_bKeyHit = 1;
            bb_game.g_bKeyPress = 0;
            bb_game.g_bKeyDoubleTap = 0;
            bb_game.g_bKeyRelease = 0;
        }
        // Holding key 83 keeps pinch raised; in g_CheckKeys the same key also pans down.
        if (bb_input.g_KeyDown(83) != 0) {
            bb_game.g_bKeyPinch = 1;
        }
        // Example: g_DelayKeys at 5000 ms and a call at 5060 ms gives 60 < 100, so the touch flags
        // are zeroed and no key shortcut runs.
        if (bb_app.g_Millisecs() - bb_game.g_timePress < 100) {
            bb_game.g_bKeyRelease = 0;
            bb_game.g_bKeyPress = 0;
            bb_game.g_bKeyHit = 0;
        } else {
            if (bb_input.g_KeyHit(27) != 0) {
                // In session states 138 to 220 the engine's current state is stored as its next
                // state before the session moves to 204. Each branch returns at once, so no later
                // key is handled in that call.
                if (bb_session.g_GameSession.p_GetState() >= 138 && bb_session.g_GameSession.p_GetState() <= 220) {
                    bb_game.g_cENGINE.p_SetNextState(bb_game.g_cENGINE.p_GetState());
                    bb_session.g_GameSession.p_SetState(204);
                    return 0;
                }
                if (bb_session.g_GameSession.p_GetState() == 12) {
                    bb_session.g_GameSession.p_SetState(90);
                    return 0;
                }
            }
            if (bb_input.g_KeyHit(112) != 0) {
                if (bb_game.g_cENGINE.m_debugMode) {
                    bb_game.g_cENGINE.m_debugMode = false;
                } else {
                    bb_game.g_cENGINE.m_debugMode = true;
                }
            }
        }
        return 0;
    }

    /**
     * Game-board version: besides the touch handling it pans, zooms and runs keyboard shortcuts.
     */
    public static int g_CheckKeys() {
        bb_game.g_bKeyHit = bb_input.g_TouchHit(0);
        bb_game.g_bKeyDoubleTap = 0;
        if (bb_game.g_bKeyHit != 0) {
            if (bb_app.g_Millisecs() - bb_game.g_timeDoubleTap < 250) {
                bb_game.g_bKeyDoubleTap = 1;
            }
            bb_game.g_timeDoubleTap = bb_app.g_Millisecs();
        }
        if (bb_input.g_TouchDown(0) != 0) {
            bb_game.g_bKeyPress = 1;
            bb_game.g_bKeyRelease = 0;
        } else {
            if (bb_game.g_bKeyPress == 1) {
                bb_game.g_bKeyRelease = 1;
            }
            bb_game.g_bKeyPress = 0;
        }
        if (bb_input.g_TouchDown(1) == 0) {
            bb_game.g_bKeyPinch = 0;
        }
        if (bb_input.g_TouchDown(0) != 0 && bb_input.g_TouchHit(1) != 0) {
            bb_game.g_bKeyPinch = 1;
            bb_game.g_bKeyHit = 1;
            bb_game.g_bKeyPress = 0;
            bb_game.g_bKeyDoubleTap = 0;
            bb_game.g_bKeyRelease = 0;
        }
        if (bb_input.g_KeyDown(83) != 0) {
            bb_game.g_bKeyPinch = 1;
        }
        if (bb_app.g_Millisecs() - bb_game.g_timePress < 100) {
            bb_game.g_bKeyRelease = 0;
            bb_game.g_bKeyPress = 0;
            bb_game.g_bKeyHit = 0;
        } else {
            // Each held key moves the offset by 3 per call, so opposite keys held together cancel
            // out.
            if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_MoveOffset2(-3, 0, true);
            }
            if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_MoveOffset2(3, 0, true);
            }
            if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_MoveOffset2(0, -3, true);
            }
            if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(83) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_MoveOffset2(0, 3, true);
            }
            // Key zoom passes true and wheel zoom passes false, both centred on the mouse position
            // converted by bb_autofit.
            if (bb_input.g_KeyDown(186) != 0 || bb_input.g_KeyDown(107) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_ZoomIn(true, (int) bb_autofit.g_VMouseX(bb_input.g_MouseX(), true), (int) bb_autofit.g_VMouseY(bb_input.g_MouseY(), true));
            }
            if (bb_input.g_KeyDown(189) != 0 || bb_input.g_KeyDown(109) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_ZoomOut(true, (int) bb_autofit.g_VMouseX(bb_input.g_MouseX(), true), (int) bb_autofit.g_VMouseY(bb_input.g_MouseY(), true));
            }
            if (bb_input.g_KeyHit(27) != 0) {
                if (bb_session.g_GameSession.p_GetState() >= 138 && bb_session.g_GameSession.p_GetState() <= 220) {
                    bb_game.g_cENGINE.p_SetNextState(bb_game.g_cENGINE.p_GetState());
                    bb_session.g_GameSession.p_SetState(204);
                    return 0;
                }
                if (bb_session.g_GameSession.p_GetState() == 12) {
                    bb_session.g_GameSession.p_SetState(90);
                    return 0;
                }
                // Together with the check for state 12, key 27 toggles between 12 and 90; leaving
                // 90 also needs a nonzero victory status.
                if (bb_session.g_GameSession.p_GetState() == 90 && bb_game.g_cENGINE.p_GetVictoryStatus() != 0) {
                    bb_session.g_GameSession.p_SetState(12);
                    return 0;
                }
            }
            if (bb_input.g_KeyHit(90) != 0) {
                bb_game.g_cENGINE.m_pRENDER.p_ZoomFit(bb_game.g_cENGINE.m_pHEXBOARD.p_GetDimension());
            }
            // Centring needs a current unit; without one the key is ignored.
            if (bb_input.g_KeyHit(67) != 0 && bb_game.g_cENGINE.p_GetCurrentUnit() != null) {
                bb_game.g_cENGINE.m_pRENDER.p_CenterToCell(bb_game.g_cENGINE.p_GetCurrentUnit().m_pos);
            }
            if (bb_input.g_KeyHit(77) != 0) {
                // Cycles through 0 to 4: from 4 the value becomes 5 and wraps to 0.
                bb_game.g_cENGINE.m_generalOption.m_showMapHelp = bb_game.g_cENGINE.m_generalOption.m_showMapHelp + 1;
                if (bb_game.g_cENGINE.m_generalOption.m_showMapHelp >= 5) {
                    bb_game.g_cENGINE.m_generalOption.m_showMapHelp = 0;
                }
            }
            // Keys 78 and 80 are passed to the engine input as the characters n and p.
            if (bb_input.g_KeyHit(78) != 0) {
                bb_game.g_cENGINE.m_pINPUT.p_Key(bb_std_lang.toChars("n")[0]);
            }
            if (bb_input.g_KeyHit(80) != 0) {
                bb_game.g_cENGINE.m_pINPUT.p_Key(bb_std_lang.toChars("p")[0]);
            }
            if (bb_input.g_KeyHit(116) != 0) {
                bb_game.g_cENGINE.p_ForceVictoryCPU();
            }
            if (bb_input.g_KeyHit(118) != 0) {
                bb_game.g_cENGINE.p_ForceDraw();
            }
            if (bb_input.g_KeyHit(117) != 0) {
                bb_game.g_cENGINE.p_ForceVictoryHuman();
            }
            if (bb_input.g_KeyHit(112) != 0) {
                if (bb_game.g_cENGINE.m_debugMode) {
                    bb_game.g_cENGINE.m_debugMode = false;
                } else {
                    bb_game.g_cENGINE.m_debugMode = true;
                }
            }
            // Only the sign of the wheel value matters; zero leaves the zoom unchanged.
            diddy.mouseZInit();
            float t_mousez = diddy.mouseZ();
            if (t_mousez > 0.0f) {
                bb_game.g_cENGINE.m_pRENDER.p_ZoomIn(false, (int) bb_autofit.g_VMouseX(bb_input.g_MouseX(), true), (int) bb_autofit.g_VMouseY(bb_input.g_MouseY(), true));
            } else if (t_mousez < 0.0f) {
                bb_game.g_cENGINE.m_pRENDER.p_ZoomOut(false, (int) bb_autofit.g_VMouseX(bb_input.g_MouseX(), true), (int) bb_autofit.g_VMouseY(bb_input.g_MouseY(), true));
            }
        }
        return 0;
    }

    /**
     * Reads a character only when none is held (value 0 or less). Anything above z is dropped, so
     * a brace, 123 > 122, is stored as 0. The result is left in g_bKeyChar, and the method always
     * returns 0.
     */
    public static int g_GetKeyBoardChar() {
        if (bb_game.g_bKeyChar <= 0) {
            bb_game.g_bKeyChar = bb_input.g_GetChar();
            if (bb_game.g_bKeyChar > bb_std_lang.toChars("z")[0]) {
                bb_game.g_bKeyChar = 0;
            }
        }
        return 0;
    }
}
