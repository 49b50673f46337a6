/*
 * Declares only a constructor returning the same instance; nothing is drawn.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_Diplomacy
{
	public final c_classRenderEngine_Diplomacy m_classRenderEngine_Diplomacy_new()
	{
		return this;
	}
}
