package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator6 {
	public boolean p_HasNext() { return false; }
	public c_classSoundDelay p_NextObject() { return null; }
}
