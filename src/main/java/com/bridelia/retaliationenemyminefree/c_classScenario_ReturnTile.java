/*
 * Plain holder for a tile's x, y and type values.
 */
package com.bridelia.retaliationenemyminefree;

class c_classScenario_ReturnTile
{
	int m_x=0;
	int m_y=0;
	int m_type=0;
	public final c_classScenario_ReturnTile m_classScenario_ReturnTile_new()
	{
		return this;
	}
}
