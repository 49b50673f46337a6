package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node19 {
	public c_Node19 m__pred;
	public c_Node19 m__succ;
	public c_Node19 m_Node_new2() { return this; }
}
