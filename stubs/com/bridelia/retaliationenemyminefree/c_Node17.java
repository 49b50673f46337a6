package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node17 {
	public c_Node17 m__pred;
	public c_Node17 m__succ;
	public c_Node17 m_Node_new2() { return this; }
}
