package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node11 {
	public c_Node11 m__pred;
	public c_Node11 m__succ;
	public c_Node11 m_Node_new2() { return this; }
}
