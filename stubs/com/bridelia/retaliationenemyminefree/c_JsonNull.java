package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonNull {
	public static c_JsonNull m__instance;
	public c_JsonNull m_JsonNull_new() { return this; }
}
