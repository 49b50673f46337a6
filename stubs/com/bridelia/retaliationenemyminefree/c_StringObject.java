package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_StringObject {
	public String m_value;
	public c_StringObject m_StringObject_new3(String a0) { return this; }
}
