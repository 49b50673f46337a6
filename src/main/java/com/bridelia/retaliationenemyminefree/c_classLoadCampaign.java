/*
 * Picks the current entry from the mission, battle or campaign source according to type, loads its
 * scenario file from maps/base, and then sets the general options for the mission's opening
 * display.
 */
package com.bridelia.retaliationenemyminefree;

class c_classLoadCampaign {

    public final c_classLoadCampaign m_classLoadCampaign_new() {
        return this;
    }

    public final int p_loadCampaign(final int type) {
        c_sCampaignMission cCampaignMission;
        // Type 1 reads the mission source, 2 the battle source, and any other value the campaign
        // source; a null entry loads nothing.
        if (type == 1) {
            cCampaignMission = bb_game.g_cENGINE.m_pMISSION.p_Get5();
        } else if (type == 2) {
            cCampaignMission = bb_game.g_cENGINE.m_pBATTLE.p_Get5();
        } else {
            cCampaignMission = bb_game.g_cENGINE.m_pCAMPAIGN.p_Get5();
        }
        if (cCampaignMission != null) {
            bb_game.g_cENGINE.p_loadScenario("maps/base/" + cCampaignMission.m_stFile,
                cCampaignMission.m_referenceMission, false, "", true);
            // Tooltips are turned off for every loaded scenario.
            bb_game.g_cENGINE.m_generalOption.m_bShowToolTip = false;
            if (cCampaignMission.m_stTitle.compareTo("") != 0) {}
            // A non-empty image hides the mission info and restarts the reference card timer and
            // step from 0.
            if (cCampaignMission.m_stImg.compareTo("") != 0) {
                bb_game.g_cENGINE.m_generalOption.m_bShowInfoMission = false;
                bb_game.g_cENGINE.m_generalOption.m_timerReferenceCard =
                    bb_app.g_Millisecs();
                bb_game.g_cENGINE.m_generalOption.m_stepReferenceCard = 0;
            }
            if (cCampaignMission.m_stImgText.compareTo("") != 0) {}
        }
        return 0;
    }
}
