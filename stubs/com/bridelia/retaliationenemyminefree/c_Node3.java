package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node3 {
	public c_Node3 m__pred;
	public c_Node3 m__succ;
	public c_Node3 m_Node_new2() { return this; }
}
