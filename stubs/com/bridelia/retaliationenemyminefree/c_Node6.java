package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node6 {
	public c_Node6 p_NextNode() { return null; }
	public c_classUnit p_Value() { return null; }
}
