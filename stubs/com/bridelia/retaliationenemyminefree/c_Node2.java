package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node2 {
	public c_Node2 m__pred;
	public c_Node2 m__succ;
	public c_Node2 m_Node_new2() { return this; }
}
