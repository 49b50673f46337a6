package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator10 {
	public boolean p_HasNext() { return false; }
	public String p_NextObject() { return null; }
}
