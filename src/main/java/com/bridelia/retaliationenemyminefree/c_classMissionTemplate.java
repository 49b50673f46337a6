/*
 * Base for mission tables: it holds an array of mission slots with visible and maximum counts. It
 * offers lookup by index, lookup of the current mission, and random choice of a map that fits a
 * player count.
 */
package com.bridelia.retaliationenemyminefree;

abstract class c_classMissionTemplate{
	int m_gPageSelect=0;
	int m_gMissionVisible=0;
	boolean m_bEnabled=false;
	int m_gIndexMission=0;
	c_sMission[] m_gMission=new c_sMission[250];
	int m_gType=0;
	int m_gMaxMission=0;
	int m_gMissionsPerPage=0;
	public c_classMissionTemplate(){
	}
	public final c_classMissionTemplate m_classMissionTemplate_new(){
		this.m_gPageSelect=0;
		this.m_gMissionVisible=0;
		this.m_bEnabled=false;
		this.m_gIndexMission=0;
		for(int t_t=0;t_t<=90;t_t=t_t+1){
			m_gMission[t_t]=null;
		}
		return this;
	}
	public abstract int p_Init();
	public final int p_GetMaxMissionVisible(){
		return this.m_gMissionVisible;
	}
	public final int p_GetRndMap(int t__numPlayer){
		// pick a pseudo-random visible map that supports the requested number of players
		int t_ret=0;
		do{
			int t_indice=(int)(bb_random.g_Rnd2(5.0f,100.0f));
			if(t_indice<=0){
				t_indice=1;
			}
			// Divides the millisecond clock by a draw from 1 to 100 and takes the remainder by the
			// visible count. The loop redraws until that mission allows at least t__numPlayer
			// players.
			t_ret=bb_app.g_Millisecs()/t_indice % p_GetMaxMissionVisible();
		}while(!(t__numPlayer<=m_gMission[t_ret].m_maxNumPlayer));
		return t_ret;
	}
	public final c_sMission p_Get7(int t__numero){
		if(t__numero<0 || t__numero>m_gMaxMission){
			return null;
		}
		return m_gMission[t__numero];
	}
	public final c_sMission p_Get5(){
		return m_gMission[m_gIndexMission];
	}
}
