package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node22 {
	public c_Node22 m__pred;
	public c_Node22 m__succ;
	public c_Node22 m_Node_new2() { return this; }
}
