/*
 * Offers a tactical-card button at the bottom right (interface icon 7,0), drawn mirrored. A click
 * creates a card in m_pTACTICALCARD and shows its image centred, with the same fade-in, ten-second
 * hold and collapse timing as the strategy card. p_Render walks a fixed chain of conditions to
 * decide between hiding, offering the button, holding, or drawing the card. m_loadCard caches the
 * loaded card number. The image is stored in the same g_IMG_STRATEGYCARD field the strategy
 * renderer writes, and no voice is played.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameTacticalCard {
    /**
     * Number of the tactical card whose image is loaded; 0 means none.
     */
    int m_loadCard;

    public c_classRenderEngine_GameTacticalCard() {
        this.m_loadCard = 0;
    }

    public final c_classRenderEngine_GameTacticalCard m_classRenderEngine_GameTacticalCard_new() {
        this.m_loadCard = 0;
        return this;
    }

    /**
     * Draws the button 256 pixels from the right edge; the negative x scale mirrors the sprite
     * horizontally.
     */
    public final int p_RenderSoldierWait() {
        float t_size = 0.33f;
        c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(7, 0);
        t_pIcon.m_pos.m_x = bb_.g_kRETALIATIONEM_WIDTH - 256;
        t_pIcon.m_pos.m_y = bb_.g_kRETALIATIONEM_HEIGHT - 42;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HELPERS, (float) t_pIcon.m_pos.m_x, (float) t_pIcon.m_pos.m_y, 0.0f, -t_size, t_size, 1);
        if (t_pIcon.m_mouse_click) {
            // A click creates the card first, so p_GetCurrent has a value when p_Render next
            // checks it.
            bb_game.g_cENGINE.m_pTACTICALCARD.p_Create();
            bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard = true;
            bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard = bb_app.g_Millisecs();
        }
        return 0;
    }

    public final int p_RenderSoldierHide() {
        c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(7, 0);
        t_pIcon.m_pos.m_x = -1000;
        t_pIcon.m_pos.m_y = -1000;
        return 0;
    }

    /**
     * Pads the same way as strategy cards: card 3 resolves "003.png" under "tactcard".
     */
    public final int p_loadTacticalCard(int t__load) {
        String t_path = "";
        if (t__load < 10) {
            t_path = t_path + "00";
        } else {
            t_path = t_path + "0";
        }
        String t_path2 = (t_path + String.valueOf(t__load)) + ".png";
        bb_defaultmedia.g_IMG_STRATEGYCARD = bb_game.g_LoadCenteredImage(bb_game.g_GetFileLanguage("tactcard", t_path2));
        this.m_loadCard = t__load;
        return 0;
    }

    public final int p_RenderTacticalCard() {
        int t_x = bb_.g_Retaliation.m_GameWidth / 2;
        int t_y = (bb_.g_Retaliation.m_GameHeight / 2) - 32;
        int t_height = bb_defaultmedia.g_IMG_STRATEGYCARD.p_Height();
        float t_size = 1.0f;
        float t_alpha = 1.0f;
        // At 10250 ms the size and alpha are 0.5; past 10500 ms the card closes.
        if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard > 10000) {
            t_size = 1.0f - ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard - 10000)) / 500.0f;
            t_alpha = t_size;
            // Closing resets only the flag and the cache; the tactical card model itself is not
            // cleared here.
            if (t_size < 0.0f) {
                bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard = false;
                t_size = 0.0f;
                t_alpha = 0.0f;
                this.m_loadCard = 0;
            }
        }
        // Hits count only between 2500 and 10000 ms, and they jump straight to the collapse.
        if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard > 2500 && bb_game.g_cENGINE.m_pINPUT.p_GetHit() && bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard < 10000) {
            bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard = bb_app.g_Millisecs() - 10000;
        }
        if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard < 1000) {
            t_alpha = ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard)) / 1000.0f;
        }
        bb_graphics.g_SetAlpha(t_alpha);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME, (float) t_x, (float) t_y, 0.0f, 1.2f, 1.2f * t_size, 0);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_STRATEGYCARD, (float) t_x, (float) t_y, 0.0f, 1.1f, 1.1f * t_size, 0);
        return 0;
    }

    /**
     * Moves the button off screen and draws the mirrored full-size helper sprite at the bottom
     * right; alpha is restored only after this draw.
     */
    public final int p_RenderSoldier() {
        float t_size = 1.0f;
        c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(7, 0);
        t_pIcon.m_pos.m_x = -1000;
        t_pIcon.m_pos.m_y = -1000;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_HELPERS, (float) (bb_.g_kRETALIATIONEM_WIDTH - 128), (float) (bb_.g_kRETALIATIONEM_HEIGHT - 128), 0.0f, -t_size, t_size, 1);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    public final int p_Render(int t__state) {
        // The checks run in order: high state, tutorial, interface mode 2, mode 3, turn number,
        // the show flag, the phase tooltip, and finally the card model.
        if (t__state >= 184) {
            c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(7, 0);
            t_pIcon.m_pos.m_x = -1000;
            t_pIcon.m_pos.m_y = -1000;
            bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard = false;
        } else if (bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()) {
            bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard = false;
        } else if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 2 && !bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard) {
            p_RenderSoldierWait();
        } else if (bb_game.g_cENGINE.m_generalOption.m_interfaceMode == 3) {
            bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard = false;
        } else if (bb_game.g_cENGINE.p_GetTurnNumber() < 1) {
            p_RenderSoldierHide();
        } else if (!bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard) {
            p_RenderSoldierWait();
        } else if (bb_game.g_cENGINE.m_generalOption.m_bShowPhase) {
            // The card timer is held at now while the phase tooltip shows, delaying the card's
            // countdown.
            bb_game.g_cENGINE.m_generalOption.m_timerTacticalCard = bb_app.g_Millisecs();
        } else if (bb_game.g_cENGINE.m_pTACTICALCARD.p_GetCurrent() == 0) {
            bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard = false;
        } else {
            // The image is reloaded only when the current card number changes.
            if (this.m_loadCard != bb_game.g_cENGINE.m_pTACTICALCARD.p_GetCurrent()) {
                p_loadTacticalCard(bb_game.g_cENGINE.m_pTACTICALCARD.p_GetCurrent());
            }
            p_RenderTacticalCard();
            p_RenderSoldier();
        }
        return 0;
    }
}
