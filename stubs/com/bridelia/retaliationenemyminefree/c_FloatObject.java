package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_FloatObject {
	public float m_value;
	public c_FloatObject m_FloatObject_new2(float a0) { return this; }
}
