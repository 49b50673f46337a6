package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator4 {
	public boolean p_HasNext() { return false; }
	public c_sEFXItem p_NextObject() { return null; }
}
