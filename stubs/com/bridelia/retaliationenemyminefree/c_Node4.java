package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Node4 {
	public c_Node4 m__pred;
	public c_Node4 m__succ;
	public c_Node4 m_Node_new2() { return this; }
}
