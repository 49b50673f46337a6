/*
 * Empty helper whose builder just returns the instance for chaining, so every instance behaves the
 * same.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Created by c_classEngineAI with the other AI helpers; nothing in the engine asks it anything
 * (bb_ai_tostate holds no functions and no code builds a c_sAIToState), so it holds no state.
 */
class c_classAIToState {
	public final c_classAIToState m_classAIToState_new(){
		return this;
	}
}
