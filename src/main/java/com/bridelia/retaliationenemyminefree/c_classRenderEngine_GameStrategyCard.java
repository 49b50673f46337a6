/*
 * Offers a strategy-card button at the bottom left (interface icon 8,0). Clicking it loads the
 * current card's image and voice, which are shown centred for about ten seconds: fading in over
 * the first second, then collapsing and fading out over half a second. p_Render picks between
 * hiding, offering the button, or showing the card, based on the state value, tutorial, interface
 * mode and the m_pSTRATEGYCARD model. m_loadCard caches the loaded card number so the image and
 * voice load once per card. When the display ends, the card model is cleared and m_loadCard
 * returns to 0.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameStrategyCard {
    /**
     * Number of the card whose image is loaded; 0 means none.
     */
    int m_loadCard;

    public c_classRenderEngine_GameStrategyCard() {
        this.m_loadCard = 0;
    }

    public final c_classRenderEngine_GameStrategyCard m_classRenderEngine_GameStrategyCard_new() {
        this.m_loadCard = 0;
        return this;
    }

    /**
     * Draws the small button at x 256, 42 pixels above the bottom; a click makes the last card
     * current and starts the display timer.
     */
    public final int p_RenderGeneralWait() {
        float t_size = 0.33f;
        c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(8, 0);
        t_pIcon.m_pos.m_x = 256;
        t_pIcon.m_pos.m_y = bb_.g_kRETALIATIONEM_HEIGHT - 42;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HELPERS, (float) t_pIcon.m_pos.m_x, (float) t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, 2);
        if (t_pIcon.m_mouse_click) {
            bb_game.g_cENGINE.m_pSTRATEGYCARD.p_SetCurrentWithLast();
            bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard = true;
            bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard = bb_app.g_Millisecs();
        }
        return 0;
    }

    /**
     * Moves the button position off screen so it cannot be clicked.
     */
    public final int p_RenderGeneralHide() {
        c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(8, 0);
        t_pIcon.m_pos.m_x = -1000;
        t_pIcon.m_pos.m_y = -1000;
        return 0;
    }

    /**
     * Pads the card number to three digits below 100: 7 gives "stratcard/voice/007" and 12 gives
     * "stratcard/voice/012". Sound is loaded and played only for numbers up to 26.
     */
    public final int p_loadStrategyVoice(int t__load) {
        String t_path = "stratcard/voice/";
        if (t__load < 10) {
            t_path = t_path + "00";
        } else {
            t_path = t_path + "0";
        }
        t_path = t_path + String.valueOf(t__load);
        if (t__load <= 26) {
            bb_defaultmedia.g_SOUND_STRATEGYCARD = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile(t_path));
            bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_STRATEGYCARD, false, 1.0f, 250);
        }
        return 0;
    }

    public final int p_loadStrategyCard(int t__load) {
        String t_path = "";
        if (t__load < 10) {
            t_path = t_path + "00";
        } else {
            t_path = t_path + "0";
        }
        // For card 5 this resolves "005.png" under "stratcard" through g_GetFileLanguage.
        String t_path2 = (t_path + String.valueOf(t__load)) + ".png";
        bb_defaultmedia.g_IMG_STRATEGYCARD = bb_game.g_LoadCenteredImage(bb_game.g_GetFileLanguage("stratcard", t_path2));
        // The card number is stored before the voice plays, so p_Render does not load this card
        // again on later frames.
        this.m_loadCard = t__load;
        p_loadStrategyVoice(t__load);
        return 0;
    }

    public final int p_RenderStrategyCard() {
        int t_x = bb_.g_Retaliation.m_GameWidth / 2;
        int t_y = (bb_.g_Retaliation.m_GameHeight / 2) - 32;
        int t_height = bb_defaultmedia.g_IMG_STRATEGYCARD.p_Height();
        float t_size = 1.0f;
        float t_alpha = 1.0f;
        // Same timing as the phase tooltip: at 10250 ms the size and alpha are 0.5, and past 10500
        // ms the card closes.
        if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard > 10000) {
            t_size = 1.0f - ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard - 10000)) / 500.0f;
            t_alpha = t_size;
            if (t_size < 0.0f) {
                bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard = false;
                t_size = 0.0f;
                t_alpha = 0.0f;
                this.m_loadCard = 0;
                // Clearing the model makes p_GetCurrent read 0, which p_Render then treats as a
                // finished card.
                bb_game.g_cENGINE.m_pSTRATEGYCARD.p_Clear();
            }
        }
        // Hits are ignored for the first 2500 ms; a later hit jumps to the start of the collapse.
        if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard > 2500 && bb_game.g_cENGINE.m_pINPUT.p_GetHit() && bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard < 10000) {
            bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard = bb_app.g_Millisecs() - 10000;
        }
        if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard < 1000) {
            t_alpha = ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard)) / 1000.0f;
        }
        // Alpha is left set here; p_RenderGeneral, called right after, draws its sprite at the
        // same alpha and then restores it to 1.
        bb_graphics.g_SetAlpha(t_alpha);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME, (float) t_x, (float) t_y, 0.0f, 1.2f, 1.2f * t_size, 0);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_STRATEGYCARD, (float) t_x, (float) t_y, 0.0f, 1.1f, 1.1f * t_size, 0);
        return 0;
    }

    /**
     * Moves the button off screen while the card is up, and draws the full-size helper sprite at
     * the bottom left.
     */
    public final int p_RenderGeneral() {
        float t_size = 1.0f;
        c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(8, 0);
        t_pIcon.m_pos.m_x = -1000;
        t_pIcon.m_pos.m_y = -1000;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HELPERS, 128.0f, (float) (bb_.g_kRETALIATIONEM_HEIGHT - 128), 0.0f, t_size, t_size, 2);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    public final int p_Render(int t__state) {
        // A state of 184 or more hides the button and cancels the card.
        if (t__state >= 184) {
            c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(8, 0);
            t_pIcon.m_pos.m_x = -1000;
            t_pIcon.m_pos.m_y = -1000;
            bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard = false;
        } else if (bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()) {
            bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard = false;
        } else if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 2 && !bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard) {
            p_RenderGeneralWait();
        } else if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 3) {
            bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard = false;
        } else if (bb_game.g_cENGINE.m_pSTRATEGYCARD.p_GetLast() != 0 && bb_game.g_cENGINE.m_pSTRATEGYCARD.p_GetCurrent() == 0) {
            bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard = false;
            if (bb_game.g_cENGINE.p_GetTurnNumber() < 1) {
                p_RenderGeneralHide();
            } else {
                p_RenderGeneralWait();
            }
        } else if (bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard) {
            // While the phase tooltip is up, the card timer keeps restarting, so the card's ten
            // seconds begin only after the tooltip closes.
            if (bb_game.g_cENGINE.m_generalOption.m_bShowPhase) {
                bb_game.g_cENGINE.m_generalOption.m_timerStrategyCard = bb_app.g_Millisecs();
            } else if (bb_game.g_cENGINE.m_pSTRATEGYCARD.p_GetCurrent() != 0) {
                // The image and voice reload only when the current card differs from the cached
                // one.
                if (this.m_loadCard != bb_game.g_cENGINE.m_pSTRATEGYCARD.p_GetCurrent()) {
                    p_loadStrategyCard(bb_game.g_cENGINE.m_pSTRATEGYCARD.p_GetCurrent());
                }
                p_RenderStrategyCard();
                p_RenderGeneral();
            }
        }
        return 0;
    }
}
