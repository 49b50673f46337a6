/*
 * Plain holder for one unit's position, player, type, strength and AI state values.
 */
package com.bridelia.retaliationenemyminefree;

class c_classScenario_ReturnUnit
{
	int m_x=0;
	int m_y=0;
	int m_player=0;
	int m_type=0;
	int m_strength=0;
	int m_ai_state=0;
	public final c_classScenario_ReturnUnit m_classScenario_ReturnUnit_new()
	{
		return this;
	}
}
