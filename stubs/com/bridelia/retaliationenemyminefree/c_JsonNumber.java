package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonNumber {
	public static c_JsonNumber m__zero;
	public c_JsonNumber m_JsonNumber_new(String a0) { return this; }
}
