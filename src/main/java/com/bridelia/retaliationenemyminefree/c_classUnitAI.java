/*
 * Holds a unit's AI bookkeeping: state, strategy, start position, destination, targets and 16
 * event flags. m_classUnitAI_new allocates the points, which the plain constructor leaves null.
 */
package com.bridelia.retaliationenemyminefree;

class c_classUnitAI {
	int m_state;
	int m_strategy;
	c_sPoint m_startPos;
	int m_obeyswitch;
	int m_wantswitch;
	
	c_sPoint m_pDestination;
	c_classUnit m_pTarget;
	c_classUnit m_pTargetMoveEnemyHQ;
	c_classUnit m_pTargetMoveOwnHQ;
	
	boolean m_changestate;
	boolean[] m_eventCheck=new boolean[16];
	
	c_sPoint m_pDogStart;
	
	c_classUnitAI() {
		m_state=0;
		m_strategy=0;
		m_startPos=null;
		m_obeyswitch=0;
		m_wantswitch=0;
		m_pDestination=null;
		m_pTarget=null;
		m_pTargetMoveEnemyHQ=null;
		m_pTargetMoveOwnHQ=null;
		m_changestate=false;
		m_pDogStart=null;
	}
	/**
	 * Marks the state as changed and clears all 16 event flags; m_classUnitAI_new calls it, so
	 * every new record starts in that condition.
	 */
	public final int p_Clear() {
		
		
		m_changestate=true;
		for(int i=0; i<=15; i=i+1) {
			m_eventCheck[i]=false;
		}
		
		return 0;
	}
	public final c_classUnitAI m_classUnitAI_new() {
		
		
		m_state=0;
		m_strategy=-1;
		m_startPos=(new c_sPoint()).m_sPoint_new2(-1,-1);
		m_obeyswitch=100;
		m_wantswitch=100;
		
		m_pDestination=(new c_sPoint()).m_sPoint_new2(-1,-1);
		m_pTarget=null;
		m_pTargetMoveEnemyHQ=null;
		m_pTargetMoveOwnHQ=null;
		
		p_Clear();
		
		
		return this;
	}
	
}
