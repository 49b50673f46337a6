/*
 * Holds warning-card bits and turns them into info flags on the render engine's info object.
 * p_SetWarningCards takes the bits as given, and p_SetCombatCards builds them from the dice state.
 * Both then call p_CheckFlags, which raises info flag 2 for card bits 1, 256, 512 and 1024, and
 * info flag 8 for card bits 2 through 128. p_Set6 only ORs bits in, so this never clears info
 * flags that were raised before.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngineWarning {
    int m_flagWarningCards = 0;

    public final c_classRenderEngineWarning m_classRenderEngineWarning_new() {
        this.m_flagWarningCards = 0;
        return this;
    }

    public final int p_CheckFlags() {
        // With no card bits set, nothing is raised. When several card bits map to the same info
        // flag, the repeated OR does no harm.
        if (this.m_flagWarningCards != 0) {
            if ((this.m_flagWarningCards & 1) == 1) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(2);
            }
            if ((this.m_flagWarningCards & 256) == 256) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(2);
            }
            if ((this.m_flagWarningCards & 512) == 512) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(2);
            }
            if ((this.m_flagWarningCards & 1024) == 1024) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(2);
            }
            if ((this.m_flagWarningCards & 2) == 2) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
            if ((this.m_flagWarningCards & 4) == 4) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
            if ((this.m_flagWarningCards & 8) == 8) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
            if ((this.m_flagWarningCards & 16) == 16) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
            if ((this.m_flagWarningCards & 32) == 32) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
            if ((this.m_flagWarningCards & 64) == 64) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
            if ((this.m_flagWarningCards & 128) == 128) {
                bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_Set6(8);
            }
        }
        return 0;
    }

    public final int p_SetWarningCards(int t__flag) {
        this.m_flagWarningCards = t__flag;
        p_CheckFlags();
        return 0;
    }

    public final int p_SetCombatCards(c_classDice t__pDICE) {
        int t_stateDice = t__pDICE.p_GetDiceState();
        // The cards are cleared first, so bits from an earlier roll do not carry over.
        this.m_flagWarningCards = 0;
        // Dice bits 32, 64 and 128 map to cards 16, 32 and 64, and dice bits 1, 2 and 4 map to
        // cards 2, 4 and 8. Example: dice state 33 gives cards 18, which raise info flag 8.
        // Because the combat mapping only produces cards 2 to 64, it can never raise info flag 2.
        if ((t_stateDice & 32) == 32) {
            this.m_flagWarningCards |= 16;
        }
        if ((t_stateDice & 64) == 64) {
            this.m_flagWarningCards |= 32;
        }
        if ((t_stateDice & 128) == 128) {
            this.m_flagWarningCards |= 64;
        }
        if ((t_stateDice & 1) == 1) {
            this.m_flagWarningCards |= 2;
        }
        if ((t_stateDice & 2) == 2) {
            this.m_flagWarningCards |= 4;
        }
        if ((t_stateDice & 4) == 4) {
            this.m_flagWarningCards |= 8;
        }
        p_CheckFlags();
        return 0;
    }

    public final int p_GetWarningCards() {
        return this.m_flagWarningCards;
    }
}
