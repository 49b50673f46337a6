package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonObject: parses a JSON object text and reads its members.
class c_JsonObject extends c_JsonValue {
	org.json.JSONObject m_data;
	public c_JsonObject m_JsonObject_new3(String t_json) {
		try {
			m_data = new org.json.JSONObject(t_json);
		} catch (org.json.JSONException t_e) {
			// brl.json throws a JsonError object for bad text; here it is a RuntimeException.
			throw new RuntimeException("JsonError: " + t_e.getMessage());
		}
		return this;
	}
	public c_JsonValue p_Get15(String t_key, c_JsonValue t_defval) {
		c_JsonValue t_v = c_JsonValue.m_Wrap(m_data.opt(t_key));
		return t_v == null ? t_defval : t_v;
	}
	public int p_GetInt2(String t_key, int t_defval) {
		c_JsonValue t_v = p_Get15(t_key, null);
		return t_v == null ? t_defval : t_v.p_IntValue();
	}
	public String p_GetString2(String t_key, String t_defval) {
		c_JsonValue t_v = p_Get15(t_key, null);
		return t_v == null ? t_defval : t_v.p_StringValue();
	}
}
