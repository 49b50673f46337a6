package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonString {
	public static c_JsonString m__null;
	public c_JsonString m_JsonString_new(String a0) { return this; }
}
