/*
 * Holds four integer counters for one heuristic cell, all zero on construction and reset to zero
 * by p_Clear, which m_sAIHeuCell_new also calls.
 */
package com.bridelia.retaliationenemyminefree;

//Struct Representation of heuristic cell...
class c_sAIHeuCell{
	int m_value;
	int m_enemyvalue;
	int m_friend;
	int m_enemy;
	public final int p_Clear(){
		m_value=0;
		m_enemyvalue=0;
		m_friend=0;
		m_enemy=0;
		return 0;
	}
	public c_sAIHeuCell(){
		m_value=0;
		m_enemyvalue=0;
		m_friend=0;
		m_enemy=0;
	}
	public final c_sAIHeuCell m_sAIHeuCell_new(){
		p_Clear();
		return this;
	}
}
