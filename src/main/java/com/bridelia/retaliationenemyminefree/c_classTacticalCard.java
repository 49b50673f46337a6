/*
 * Deals tactical cards at random without repeats. p_Create draws a truncated Rnd2(1,43) index and
 * redraws until it hits an unseen slot, then marks that slot seen and makes it current. Once 40 or
 * more slots are marked, all are cleared before drawing, so the redraw loop always has free slots
 * to reach.
 */
package com.bridelia.retaliationenemyminefree;

class c_classTacticalCard {
	int m_tacticalFind=0;
	int m_tacticalViewNumber=0;
	boolean[] m_tacticalView=new boolean[43];
	
	public final int p_Init(){
		m_tacticalFind=0;
		m_tacticalViewNumber=0;
		for(int t=0;t<43;t=t+1){
			m_tacticalView[t]=false;
		}
		return 0;
	}
	public final c_classTacticalCard m_classTacticalCard_new(){
		p_Init();
		return this;
	}
	public final int p_Create(){
		int lt_random=(int)bb_random.g_Rnd2(1.0F,43.0F);
		int lt_found=0;
		for(int lt_i=0;lt_i<43;lt_i=lt_i+1){
			if(m_tacticalView[lt_i]){
				lt_found=lt_found+1;
			}
		}
		if(lt_found>=40){
			for(int lt_i2=0;lt_i2<43;lt_i2=lt_i2+1){
				m_tacticalView[lt_i2]=false;
			}
		}
		lt_found=1;
		while(m_tacticalView[lt_random]){
			lt_random=(int)bb_random.g_Rnd2(1.0F,43.0F);
			lt_found=lt_found+1;
		}
		m_tacticalFind=lt_random;
		m_tacticalView[lt_random]=true;
		m_tacticalViewNumber=1;
		return 0;
	}
	public final int p_GetCurrent(){
		return m_tacticalFind;
	}
}
