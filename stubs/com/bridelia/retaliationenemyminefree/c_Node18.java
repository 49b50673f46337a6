package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node18 {
	public c_Node18 m__pred;
	public c_Node18 m__succ;
	public c_Node18 m_Node_new2() { return this; }
}
