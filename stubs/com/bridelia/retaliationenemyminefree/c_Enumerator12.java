package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Enumerator12 {
	public boolean p_HasNext() { return false; }
	public c_classTileRENDER p_NextObject() { return null; }
}
