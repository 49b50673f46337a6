package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node21 {
	public c_Node21 m__pred;
	public c_Node21 m__succ;
	public c_Node21 m_Node_new2() { return this; }
}
