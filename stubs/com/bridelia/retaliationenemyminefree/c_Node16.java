package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node16 {
	public c_Node16 m__pred;
	public c_Node16 m__succ;
	public c_Node16 m_Node_new2() { return this; }
}
