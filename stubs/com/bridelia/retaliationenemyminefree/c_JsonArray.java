package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonArray: the elements of a parsed JSON array.
class c_JsonArray extends c_JsonValue {
	org.json.JSONArray m_data;
	public c_JsonValue p_Get7(int t_index) {
		// An index out of range gives null here; brl.json throws JsonError instead.
		return c_JsonValue.m_Wrap(m_data.opt(t_index));
	}
	public int p_Length() {
		return m_data.length();
	}
}
