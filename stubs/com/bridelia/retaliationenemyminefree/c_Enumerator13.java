package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator13 {
	public boolean p_HasNext() { return false; }
	public c_sCloud p_NextObject() { return null; }
}
