package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_BoolObject {
	public boolean m_value;
	public c_BoolObject m_BoolObject_new(boolean a0) { return this; }
}
