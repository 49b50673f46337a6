package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonBool {
	public static c_JsonBool m__false;
	public static c_JsonBool m__true;
	public c_JsonBool m_JsonBool_new(boolean a0) { return this; }
}
