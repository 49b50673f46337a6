package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator8 {
	public boolean p_HasNext() { return false; }
	public c_sPoint p_NextObject() { return null; }
}
