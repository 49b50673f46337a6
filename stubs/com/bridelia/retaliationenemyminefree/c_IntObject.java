package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_IntObject {
	public int m_value;
	public c_IntObject m_IntObject_new(int a0) { return this; }
}
