package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_classAIToState {
	public c_classAIToState m_classAIToState_new() { return this; }
}
