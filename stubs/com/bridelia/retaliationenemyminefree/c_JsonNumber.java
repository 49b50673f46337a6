package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonNumber: a JSON number, kept as its text.
class c_JsonNumber extends c_JsonValue {
	public static c_JsonNumber m__zero;
	String m_value = "0";
	public c_JsonNumber m_JsonNumber_new(String t_value) {
		m_value = t_value;
		return this;
	}
	public int p_IntValue() {
		return (int) Double.parseDouble(m_value);
	}
}
