package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator3 {
	public boolean p_HasNext() { return false; }
	public c_classPlayer p_NextObject() { return null; }
}
