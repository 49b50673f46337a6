package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Type {
	public static c_Type m_PUBLISH;
	public static c_Type m_READ;
	public c_Type m_Type_new(String a0) { return this; }
}
