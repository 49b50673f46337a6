package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator5 {
	public boolean p_HasNext() { return false; }
	public c_classMatchData p_NextObject() { return null; }
}
