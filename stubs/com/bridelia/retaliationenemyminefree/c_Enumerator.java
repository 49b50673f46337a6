package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator {
	public boolean p_HasNext() { return false; }
	public c_classUnit p_NextObject() { return null; }
}
