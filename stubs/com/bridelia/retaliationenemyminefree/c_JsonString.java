package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonString: a JSON string value.
class c_JsonString extends c_JsonValue {
	public static c_JsonString m__null;
	String m_value = "";
	public c_JsonString m_JsonString_new(String t_value) {
		m_value = t_value;
		return this;
	}
	public String p_StringValue() {
		return m_value;
	}
}
