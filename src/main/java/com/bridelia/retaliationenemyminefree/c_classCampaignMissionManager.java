/*
 * Turns the battle and campaign lists on from mission progress held by the global engine. The
 * three flags record what was unlocked during a run. p_Init clears them, just as the constructor
 * does.
 */
package com.bridelia.retaliationenemyminefree;

class c_classCampaignMissionManager{
	boolean m_bMissionUnlocked;
	boolean m_bBattleUnlocked;
	boolean m_bCampaignUnlocked;
	public final c_classCampaignMissionManager m_classCampaignMissionManager_new(){
		m_bMissionUnlocked = false;
		m_bBattleUnlocked = false;
		m_bCampaignUnlocked = false;
		return this;
	}
	/**
	 * Returns false only when this call has just enabled a list. Otherwise it returns true.
	 */
	public final boolean p_UnlockMission(){
		// Finishing mission index 14 opens battles, and finishing index 40 opens the campaign.
		// Either unlocks only if the list is still disabled.
		if (bb_game.g_cENGINE.m_pMISSION.p_GetIndex() == 14)
		{
			if (!bb_game.g_cENGINE.m_pBATTLE.p_GetEnabled())
			{
				bb_game.g_cENGINE.m_pBATTLE.p_SetEnabled(true);
				m_bBattleUnlocked = true;
				return false;
			}
		}else
		{
			if (bb_game.g_cENGINE.m_pMISSION.p_GetIndex() == 40)
			{
				if (!bb_game.g_cENGINE.m_pCAMPAIGN.p_GetEnabled())
				{
					bb_game.g_cENGINE.m_pCAMPAIGN.p_SetEnabled(true);
					m_bCampaignUnlocked = true;
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Finishing battle index 15 opens the campaign, unless it is already enabled.
	 */
	public final boolean p_UnlockBattle(){
		if (bb_game.g_cENGINE.m_pBATTLE.p_GetIndex() == 15)
		{
			if (!bb_game.g_cENGINE.m_pCAMPAIGN.p_GetEnabled())
			{
				bb_game.g_cENGINE.m_pCAMPAIGN.p_SetEnabled(true);
				m_bCampaignUnlocked = true;
				return false;
			}
		}
		return true;
	}
	public final boolean p_UnlockCampaign(){
		return true;
	}
	public final int p_UnlockCheck(){
		// p_Get7 returns null for an index outside 0 to the maximum count, and a slot may also be
		// empty. In either case the whole check is skipped.
		c_sCampaignMission t_pMission=bb_game.g_cENGINE.m_pMISSION.p_Get7(14);
		if(t_pMission!=null){
			if(t_pMission.m_bComplete){
				bb_game.g_cENGINE.m_pBATTLE.p_SetEnabled(true);
			}
			p_UnlockMission();
			p_UnlockBattle();
			p_UnlockCampaign();
			
			// The size test keeps the index-40 lookup within the filled slots, so the result is
			// dereferenced only when present.
			if(bb_game.g_cENGINE.m_pMISSION.p_GetMaxMission()>40){
				if(bb_game.g_cENGINE.m_pMISSION.p_Get7(40).m_bComplete==true){
					bb_game.g_cENGINE.m_pCAMPAIGN.p_SetEnabled(true);
				}
			}
			// The same guard applies to battle slot 15 before reading its completion flag.
			if(bb_game.g_cENGINE.m_pBATTLE.p_GetMaxMission()>15){
				if(bb_game.g_cENGINE.m_pBATTLE.p_Get7(15).m_bComplete==true){
					bb_game.g_cENGINE.m_pCAMPAIGN.p_SetEnabled(true);
				}
			}
		}
		return 0;
	}
	public final int p_Init(){
		m_bMissionUnlocked = false;
		m_bBattleUnlocked = false;
		m_bCampaignUnlocked = false;
		return 0;
	}
}
