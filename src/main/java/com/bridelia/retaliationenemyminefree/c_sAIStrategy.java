/*
 * Holds one AI strategy's probability and action. The Java constructor leaves it disabled,
 * m_sAIStrategy_new sets both values and enables it, and m_sAIStrategy_new2 changes nothing.
 */
package com.bridelia.retaliationenemyminefree;

//Strategy param
class c_sAIStrategy
{
	int m_prob;
	int m_action;
	boolean m_enabled;
	public c_sAIStrategy(){
		m_prob=0;
		m_action=0;
		m_enabled=false;
	}
	public final c_sAIStrategy m_sAIStrategy_new(int t_prob2,int t_action){
		m_prob=t_prob2;
		m_action=t_action;
		m_enabled=true;
		return this;
	}
	public final c_sAIStrategy m_sAIStrategy_new2(){
		return this;
	}
}
