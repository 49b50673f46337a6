package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node20 {
	public c_Node20 m__pred;
	public c_Node20 m__succ;
	public c_Node20 m_Node_new2() { return this; }
}
