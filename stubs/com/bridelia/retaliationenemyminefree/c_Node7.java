package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node7 {
	public c_Node7 p_NextNode() { return null; }
	public c_classPlayer p_Value() { return null; }
}
