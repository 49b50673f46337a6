package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_StringMap2 {
	public c_StringMap2 m_StringMap_new() { return this; }
}
