/*
 * Shows a centred framed message in state 211 that fades in and out based on the time elapsed
 * since m_timerNoReinforcement. After 11 seconds it moves the session to the engine's next state
 * instead of drawing.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameNoReinforcement {
    public final c_classRenderEngine_GameNoReinforcement m_classRenderEngine_GameNoReinforcement_new() {
        return this;
    }

    public final int p_RenderNoReinforcement() {
        int t_x = bb_.g_kRETALIATIONEM_WIDTH / 2;
        int t_y = bb_.g_kRETALIATIONEM_HEIGHT / 2;
        int t_timer = bb_app.g_Millisecs() - bb_game.g_cENGINE.m_generalOption.m_timerNoReinforcement;
        float t_alpha = 1.0f;
        // Alpha rises over the first second and falls from 10 to 11 seconds. For example, at 500
        // ms alpha is 0.5, and at 10,500 ms it is 0.5 again. Anything between stays at 1.0.
        if (t_timer < 1000) {
            t_alpha = t_timer / 1000.0f;
        }
        if (t_timer > 10000) {
            t_alpha = 1.0f - ((t_timer - 10000) / 1000.0f);
        }
        if (t_timer > 11000) {
            bb_session.g_GameSession.p_SetState(bb_game.g_cENGINE.p_GetStateNext());
        } else {
            if (t_alpha > 1.0f) {
                t_alpha = 1.0f;
            }
            bb_graphics.g_SetAlpha(t_alpha);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPFRAME, t_x, t_y, 0.0f, 1.25f, 1.25f, 0);
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, t_x, t_y, 0.0f, 1.25f, 1.25f, 0);
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }

    public final int p_Render(int t__state) {
        if (t__state == 211) {
            p_RenderNoReinforcement();
        }
        return 0;
    }
}
