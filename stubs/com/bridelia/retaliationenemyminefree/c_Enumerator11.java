package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator11 {
	public boolean p_HasNext() { return false; }
	public c_classClientData p_NextObject() { return null; }
}
