package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator9 {
	public boolean p_HasNext() { return false; }
	public c_classServerData p_NextObject() { return null; }
}
