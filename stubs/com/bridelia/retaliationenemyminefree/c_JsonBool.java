package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonBool: JSON true or false (the two singletons bb_.bbInit sets).
class c_JsonBool extends c_JsonValue {
	public static c_JsonBool m__false;
	public static c_JsonBool m__true;
	boolean m_value;
	public c_JsonBool m_JsonBool_new(boolean t_value) {
		m_value = t_value;
		return this;
	}
}
