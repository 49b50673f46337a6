package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator2 {
	public boolean p_HasNext() { return false; }
	public c_classTile p_NextObject() { return null; }
}
