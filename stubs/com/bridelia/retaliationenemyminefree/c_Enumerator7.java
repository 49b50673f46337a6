package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator7 {
	public boolean p_HasNext() { return false; }
	public c_sAIStrategy p_NextObject() { return null; }
}
