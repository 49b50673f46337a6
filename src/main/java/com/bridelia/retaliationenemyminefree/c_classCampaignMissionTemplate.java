/*
 * Base for the mission lists. It holds up to 100 mission slots, the selected mission index, an
 * enabled flag and paging values. Subclasses fill the slots in p_Init and then set m_gMaxMission
 * and m_gMissionsPerPage. p_Set6 chooses the mission that p_Get5 and p_Complete2 act on.
 */
package com.bridelia.retaliationenemyminefree;

abstract class c_classCampaignMissionTemplate{
	int m_gPageSelect;
	int m_gMissionVisible;
	boolean m_bEnabled;
	int m_gIndexMission;
	/**
	 * Java fills new array entries with null, and p_Init fills them in.
	 */
	c_sCampaignMission[] m_gMission=new c_sCampaignMission[100];
	int m_gType;
	int m_gMaxMission;
	int m_gMissionsPerPage;
	public abstract int p_Init();
	public abstract int p_LoadData(String t_strData);
	public abstract String p_SaveData();
	public final c_classCampaignMissionTemplate m_classCampaignMissionTemplate_new(){
		m_gPageSelect = 0;
		m_gMissionVisible = 0;
		m_bEnabled = false;
		m_gIndexMission = 0;
		// clear the mission slots
		for(int t_t=0;t_t<=90;t_t++){
			m_gMission[t_t] = null;
		}
		return this;
	}
	public final int p_SetEnabled(boolean t_enabled){
		m_bEnabled = t_enabled;
		return 0;
	}
	public final int p_SetPosition(int t_indice,c_sPoint t_pos){
		// The slot must already hold a mission, or this throws NullPointerException.
		m_gMission[t_indice].m_position = t_pos;
		return 0;
	}
	public final int p_SetPosition2(int t_indice,int t_x,int t_y){
		m_gMission[t_indice].m_position =(new c_sPoint().m_sPoint_new2(t_x,t_y));
		return 0;
	}
	public final c_sCampaignMission p_Get7(int t__numero){
		// Both ends of the range are inclusive, so any index from 0 to m_gMaxMission is accepted.
		if (t__numero >= 0 && t__numero <= m_gMaxMission)
		{
			return m_gMission[t__numero];
		}else
		{
			return null;
		}
	}
	public final c_sCampaignMission p_Get5(){
		return m_gMission[m_gIndexMission];
	}
	public final int p_GetIndex(){
		return m_gIndexMission;
	}
	public final boolean p_GetEnabled(){
		return m_bEnabled;
	}
	public final int p_GetMaxMission(){
		return m_gMaxMission;
	}
	/**
	 * The lowest positive score is kept. With 120 stored, 90 replaces it but 150 does not. A
	 * stored score of 0 or less is always overwritten.
	 */
	public final int p_Complete2(int t__score){
		m_gMission[m_gIndexMission].m_bComplete = true;
		if (m_gMission[m_gIndexMission].m_score > 0)
		{
			if (m_gMission[m_gIndexMission].m_score > t__score)
			{
			  	m_gMission[m_gIndexMission].m_score = t__score;
			}
		}else
		{
			m_gMission[m_gIndexMission].m_score = t__score;
		}
		// This activates the current mission and the next m_activeNextMission slots. For example,
		// with index 4 and a value of 1, slots 4 and 5 are activated.
		for(int t_t=0;t_t<=m_gMission[m_gIndexMission].m_activeNextMission  ;t_t++){
			m_gMission[m_gIndexMission+t_t].m_bActivate = true;
		}
		return 0;
	}
	public final int p_GetPage(){
		return m_gPageSelect;
	}
	public final int p_GetMaxMissionVisible(){
		return m_gMissionVisible;
	}
	public final int p_Set6(int t__numero){
		m_gIndexMission = t__numero;
		return 0;
	}
	public final int p_GetType(){
		return m_gType;
	}
	/**
	 * This is ceiling division. For 16 visible missions at 15 per page, 16 / 15 = 1 plus 1 for the
	 * remainder gives 2. m_gMissionsPerPage must be non-zero here.
	 */
	public final int p_GetMaxPageVisible(){
		int t_numero = m_gMissionVisible / m_gMissionsPerPage;
		if ((m_gMissionVisible % m_gMissionsPerPage)!=0)
		{
			t_numero = t_numero+1;
		}
		return t_numero;
	}
	public final int p_SetPage(int t_page){
		m_gPageSelect = t_page;
		return 0;
	}
}
