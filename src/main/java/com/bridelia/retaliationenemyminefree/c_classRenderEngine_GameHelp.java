/*
 * Empty holder class whose constructor-style method simply returns the instance itself.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameHelp {

	public final c_classRenderEngine_GameHelp m_classRenderEngine_GameHelp_new() {
		return this;
	}

}
