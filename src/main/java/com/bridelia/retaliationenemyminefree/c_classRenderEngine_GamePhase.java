/*
 * Shows a tooltip image for the current phase inside a centred frame for about ten seconds. It
 * fades in over the first second, then collapses vertically and fades out over the next half
 * second. p_Render checks the shared option flags, and p_RenderPhase times the display against
 * m_timerPhaseWindow, which is set elsewhere. p_LoadPhaseToolTip reloads the image only when the
 * phase changes, using m_oldPhase as the cache key. Hiding clears m_bShowPhase and
 * m_bShowPhaseForced and resets m_oldPhase to -1, so the next display loads the image again.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GamePhase {
    /**
     * Phase whose tooltip was last requested; -1 means none, so the next call with a real phase
     * reloads the image.
     */
    int m_oldPhase;

    public c_classRenderEngine_GamePhase() {
        m_oldPhase = -1;
    }

    /**
     * Returns this unchanged; the constructor has already set m_oldPhase to -1.
     */
    public final c_classRenderEngine_GamePhase m_classRenderEngine_GamePhase_new() {
        return this;
    }

    public final int p_LoadPhaseToolTip(int t__phase) {
        // The same phase as last time keeps the image already in g_IMG_MISSION_TOOLTIP instead of
        // loading it again each frame.
        if (this.m_oldPhase == t__phase) {
            return 0;
        }
        // The phase is recorded before the switch, so an unmapped phase is also remembered and the
        // previous image is left in place.
        this.m_oldPhase = t__phase;
        int phaseSwitch = t__phase;
        String t_file;
        // Only phases 2, 3, 5, 6 and 7 have a file stem; any other phase returns without touching
        // the image.
        if (phaseSwitch == 2) {
            t_file = "mov";
        } else if (phaseSwitch == 3) {
            t_file = "com";
        } else if (phaseSwitch == 5) {
            t_file = "cas";
        } else if (phaseSwitch == 6) {
            t_file = "nca";
        } else if (phaseSwitch != 7) {
            return 0;
        } else {
            t_file = "rei";
        }
        // For phase 2 this asks g_GetFileLanguage for "mov.png" under "tooltips/phase", and the
        // result replaces the shared tooltip image.
        bb_defaultmedia.g_IMG_MISSION_TOOLTIP = bb_game.g_LoadCenteredImage(bb_game.g_GetFileLanguage("tooltips/phase", t_file + ".png"));
        return 0;
    }

    public final int p_RenderPhase(int t__phase) {
        int t_frame;
        // Centre of the game area, raised 32 pixels.
        int t_x = bb_.g_Retaliation.m_GameWidth / 2;
        int t_y = (bb_.g_Retaliation.m_GameHeight / 2) - 32;
        float t_size = 1.0f;
        float t_alpha2 = 1.0f;
        p_LoadPhaseToolTip(t__phase);
        if (bb_defaultmedia.g_IMG_MISSION_TOOLTIP != null) {
            // After 10000 ms the size and alpha fall linearly over 500 ms; at 10250 ms both are 1
            // - 250/500 = 0.5.
            if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow > 10000) {
                t_size = 1.0f - ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow - 10000)) / 500.0f;
                t_alpha2 = t_size;
                // Past 10500 ms the tooltip ends: both show flags are cleared and m_oldPhase is
                // reset so the image reloads next time.
                if (t_size < 0.0f) {
                    bb_game.g_cENGINE.m_generalOption.m_bShowPhase = false;
                    bb_game.g_cENGINE.m_generalOption.m_bShowPhaseForced = false;
                    this.m_oldPhase = -1;
                    t_size = 0.0f;
                    t_alpha2 = t_size;
                }
            }
            // A hit between 1500 and 10000 ms sets the timer so elapsed time reads exactly 10000,
            // which starts the collapse at once; hits in the first 1500 ms are ignored.
            if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow > 1500 && bb_game.g_cENGINE.m_pINPUT.p_GetHit() && bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow < 10000) {
                bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow = bb_app.g_Millisecs() - 10000;
            }
            // Fade-in overrides alpha for the first second, for example 0.4 at 400 ms; it cannot
            // overlap the collapse window.
            if (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow < 1000) {
                t_alpha2 = ((float) (bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow)) / 1000.0f;
            }
            int frameSwitch = t__phase;
            // The frame index is used only as a validity check: an unmapped phase hides the
            // tooltip.
            if (frameSwitch == 2) {
                t_frame = 0;
            } else if (frameSwitch == 3) {
                t_frame = 1;
            } else if (frameSwitch == 5) {
                t_frame = 2;
            } else if (frameSwitch == 6) {
                t_frame = 3;
            } else if (frameSwitch == 7) {
                t_frame = 4;
            } else {
                t_frame = -1;
            }
            if (t_frame < 0) {
                bb_game.g_cENGINE.m_generalOption.m_bShowPhase = false;
                bb_game.g_cENGINE.m_generalOption.m_bShowPhaseForced = false;
            } else {
                // Only the vertical scale is multiplied by t_size, so the frame and image squash
                // vertically; alpha is restored afterwards so later drawing is unaffected.
                bb_graphics.g_SetAlpha(t_alpha2);
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME, (float) t_x, (float) t_y, 0.0f, 1.35f, 1.35f * t_size, 0);
                bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MISSION_TOOLTIP, (float) t_x, (float) t_y, 0.0f, 1.2f, 1.2f * t_size, 0);
                bb_graphics.g_SetAlpha(1.0f);
            }
        } else {
            // With no image loaded there is nothing to show, so the display is cancelled and the
            // cache key reset.
            bb_game.g_cENGINE.m_generalOption.m_bShowPhase = false;
            bb_game.g_cENGINE.m_generalOption.m_bShowPhaseForced = false;
            this.m_oldPhase = -1;
        }
        return 0;
    }

    public final int p_Render(int t__phase) {
        // The forced flag skips both checks below and always draws.
        if (!bb_game.g_cENGINE.m_generalOption.m_bShowPhaseForced) {
            if (!bb_game.g_cENGINE.m_generalOption.m_bShowPhase) {
                return 0;
            }
            // Without forcing, the tooltip is drawn only when help is on and no tutorial is
            // running; otherwise m_bShowPhase is cleared, so it does not show up later either.
            if (!bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame || (bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame && bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial())) {
                bb_game.g_cENGINE.m_generalOption.m_bShowPhase = false;
                return 0;
            }
        }
        p_RenderPhase(t__phase);
        return 0;
    }
}
